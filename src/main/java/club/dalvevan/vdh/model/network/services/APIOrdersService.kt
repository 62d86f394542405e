/*
 * Retrofit call for the user's orders, sent with the token header.
 */
package club.dalvevan.vdh.model.network.services

import club.dalvevan.vdh.model.network.dtos.Order

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * The user's order history in the restaurants.
 */
interface APIOrdersService {
    /**
     * Takes no paging parameters; the answer is one list.
     */
    @GET("api/v1/orders")
    suspend fun getOrders(
        @Header("Authorization") token: String
    ): Response<ArrayList<Order>>
}

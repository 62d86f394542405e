package club.dalvevan.vdh.model.network.services

import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.model.network.dtos.FeedBackObject
import club.dalvevan.vdh.model.network.dtos.FeedBackPushObject

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The chain's restaurants and the user's feedback on them and on orders.
 */
interface APIRestraurantService {
    @GET("api/v1/restaurants")
    suspend fun getRestaurants(
        @Header("Authorization") token: String
    ): Response<ArrayList<EstablishmentDeliveryObject>>

    @POST("api/v1/restaurants/feedback")
    suspend fun postFeedback(
        @Header("Authorization") token: String,
        @Body feedBackObject: FeedBackObject
    ): Response<Unit>

    /**
     * Feedback on an order, asked for by a push message.
     */
    @POST("api/v1/orders/feedback")
    suspend fun postPushFeedback(
        @Header("Authorization") token: String,
        @Body feedBackPushObject: FeedBackPushObject
    ): Response<Unit>
}

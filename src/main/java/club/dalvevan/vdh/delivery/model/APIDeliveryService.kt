/*
 * Declares the Retrofit calls for the delivery backend, covering establishments, the basket of
 * order products, and orders. Every call is a suspend function that sends the caller's token in
 * the Authorization header. Each returns a raw Response, so callers must check the status and body
 * themselves. Basket entries are addressed by String ids, while establishments and orders use
 * numeric ids.
 */
package club.dalvevan.vdh.delivery.model

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface APIDeliveryService {
    @GET("api/v1/establishments")
    suspend fun getDeliveryEstablishments(
        @Header("Authorization") token: String
    ): Response<ArrayList<EstablishmentDeliveryObject>>


    @GET("api/v1/establishments/{id}")
    suspend fun getDeliveryEstabById(
        @Header("Authorization") token: String,
        @Path("id") estabId: Int
    ): Response<EstablishmentDeliveryObject>


    @POST("api/v1/delivery/order-products")
    suspend fun postBasketItem(
        @Header("Authorization") token: String,
        @Body addItemToBasketObject: AddItemToBasketObject
    ): Response<AddItemToBasketResponseObject>


    @GET("api/v1/delivery/order-products")
    suspend fun getBasket(
        @Header("Authorization") token: String
    ): Response<ArrayList<BasketItem>>

    @DELETE("api/v1/delivery/order-products/{id}")
    suspend fun deleteBasketItem(
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<BasketItem>

    /**
     * Clearing the basket is a POST with no body, and the Unit type means any reply body is not
     * parsed.
     */
    @POST("api/v1/delivery/order-products/clear")
    suspend fun clearAll(
        @Header("Authorization") token: String
    ): Response<Unit>

    @PUT("api/v1/delivery/order-products/{id}")
    suspend fun putBasketItem(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body updateItemBasketObject: UpdateItemBasketObject
    ): Response<BasketItem>


    @POST("api/v1/delivery/orders")
    suspend fun postOrder(
        @Header("Authorization") token: String,
        @Body order: OrderObject
    ): Response<OrderResponseObject>

    @GET("api/v1/delivery/orders")
    suspend fun getAllOrders(
        @Header("Authorization") token: String
    ): Response<ArrayList<OrderDelivery>>


    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path
     * part of the base URL, unlike the other calls here.
     */
    @GET("/api/v1/delivery/orders/{id}")
    suspend fun getOrderById(
        @Header("Authorization") token: String,
        @Path("id") estabId: Int
    ): Response<OrderDelivery>

    /**
     * The order id is passed as a Long here, and the call returns no body to parse.
     */
    @POST("api/v1/delivery/orders/repeat/{id}")
    suspend fun repeat(
        @Header("Authorization") token: String,
        @Path("id") id: Long
    ): Response<Unit>
}

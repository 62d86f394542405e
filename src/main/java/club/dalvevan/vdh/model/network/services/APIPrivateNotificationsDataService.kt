package club.dalvevan.vdh.model.network.services

import club.dalvevan.vdh.model.network.dtos.PrivateNotificationsCountObjectResponse
import club.dalvevan.vdh.model.network.dtos.PrivateNotificationsObject

import java.util.ArrayList

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The messages sent to this user only. Notification ids are passed as strings.
 */
interface APIPrivateNotificationsDataService {
    @GET("api/v1/notifications")
    suspend fun getPrivateNotifications(
        @Header("Authorization") token: String
    ): Response<ArrayList<PrivateNotificationsObject>>

    /**
     * How many are not viewed yet.
     */
    @GET("api/v1/notifications/count")
    suspend fun getPrivateNotificationsCount(
        @Header("Authorization") token: String
    ): Response<PrivateNotificationsCountObjectResponse>

    @GET("api/v1/notifications/{id}")
    suspend fun getPrivateNotificationById(
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<PrivateNotificationsObject>

    /**
     * Sent when the user opens the notification; the answer is the stored notification, marked
     * viewed.
     */
    @PUT("api/v1/notifications/{id}")
    suspend fun putPrivateNotificationById(
        @Header("Authorization") token: String,
        @Path("id") id: String,
        @Body notification: PrivateNotificationsObject
    ): Response<PrivateNotificationsObject>

    @DELETE("api/v1/notifications/{id}")
    suspend fun deletePrivateNotificationById(
        @Header("Authorization") token: String,
        @Path("id") id: String
    ): Response<PrivateNotificationsObject>
}

package club.dalvevan.vdh.model.network.services

import club.dalvevan.vdh.model.network.dtos.UserDataObject
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT

/**
 * The profile of the user the token belongs to.
 */
interface APIUserDataService {
    @GET("api/v1/user")
    suspend fun getUserData(
        @Header("Authorization") token: String
    ): Response<UserDataObjectResponse>

    /**
     * Fields left null are not sent and stay as they are.
     */
    @PUT("api/v1/user")
    suspend fun putUserData(
        @Header("Authorization") token: String,
        @Body userDataObject: UserDataObject
    ): Response<UserDataObjectResponse>
}

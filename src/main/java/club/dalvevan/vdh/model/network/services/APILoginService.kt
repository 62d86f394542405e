package club.dalvevan.vdh.model.network.services

import club.dalvevan.vdh.model.network.dtos.GuestResponse
import club.dalvevan.vdh.model.network.dtos.LoginObject
import club.dalvevan.vdh.model.network.dtos.LoginResponse
import club.dalvevan.vdh.model.network.dtos.LogoutResponse
import club.dalvevan.vdh.model.network.dtos.PreLoginObject
import club.dalvevan.vdh.model.network.dtos.PreLoginResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Phone login in two steps: pre-login sends the SMS code and gives a pre-token, login sends the
 * code back with that pre-token and gives the session token. Guests get a token without a phone.
 */
interface APILoginService {
    @POST("api/v1/auth/pre-login")
    suspend fun postPreLogin(
        @Body preLoginObject: PreLoginObject
    ): Response<PreLoginResponse>

    @POST("api/v1/auth/login")
    suspend fun postLogin(
        @Body loginObject: LoginObject
    ): Response<LoginResponse>

    @POST("api/v1/auth/guest")
    suspend fun postGuest(): Response<GuestResponse>

    @POST("api/v1/auth/logout")
    suspend fun logout(
        @Header("Authorization") token: String
    ): Response<LogoutResponse>
}

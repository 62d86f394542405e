/*
 * Gives coroutine callers the login endpoints away from the main thread; each method's result is
 * whatever convertToDataSource returns for that call's Retrofit response, so the Retrofit Response
 * type stays inside this class.
 */
package club.dalvevan.vdh.model.repository

import club.dalvevan.vdh.model.network.dtos.GuestResponse
import club.dalvevan.vdh.model.network.dtos.LoginObject
import club.dalvevan.vdh.model.network.dtos.LoginResponse
import club.dalvevan.vdh.model.network.dtos.LogoutResponse
import club.dalvevan.vdh.model.network.dtos.PreLoginObject
import club.dalvevan.vdh.model.network.dtos.PreLoginResponse
import club.dalvevan.vdh.model.network.services.APILoginService
import club.dalvevan.vdh.usecases.library.base.util.tokenPattern
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each call runs on Dispatchers.IO and wraps the service result in a fresh DataSourceResponse.
 */
class LoginRemoteInteractor @Inject constructor(var service: APILoginService) {

    /**
     * Asks for an SMS code; the answer's preToken must go into the LoginObject of postLogin.
     */
    suspend fun postPreLogin(preLoginObject: PreLoginObject) = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<PreLoginResponse>()
        // The suspend service call runs inside withContext, so the request itself happens on an IO
        // thread.
        response.convertToDataSource(service.postPreLogin(preLoginObject))
    }

    /**
     * Sends no Authorization header: the session token only exists once this call succeeds.
     */
    suspend fun postLogin(loginObject: LoginObject) = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<LoginResponse>()
        response.convertToDataSource(service.postLogin(loginObject))
    }

    /**
     * Also sent without a header; the guest token comes back in the GuestResponse.
     */
    suspend fun postGuest() = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<GuestResponse>()
        response.convertToDataSource(service.postGuest())
    }

    /**
     * The only call here with a header: the stored token passes through tokenPattern first.
     */
    suspend fun logout(token: String) = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<LogoutResponse>()
        response.convertToDataSource(service.logout(tokenPattern(token)))
    }
}

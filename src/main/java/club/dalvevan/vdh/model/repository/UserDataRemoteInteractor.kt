/*
 * Reads and updates the signed-in user's profile on Dispatchers.IO; both calls send the token
 * through tokenPattern as the Authorization header and return what convertToDataSource makes of
 * the Retrofit response.
 */
package club.dalvevan.vdh.model.repository

import club.dalvevan.vdh.model.network.dtos.UserDataObject
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.model.network.services.APIUserDataService
import club.dalvevan.vdh.usecases.library.base.util.tokenPattern
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserDataRemoteInteractor @Inject constructor(var service: APIUserDataService) {

    /**
     * Gives the profile the token belongs to; no user id is passed.
     */
    suspend fun getUserData(token: String) = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<UserDataObjectResponse>()
        response.convertToDataSource(service.getUserData(tokenPattern(token)))
    }

    /**
     * The answer is the whole profile as stored after the change.
     */
    suspend fun putUserData(userDataObject: UserDataObject, token: String) = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<UserDataObjectResponse>()
        // The argument order differs: this method takes the object first, the service takes the
        // token first.
        response.convertToDataSource(service.putUserData(tokenPattern(token), userDataObject))
    }
}

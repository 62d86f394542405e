/*
 * Remote DataSource that fetches the current user's data from APIUserDataService. The request is
 * authorised with the token saved by LoginSharedPrefHelper, so a login must have stored a token
 * first. The API result is then wrapped in the shared DataSourceResponse type that repositories
 * read.
 */
package club.dalvevan.vdh.model.datasources

import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.model.network.services.APIUserDataService
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.util.tokenPattern
import club.dalvevan.vdh.usecases.library.repository.database.DataSource
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserRemoteDataSource @Inject constructor(
    private val userServiceAPI: APIUserDataService,
    private val loginSharedPrefHelper: LoginSharedPrefHelper
) : DataSource<UserDataObjectResponse> {

    /**
     * The whole body runs inside withContext(Dispatchers.IO), so the preference read and the
     * network call stay off the caller's thread. The declared result type allows a null user.
     */
    override suspend fun getOneAsync(): DataSourceResponse<UserDataObjectResponse?> = withContext(
        Dispatchers.IO
    ) {
        // The saved token is passed through tokenPattern before the call, and the API receives the
        // result of tokenPattern rather than the raw token.
        val res = userServiceAPI.getUserData(tokenPattern(loginSharedPrefHelper.getToken()))
            // convertToDataSource turns the raw API result into the DataSourceResponse that this
            // method returns.
            DataSourceResponse<UserDataObjectResponse>().convertToDataSource(res)
    }

    override suspend fun getAllAsync(): DataSourceResponse<List<UserDataObjectResponse>> {
        TODO("not implemented")
    }

    override suspend fun save(item: UserDataObjectResponse) {
        TODO("not implemented")
    }

    override suspend fun saveAll(list: List<UserDataObjectResponse>) {
        TODO("not implemented")
    }

    override suspend fun remove(item: UserDataObjectResponse) {
        TODO("not implemented")
    }

    override suspend fun removeAll(list: List<UserDataObjectResponse>) {
        TODO("not implemented")
    }

    override suspend fun getAllAsync(query: DataSource.Query<UserDataObjectResponse>): DataSourceResponse<List<UserDataObjectResponse>> {
        TODO("not implemented")
    }
}

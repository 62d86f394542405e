/*
 * Runs the general service's calls on Dispatchers.IO; each returns what convertToDataSource makes
 * of a new DataSourceResponse and the Retrofit response.
 */
package club.dalvevan.vdh.model.repository

import club.dalvevan.vdh.model.network.dtos.CityObject
import club.dalvevan.vdh.model.network.dtos.Description
import club.dalvevan.vdh.model.network.services.APIGeneralService
import club.dalvevan.vdh.usecases.library.base.util.tokenPattern
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GeneralRemoteInteractor @Inject constructor(var service: APIGeneralService) {

    /**
     * The only call here that sends no token.
     */
    suspend fun getCities() = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<ArrayList<CityObject>>()
        response.convertToDataSource(service.getCities())
    }

    /**
     * The raw token goes through tokenPattern before it is sent as the Authorization header.
     */
    suspend fun getInformation(token: String) = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<ArrayList<Description>>()
        response.convertToDataSource(service.getInformation(tokenPattern(token)))
    }
}

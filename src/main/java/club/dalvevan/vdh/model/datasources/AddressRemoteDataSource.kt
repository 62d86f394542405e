/*
 * Remote DataSource for AddressObject, built by injection with the delivery API service and the
 * login shared-preferences helper. Its only answer so far is the no-argument getAllAsync, which
 * runs on the IO dispatcher and returns a DataSourceResponse built with no arguments.
 */
package club.dalvevan.vdh.model.datasources

import club.dalvevan.vdh.delivery.model.APIDeliveryService
import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.repository.database.DataSource
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressRemoteDataSource @Inject constructor(
    private val userServiceAPI: APIDeliveryService,
    private val loginSharedPrefHelper: LoginSharedPrefHelper
) : DataSource<AddressObject> {
    // Answers with an empty response; no remote call is made.
    override suspend fun getAllAsync(): DataSourceResponse<List<AddressObject>> = withContext(
        Dispatchers.IO
    ) {
        // The list comes from DataSourceResponse's default constructor, so callers get no address
        // data from here.
        DataSourceResponse()
    }

    override suspend fun getAllAsync(query: DataSource.Query<AddressObject>): DataSourceResponse<List<AddressObject>> {
        TODO("Not yet implemented")
    }

    override suspend fun getOneAsync(): DataSourceResponse<AddressObject> {
        TODO("Not yet implemented")
    }

    override suspend fun save(item: AddressObject) {

    }

    override suspend fun saveAll(list: List<AddressObject>) {
        TODO("Not yet implemented")
    }

    override suspend fun remove(item: AddressObject) {

    }

    override suspend fun removeAll(list: List<AddressObject>) {
        TODO("Not yet implemented")
    }
}

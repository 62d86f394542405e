/*
 * Loads the order list from the orders API on the IO dispatcher and returns the service result as
 * passed through convertToDataSource of a new DataSourceResponse.
 */
package club.dalvevan.vdh.model.repository

import club.dalvevan.vdh.model.network.dtos.Order
import club.dalvevan.vdh.model.network.services.APIOrdersService
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.util.tokenPattern
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OrdersRemoteInteractor @Inject constructor(
    val service: APIOrdersService,
    val loginSharedPrefHelper: LoginSharedPrefHelper
) {

    suspend
    /**
     * There is no token parameter; the stored token is read from loginSharedPrefHelper on each
     * call, so whatever value is saved at call time is sent.
     */
    fun getOrders() = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<ArrayList<Order>>()
        response.convertToDataSource(service.getOrders(tokenPattern(loginSharedPrefHelper.getToken())))
    }
}

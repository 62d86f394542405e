/*
 * Wraps every private-notification call to the API service: fetch one, fetch all, count, update
 * and delete. Each method moves to the IO dispatcher, passes the caller's token through
 * tokenPattern, and returns what convertToDataSource of a new DataSourceResponse, typed to that
 * call's payload, produces from the service result. No state is kept between calls, so they can be
 * made in any order.
 */
package club.dalvevan.vdh.model.repository

import club.dalvevan.vdh.model.network.dtos.PrivateNotificationsCountObjectResponse
import club.dalvevan.vdh.model.network.dtos.PrivateNotificationsObject
import club.dalvevan.vdh.model.network.services.APIPrivateNotificationsDataService
import club.dalvevan.vdh.usecases.library.base.util.tokenPattern
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PrivateNotificationsRemoteInteractor @Inject constructor(var service: APIPrivateNotificationsDataService) {


    suspend fun getPrivateNotificationById(token: String, id: String) = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<PrivateNotificationsObject>()
        response.convertToDataSource(
            service.getPrivateNotificationById(
                tokenPattern(token),
                id
            )
        )
    }


    suspend fun getPrivateNotifications(token: String) = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<ArrayList<PrivateNotificationsObject>>()
        response.convertToDataSource(service.getPrivateNotifications(tokenPattern(token)))

    }


    /**
     * The count comes back as its own response object, not as a list, so callers can get it
     * without loading every notification.
     */
    suspend fun getPrivateNotificationsCount(token: String) = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<PrivateNotificationsCountObjectResponse>()
        response.convertToDataSource(service.getPrivateNotificationsCount(tokenPattern(token)))
    }


    /**
     * The path id comes from notification.id.toString(), so it always matches the body being sent;
     * a null id would be sent as the text "null".
     */
    suspend fun updatePrivateNotificationById(
        token: String,
        notification: PrivateNotificationsObject
    ) =
        withContext(Dispatchers.IO) {
            val response = DataSourceResponse<PrivateNotificationsObject>()
            response.convertToDataSource(
                service.putPrivateNotificationById(
                    tokenPattern(token),
                    notification.id.toString(),
                    notification
                )
            )
        }


    /**
     * The delete result is typed as a single PrivateNotificationsObject, the same type the fetch
     * and update calls use.
     */
    suspend fun deletePrivateNotificationById(token: String, id: String) =
        withContext(Dispatchers.IO) {
            val response = DataSourceResponse<PrivateNotificationsObject>()
            response.convertToDataSource(
                service.deletePrivateNotificationById(
                    tokenPattern(token),
                   id
                )
            )
        }

}

/*
 * Lets coroutine callers load the restaurant list and send the two kinds of feedback on
 * Dispatchers.IO; every call turns the raw token into the Authorization header with tokenPattern
 * and gives back what convertToDataSource makes of the Retrofit response.
 */
package club.dalvevan.vdh.model.repository

import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.model.network.dtos.FeedBackObject
import club.dalvevan.vdh.model.network.dtos.FeedBackPushObject
import club.dalvevan.vdh.model.network.services.APIRestraurantService
import club.dalvevan.vdh.usecases.library.base.util.tokenPattern
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestaurantRemoteInteractor @Inject constructor(var service: APIRestraurantService) {

    suspend fun getRestaurants(token: String) = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<ArrayList<EstablishmentDeliveryObject>>()
        response.convertToDataSource(service.getRestaurants(tokenPattern(token)))
    }

    /**
     * Typed Unit because no response body is expected back.
     */
    suspend fun postFeedback(token: String, feedBackObject: FeedBackObject) = withContext(Dispatchers.IO) {
        val response = DataSourceResponse<Unit>()
        response.convertToDataSource(service.postFeedback(tokenPattern(token), feedBackObject))
    }

    /**
     * Same as postFeedback, but the body names an order id instead of an establishment.
     */
    suspend fun postPushFeedback(token: String, feedBackPushObject: FeedBackPushObject) =
        withContext(Dispatchers.IO) {
            val response = DataSourceResponse<Unit>()
            response.convertToDataSource(service.postPushFeedback(tokenPattern(token), feedBackPushObject))
        }
}

/*
 * Makes the app's delivery, basket and order requests through the injected service. Each method
 * reads the stored login token, formats it with tokenPattern and calls the service on the IO
 * dispatcher. It then passes the reply to convertToDataSource on a new DataSourceResponse. The
 * establishment list is cached in a size-one ReplaySubject, so its request runs only while the
 * subject is empty. Every other method calls the service again each time. All methods suspend, so
 * they must be called from a coroutine.
 */
package club.dalvevan.vdh.delivery.model

import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.util.tokenPattern
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse
import io.reactivex.subjects.ReplaySubject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeliveryRemoteInteractor @Inject constructor(
    val service: APIDeliveryService,
    val loginSharedPrefHelper: LoginSharedPrefHelper
) {

    /**
     * Keeps at most the latest list response and is never cleared. Once filled, whatever response
     * it holds is replayed for the life of this instance.
     */
    private var estabs = ReplaySubject.createWithSize<DataSourceResponse<ArrayList<EstablishmentDeliveryObject>>>(1)

    suspend fun loadDeliveryEstablishmentById(id: Int): DataSourceResponse<EstablishmentDeliveryObject> {
        // The token is read again on each call, so a newly stored token is used by the next
        // request. withContext keeps the service call off the caller's thread and returns the
        // wrapped result to the suspended caller.
        return withContext(Dispatchers.IO) {
            DataSourceResponse<EstablishmentDeliveryObject>().convertToDataSource(
                service.getDeliveryEstabById(tokenPattern(loginSharedPrefHelper.getToken()), id)
            )
        }
    }

    suspend fun loadDeliveryEstablishments():  ReplaySubject<DataSourceResponse<ArrayList<EstablishmentDeliveryObject>>>{
        // Loaded only once; later calls get the cached value replayed by the subject
        if (!estabs.hasValue()) {
            // Only the service call runs inside withContext. onNext runs after it returns, back on
            // the caller's context, so current subscribers receive the value there.
            estabs.onNext(

                withContext(Dispatchers.IO) {
                    DataSourceResponse<ArrayList<EstablishmentDeliveryObject>>().convertToDataSource(service.getDeliveryEstablishments(tokenPattern(loginSharedPrefHelper.getToken())))
                }
            )
        }
        // Returns the subject itself rather than the response. A subscriber gets the one cached
        // response replayed when it subscribes.
        return estabs
    }

    suspend fun addBasketItem(addItemToBasketObject: AddItemToBasketObject): DataSourceResponse<AddItemToBasketResponseObject> {
        return withContext(Dispatchers.IO) {
            DataSourceResponse<AddItemToBasketResponseObject>().convertToDataSource(
                service.postBasketItem(tokenPattern(loginSharedPrefHelper.getToken()), addItemToBasketObject)
            )
        }
    }

    /**
     * The Int id is sent to the service as its decimal string, for example 42 becomes "42".
     * deleteBasketItem does the same.
     */
    suspend fun updateBasketItem(id: Int, updateItemBasketObject: UpdateItemBasketObject): DataSourceResponse<BasketItem> {
        return withContext(Dispatchers.IO) {
            DataSourceResponse<BasketItem>().convertToDataSource(
                service.putBasketItem(tokenPattern(loginSharedPrefHelper.getToken()), id.toString(), updateItemBasketObject)
            )
        }
    }

    suspend fun deleteBasketItem(id: Int): DataSourceResponse<BasketItem> {
        return withContext(Dispatchers.IO) {
            DataSourceResponse<BasketItem>().convertToDataSource(
                service.deleteBasketItem(
                    tokenPattern(loginSharedPrefHelper.getToken()),
                    id.toString()
                )
            )
        }
    }

    /**
     * The reply carries no payload; the caller gets only the DataSourceResponse wrapping of the
     * clearAll result.
     */
    suspend fun clear(): DataSourceResponse<Unit> {
        return withContext(Dispatchers.IO) {
            DataSourceResponse<Unit>().convertToDataSource(
                service.clearAll(tokenPattern(loginSharedPrefHelper.getToken()))
            )
        }
    }

    suspend fun loadBasket(): DataSourceResponse<ArrayList<BasketItem>> {
        return withContext(Dispatchers.IO) {
            DataSourceResponse<ArrayList<BasketItem>>().convertToDataSource(
                service.getBasket(tokenPattern(loginSharedPrefHelper.getToken()))
            )
        }
    }

    suspend fun createOrder(order: OrderObject): DataSourceResponse<OrderResponseObject> {
        return withContext(Dispatchers.IO) {
            DataSourceResponse<OrderResponseObject>().convertToDataSource(
                service.postOrder(tokenPattern(loginSharedPrefHelper.getToken()), order)
            )
        }
    }

    /**
     * Unlike the other id-based calls, this one takes a Long id and passes it to the service
     * unchanged.
     */
    suspend fun repeat(id: Long): DataSourceResponse<Unit> {
        return withContext(Dispatchers.IO) {
            DataSourceResponse<Unit>().convertToDataSource(
                service.repeat(tokenPattern(loginSharedPrefHelper.getToken()), id)
            )
        }
    }

    suspend fun loadOrderById(id: Int): DataSourceResponse<OrderDelivery> {
        return withContext(Dispatchers.IO) {
            DataSourceResponse<OrderDelivery>().convertToDataSource(
                service.getOrderById(
                    token = tokenPattern(loginSharedPrefHelper.getToken()), id
                )
            )
        }
    }

    /**
     * Fetches the full order list with the token alone. No paging or filter is sent, and nothing
     * is cached, so each call makes a new request.
     */
    suspend fun getOrderHistory(): DataSourceResponse<ArrayList<OrderDelivery>> {
        return withContext(Dispatchers.IO) {
            DataSourceResponse<ArrayList<OrderDelivery>>().convertToDataSource(
                service.getAllOrders(token = tokenPattern(loginSharedPrefHelper.getToken()))
            )
        }
    }

}

/*
 * Loads order history from two remote sources, merges it into one newest-first list, and lets the
 * user repeat a past delivery order. onCreate starts both requests, turns each result into
 * OrderItem variants, and passes the combined list to publishOrders, which sorts it and posts it
 * to ordersLoadedEvent. onRepeatClicked asks the delivery service to repeat an order and, on
 * success, reloads the basket before posting orderRepeatEvent. Failures in either flow are posted
 * on the matching fail LiveData.
 */
package club.dalvevan.vdh.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import club.dalvevan.vdh.delivery.managers.BasketManager
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor
import club.dalvevan.vdh.delivery.model.OrderItem
import club.dalvevan.vdh.model.repository.OrdersRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import javax.inject.Inject

class OrdersViewModel @Inject constructor(
    private val deliveryRemoteInteractor: DeliveryRemoteInteractor,
    private val ordersRemoteInteractor: OrdersRemoteInteractor,
    private val loginSharedPrefHelper: LoginSharedPrefHelper,
    private val basketManager: BasketManager
) : BaseViewModel() {
    var ordersLoadedEvent = MutableLiveData<ArrayList<OrderItem>>()
    val ordersLoadFailEvent = ResponseErrorLiveData()

    val orderRepeatEvent = MutableLiveData<Event<Unit>>()
    val orderRepeatFailEvent = ResponseErrorLiveData()

    /**
     * Wraps an exception caught by launchSafe into a DataSourceError with code -1, so observers
     * receive it the same way as a response error.
     */
    fun handleOrdersLoadError(throwable: Throwable) {
        ordersLoadFailEvent.value = Event(DataSourceError(-1, false, throwable))
    }

    fun handleRepeatError(throwable: Throwable) {
        orderRepeatFailEvent.value = Event(DataSourceError(-1, false, throwable))
    }

    fun onCreate() {
        launchSafe(onError = ::handleOrdersLoadError) {
            val orders = ArrayList<OrderItem>()
            // Both requests start before either is awaited, so they run concurrently.
            val ordersEstabRequest = async { ordersRemoteInteractor.getOrders() }
            val ordersRequest = async { deliveryRemoteInteractor.getOrderHistory() }

            ordersEstabRequest.await().getResultSafe({
               it.forEach { order ->
                    orders.add(OrderItem.OrderEstabItem(order, order.date))
                }
            }) { ordersLoadFailEvent.value = it }

            ordersRequest.await().getResultSafe({
               it.forEach { order ->
                    orders.add(OrderItem.OrderDeliveryItem(order, order.createdAt))
                }
            }) { ordersLoadFailEvent.value = it }
            // The error callbacks only post the error, so items from the source that succeeded are
            // still published.
            publishOrders(orders)
        }
    }

    fun publishOrders(orders: ArrayList<OrderItem>) {
        sortList(orders)
        ordersLoadedEvent.value = orders
    }

    fun sortList(orders: ArrayList<OrderItem>) {
        // Stable sort, so items with equal dates keep insertion order, with establishment orders
        // before delivery orders.
        orders.sortByDescending { it.date }
    }

    fun onRepeatClicked(id: Long) {
        launchSafe(onError = ::handleRepeatError) {
            val response = deliveryRemoteInteractor.repeat(id)
            response.getResultSafe({
                // Runs as a child coroutine, so orderRepeatEvent fires only after loadBasket
                // returns.
                launch {
                    basketManager.loadBasket().let {
                        orderRepeatEvent.value = Event(Unit)
                    }
                }
            }) { orderRepeatFailEvent.value = it }
        }
    }
}

/*
 * Fetches the user's orders from the remote interactor when onCreate runs, publishes them, and
 * keeps the same list in bookingList. Failures reach ordersLoadFailEvent by two paths: an error
 * result from the interactor, or a throwable that launchSafe hands to handleOrdersLoadError, which
 * wraps it with code -1.
 */
package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData
import club.dalvevan.vdh.model.network.dtos.Order
import club.dalvevan.vdh.model.repository.OrdersRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData
import javax.inject.Inject

class OrderHistoryViewModel @Inject constructor(internal val ordersRemoteInteractor: OrdersRemoteInteractor,
                                                private val loginSharedPrefHelper: LoginSharedPrefHelper
): BaseViewModel() {

    val ordersLoadedEvent = MutableLiveData<ArrayList<Order>>()
    val ordersLoadFailEvent = ResponseErrorLiveData()
    /**
     * Stays empty until a successful load replaces it with the list given to ordersLoadedEvent.
     */
    var bookingList = listOf<Order>()

    fun handleOrdersLoadError( throwable: Throwable) {
        ordersLoadFailEvent.value = Event(DataSourceError(-1, false, throwable))
    }

    fun onCreate() {
        launchSafe( ::handleOrdersLoadError) {
                ordersRemoteInteractor.getOrders().getResultSafe(
                    success = { orders ->
                        ordersLoadedEvent.value = orders
                        bookingList = orders
                    },
                    error = { ordersLoadFailEvent.value = it })
        }
    }
}

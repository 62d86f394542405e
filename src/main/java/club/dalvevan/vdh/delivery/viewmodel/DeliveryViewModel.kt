package club.dalvevan.vdh.delivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import club.dalvevan.vdh.delivery.managers.BasketManager
import club.dalvevan.vdh.delivery.model.AddItemToBasketResponseObject
import club.dalvevan.vdh.delivery.model.BasketItem
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.delivery.model.OrderDelivery
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceResponse
import io.reactivex.functions.Consumer
import kotlinx.coroutines.launch

/**
 * Holds the basket and delivery state and publishes results through LiveData.
 */
class DeliveryViewModel(
    val basketManager: BasketManager,
    private val deliveryRemoteInteractor: DeliveryRemoteInteractor
) : ViewModel() {

    val basketLoaded = MutableLiveData<ArrayList<BasketItem>>()
    val basketLoadError = MutableLiveData<Event<DataSourceError>>()
    val basketItemError = MutableLiveData<Event<DataSourceError>>()
    val orderByIdEvent = MutableLiveData<OrderDelivery>()
    val basketChangedEvent = MutableLiveData<Unit>()

    var establishmentsList = ArrayList<EstablishmentDeliveryObject>()

    var currentDeliveryEstablishment: EstablishmentDeliveryObject? = null

    fun loadBasket(callback: (DataSourceResponse<ArrayList<BasketItem>>) -> Unit = {}) {
        launchAsync {
            basketManager.loadBasket { basketResponse ->
                callback.invoke(basketResponse)
                // The caller's callback runs before any LiveData update, on both success and
                // failure.
                basketResponse.getResultSafe(
                    { list ->
                        basketLoaded.value = list
                        // Observers of basketLoaded get the new list before the change event
                        // fires.
                        basketChanged()
                    },
                    { error ->
                        basketLoadError.value = error
                    })
            }
        }
    }

    fun loadEstablishments(callback: (ArrayList<EstablishmentDeliveryObject>) -> Unit = {}) {
        launchAsync {
            deliveryRemoteInteractor.loadDeliveryEstablishments().subscribe(
                Consumer<DataSourceResponse<ArrayList<EstablishmentDeliveryObject>>> { response ->
                    response.getResultSafe(
                        { list ->
                            establishmentsList = list
                            callback.invoke(list)
                        },
                        {
                            // On failure establishmentsList keeps its previous value and the
                            // caller gets an empty list.
                            callback.invoke(arrayListOf())
                        })
                }, Consumer<Throwable> {
                    // errors of the establishments stream are ignored
                })
        }
    }

    fun loadOrderById(id: Int) {
        launchAsync {
            deliveryRemoteInteractor.loadOrderById(id).getResultSafe(
                {
                    // A failed load posts nothing, so observers keep the last order.
                    orderByIdEvent.value = it
                }, {

                })
        }
    }

    fun getCurrentEstab(callback: (EstablishmentDeliveryObject) -> Unit = {}) {
        // Does nothing while no establishment is selected.
        currentDeliveryEstablishment?.let { callback.invoke(it) }
    }

    fun onAddProductClicked(basketItem: BasketItem) {
        launchAsync {
            basketManager.addItemToBasket(basketItem,
                { response: DataSourceResponse<AddItemToBasketResponseObject> ->
                    basketChanged()
                    // The change event fires before the result is checked, so it also fires on
                    // failure. On success, basketItem.clientId must not be null or the !! throws.
                    response.getResultSafe(
                        { serverItem ->
                            basketManager.setIdForBasketItem(serverItem.id, basketItem.clientId!!)
                        },
                        { error ->
                            // the item could not be stored on the server, so drop it locally and reload
                            basketManager.basket.deleteItem(basketItem)
                            // The error is posted before the reload starts, so the reload's own
                            // events come after it.
                            basketItemError.value = error
                            loadBasket()
                        })
                },
                { response: DataSourceResponse<BasketItem> ->
                    onUpdated(response)
                })
        }
    }

    fun onUpdated(response: DataSourceResponse<BasketItem>) {
        response.getResultSafe(
            {
                basketChanged()
            },
            { error ->
                basketItemError.value = error
            })
    }

    fun basketChanged() {
        basketChangedEvent.value = Unit
    }

    // Runs the given block in the view model's coroutine scope
    private fun launchAsync(block: suspend () -> Unit) {
        // viewModelScope runs on the main dispatcher and is cancelled when the view model is
        // cleared.
        viewModelScope.launch { block() }
    }

}

/*
 * Turns the user's address into a Location and fetches delivery establishments from the remote
 * interactor. It keeps only those that offer the chosen delivery type, orders them, and publishes
 * either the list or an error through LiveData. onCreate must run before anything else, because it
 * sets the lateinit location and delivery type that filtering and sorting read. It also relays
 * global location-permission results to locationEnabledEvent. Every Rx subscription is registered
 * with addDisposable so the base view model owns its lifetime.
 */
package club.dalvevan.vdh.delivery.viewmodel

import android.location.Location

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor
import club.dalvevan.vdh.delivery.model.DeliveryType
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.delivery.model.sortedByDistance
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import javax.inject.Inject

class EstablishmentsDeliveryViewModel @Inject constructor(
    private val deliveryRemoteInteractor: DeliveryRemoteInteractor,
    val loginSharedPrefHelper: LoginSharedPrefHelper
) : BaseViewModel() {

    lateinit var currentDeliveryType: DeliveryType
    lateinit var currentLocation: Location
    var establishmentsList: ArrayList<EstablishmentDeliveryObject> = ArrayList()

    val establishmentsLoadedEvent = MutableLiveData<ArrayList<EstablishmentDeliveryObject>>()
    val establishmentsLoadErrorEvent = ResponseErrorLiveData()

    val locationEnabledEvent = MutableLiveData<Boolean>()

    val isGuest = loginSharedPrefHelper.getIsGuest()

    /**
     * Both lat and lng must be non-null, or the !! throws before any loading starts.
     */
    fun onCreate(userAddress: AddressObject, deliveryType: DeliveryType) {
        val newLocation = Location("")
        newLocation.latitude = userAddress.lat!!
        newLocation.longitude = userAddress.lng!!
        currentLocation = newLocation
        currentDeliveryType = deliveryType

        // The location and delivery type are assigned above this call because the filter and sort
        // inside the loading callback read them.
        loadEstablishments()

        val disposable = RxBusGlobal.listen(RxEvent.EventLocationRequestResult::class.java).subscribe {
            locationEnabledEvent.value = it.isGranted
        }

        addDisposable(disposable)
    }

    /**
     * Errors take two routes. A throwable from launchSafe or from the stream goes to
     * handleEstablishmentsLoadError, while an error carried inside the result is posted to
     * establishmentsLoadErrorEvent unchanged.
     */
    private fun loadEstablishments() {
        launchSafe(::handleEstablishmentsLoadError) {
            val disposable = deliveryRemoteInteractor.loadDeliveryEstablishments()
                .subscribe({
                    it.getResultSafe({ data ->
                        establishmentsList = ArrayList(data.filter { it.hasDeliveryType(currentDeliveryType) })
                        // An empty result is published as it is, without sorting.
                        if (establishmentsList.isEmpty()) {
                            establishmentsLoadedEvent.value = establishmentsList
                        } else {
                            sortEstablishments()
                            establishmentsLoadedEvent.value = establishmentsList
                        }
                    }, {
                        establishmentsLoadErrorEvent.value = it
                    })
                }, { handleEstablishmentsLoadError(it) })
            addDisposable(disposable)
        }
    }

    private fun sortEstablishments() {
        // `sortedBy` is stable, so distance order survives inside each group. Because false sorts
        // before true, every establishment whose `isDeliveryAvailable` is not false comes first.
        // For example, A at 1 km (unavailable), B at 2 km and C at 3 km end up as B, C, A.
        establishmentsList =
            ArrayList(
                establishmentsList.sortedByDistance(
                    currentLocation
                ).sortedBy { it.isDeliveryAvailable == false }
            ) // sort first by distance, then by availability
    }

    private fun handleEstablishmentsLoadError(throwable: Throwable) {
        // Every thrown failure is wrapped with code -1 and a false flag, so observers see it the
        // same way as a response error.
        establishmentsLoadErrorEvent.value = Event(DataSourceError(-1, false, throwable))
    }

}

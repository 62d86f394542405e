package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.model.repository.RestaurantRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import javax.inject.Inject

/**
 * A scanned QR code names a restaurant by its id: the restaurant is looked up among the server's
 * list. A code that names none fails with a 404-like error of this side.
 */
class QrCodeScanViewModel @Inject constructor(
    private val service: RestaurantRemoteInteractor,
    private val loginSharedPrefHelper: LoginSharedPrefHelper
) : BaseViewModel() {

    val restaurantScannedEvent = MutableLiveData<Event<EstablishmentDeliveryObject>>()
    val scanFailEvent = ResponseErrorLiveData()

    fun onCodeScanned(code: String) {
        launchSafe({ scanFailEvent.value = Event(DataSourceError(-1, false, it)) }) {
            service.getRestaurants(loginSharedPrefHelper.getToken()).getResultSafe({ restaurants ->
                val restaurant = restaurants.firstOrNull { it.id.toString() == code.trim() }
                if (restaurant != null) restaurantScannedEvent.value = Event(restaurant)
                else scanFailEvent.value = Event(DataSourceError(404, false, errorMessage = "Unknown code $code"))
            }, { scanFailEvent.value = it })
        }
    }
}

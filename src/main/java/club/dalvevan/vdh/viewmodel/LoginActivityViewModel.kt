/*
 * Loads the city list through GeneralRemoteInteractor and publishes it on RxBusBehaviour, falling
 * back to an empty list on any failure. It also turns the global EventOpenGooglePlay bus event
 * into openGooglePlayEvent for observers.
 */
package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData
import club.dalvevan.vdh.model.repository.GeneralRemoteInteractor
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusBehaviour
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import javax.inject.Inject

class LoginActivityViewModel @Inject constructor(
    private val generalRemodeInteractor: GeneralRemoteInteractor
) : BaseViewModel() {

    // On failure an empty city list is still published so listeners are not left waiting
    fun handleCityError(throwable: Throwable) {
        RxBusBehaviour.publish(RxEvent.CitiesLoaded(ArrayList()))
    }

    fun onCreate() {
        launchSafe(
            { handleCityError(it) },
            {
                val response = generalRemodeInteractor.getCities()
                // Both the success and error branches publish CitiesLoaded, so subscribers get a
                // list, possibly empty, on every outcome.
                response.getResultSafe(
                    { RxBusBehaviour.publish(RxEvent.CitiesLoaded(it)) },
                    { RxBusBehaviour.publish(RxEvent.CitiesLoaded(ArrayList())) })
            })

        // addDisposable ties this subscription to the ViewModel; each onCreate call adds one more
        // listener and starts one more fetch.
        addDisposable(
            RxBusGlobal.listen(RxEvent.EventOpenGooglePlay::class.java)
                .subscribe{
                    openGooglePlayEvent.value = Event(true)
                }
        )
    }

    /**
     * Set only by the bus listener registered in onCreate, and always with true.
     */
    val openGooglePlayEvent = MutableLiveData<Event<Boolean>>()
}

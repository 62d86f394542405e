/*
 * Starts a guest session: onGuestClicked calls the guest endpoint and, on success, publishes the
 * response and stores the guest flag and token in the login preferences. Failures, whether
 * returned or thrown, go to guestErrorEvent.
 */
package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.model.network.dtos.GuestResponse
import club.dalvevan.vdh.model.repository.LoginRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import javax.inject.Inject

class AuthViewModel@Inject constructor(
    private val loginRemoteInteractor: LoginRemoteInteractor,
    private val loginSharedPrefHelper: LoginSharedPrefHelper
) : BaseViewModel() {
    val guestEvent: MutableLiveData<GuestResponse> =
        MutableLiveData()

    val guestErrorEvent: ResponseErrorLiveData = ResponseErrorLiveData()

    /**
     * Turns an exception caught by launchSafe into the same Event-wrapped DataSourceError type
     * that the server error path emits.
     */
    fun handleGuestError(throwable: Throwable) {
        guestErrorEvent.value = Event(DataSourceError(-1, false, throwable))
    }

    fun onGuestClicked() {
        launchSafe({handleGuestError(it)}) {
            // guestEvent is set before the flag and token are saved, so an observer that reads
            // those preferences during dispatch may not see them yet.
            loginRemoteInteractor.postGuest().getResultSafe(success = {
                guestEvent.value = it
                loginSharedPrefHelper.saveIsGuest(true)
                loginSharedPrefHelper.saveToken(it.token)
            }, error = {
                guestErrorEvent.value = it
            })
        }


    }
}

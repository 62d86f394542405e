/*
 * Sends a phone number to the pre-login endpoint and reports the outcome through two LiveData
 * streams. Success goes to loginEvent. Any error goes to loginFailEvent, whether the interactor
 * returns it or it is thrown inside the coroutine block.
 */
package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.model.network.dtos.PreLoginObject
import club.dalvevan.vdh.model.network.dtos.PreLoginResponse
import club.dalvevan.vdh.model.repository.LoginRemoteInteractor
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import java.util.Locale

import javax.inject.Inject

class AuthPhoneViewModel @Inject constructor(
    private val loginRemoteInteractor: LoginRemoteInteractor
) : BaseViewModel() {

    val loginEvent: MutableLiveData<Pair<String, PreLoginResponse>> =
        MutableLiveData()

    val loginFailEvent: ResponseErrorLiveData = ResponseErrorLiveData()

    /**
     * Wraps a thrown exception as an Event holding a DataSourceError, so the screen sees
     * exceptions and server errors on the same loginFailEvent stream.
     */
    fun handlePreLoginError(throwable: Throwable) {
        loginFailEvent.value =
            Event(DataSourceError(-1, false, throwable))
    }

    fun onContinueClicked(phone: String) {
        launchSafe({ handlePreLoginError(it) }) {
            // Keeps only digits, so "+7 (912) 345-67" becomes "791234567"; the success pair still
            // carries the unfiltered input.
            val cleanPhone = phone.filter { it.isDigit() }
            loginRemoteInteractor.postPreLogin(
                PreLoginObject(
                    cleanPhone,
                    Locale.getDefault().language
                )
            ).getResultSafe(
                success = { loginEvent.value = Pair(phone, it) },
                error = { loginFailEvent.value = it }
            )
        }


    }
}

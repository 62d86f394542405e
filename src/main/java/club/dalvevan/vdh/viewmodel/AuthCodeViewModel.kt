package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.model.network.dtos.LoginObject
import club.dalvevan.vdh.model.network.dtos.PreLoginObject
import club.dalvevan.vdh.model.repository.LoginRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData
import club.dalvevan.vdh.utils.RxTimer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Locale

import javax.inject.Inject

/**
 * The SMS code step: checks the code with the pre-token that pre-login gave (a resend asks for a
 * new code and a new pre-token), counts down until a resend is offered, and paces the blinking of
 * the field waiting for the next digit.
 */
class AuthCodeViewModel @Inject constructor(
    private val loginRemoteInteractor: LoginRemoteInteractor,
    private val loginSharedPrefHelper: LoginSharedPrefHelper,
    private val rxTimer: RxTimer
) : BaseViewModel() {

    companion object {
        const val RESEND_SECONDS = 60L
        const val INPUT_BLINK_MILLIS = 1000L
    }

    /**
     * True when the number was new to the server, so the user's data is asked for next.
     */
    val loginEvent = MutableLiveData<Boolean>()
    val loginFailEvent = ResponseErrorLiveData()
    val resendEvent = MutableLiveData<Event<Boolean>>()
    val resendErrorEvent = ResponseErrorLiveData()

    /**
     * Milliseconds left before a resend is offered; 0 on the last tick.
     */
    val timerTickEvent = MutableLiveData<Long>()
    val timerEndEvent = MutableLiveData<Event<Boolean>>()

    /**
     * The index of the field that waits for the next digit, once a period.
     */
    val inputTimerTickEvent = MutableLiveData<Int>()

    var phoneNumber = ""
    var code = ""
    var currentViewIndex = 0
    var isTimerStopped = true
        private set

    private var isRegistration = false
    private var preToken = ""
    private var timer: Disposable? = null
    private var inputTimer: Disposable? = null

    fun setUserData(phoneNumber: String, isRegistration: Boolean, preToken: String) {
        this.phoneNumber = phoneNumber
        this.isRegistration = isRegistration
        this.preToken = preToken
    }

    fun onContinueClicked(phone: String, code: String) {
        launchSafe({ loginFailEvent.value = Event(DataSourceError(-1, false, it)) }) {
            loginRemoteInteractor.postLogin(
                LoginObject(phone.filter { it.isDigit() }, code, Locale.getDefault().language, preToken)
            ).getResultSafe(
                success = {
                    loginSharedPrefHelper.saveToken(it.token)
                    loginSharedPrefHelper.saveIsGuest(false)
                    loginEvent.value = isRegistration
                },
                error = { loginFailEvent.value = it }
            )
        }
    }

    fun onResendClicked(phone: String) {
        launchSafe({ resendErrorEvent.value = Event(DataSourceError(-1, false, it)) }) {
            loginRemoteInteractor.postPreLogin(
                PreLoginObject(phone.filter { it.isDigit() }, Locale.getDefault().language)
            ).getResultSafe(
                success = {
                    preToken = it.preToken
                    isRegistration = it.isRegistration
                    resendEvent.value = Event(true)
                },
                error = { resendErrorEvent.value = it }
            )
        }
    }

    /**
     * (Re)starts the countdown from RESEND_SECONDS; timerEndEvent comes when it reaches 0.
     */
    fun onStartTimer() {
        timer?.dispose()
        isTimerStopped = false
        timerTickEvent.value = RESEND_SECONDS * 1000
        timer = rxTimer.createTimerObservable(RESEND_SECONDS, 1000)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ timerTickEvent.value = (RESEND_SECONDS - it) * 1000 }, ::handleError, {
                isTimerStopped = true
                timerEndEvent.value = Event(true)
            })
        addDisposable(timer!!)
    }

    fun onStartInputTimer() {
        inputTimer?.dispose()
        inputTimer = rxTimer.createTimerObservable(INPUT_BLINK_MILLIS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ inputTimerTickEvent.value = currentViewIndex }, ::handleError)
        addDisposable(inputTimer!!)
    }
}

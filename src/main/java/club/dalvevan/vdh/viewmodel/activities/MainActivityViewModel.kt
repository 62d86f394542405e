/*
 * Runs the main screen's startup and session handling. onCreate starts loads of cities, general
 * information and the private notification count, reads the guest flag, puts the locale and
 * Firebase token into the shared request headers, and subscribes to bus events for token changes,
 * logout, connectivity, server errors and store opening. Results reach the view through LiveData
 * fields, and cities and information are also published on the buses. Every subscription is
 * registered with addDisposable, while loadUserData runs only when the view calls it.
 */
package club.dalvevan.vdh.viewmodel.activities

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.model.database.AppDatabase
import club.dalvevan.vdh.model.network.CustomHeaders
import club.dalvevan.vdh.model.network.dtos.CityObject
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.model.repository.GeneralRemoteInteractor
import club.dalvevan.vdh.model.repository.LoginRemoteInteractor
import club.dalvevan.vdh.model.repository.PrivateNotificationsRemoteInteractor
import club.dalvevan.vdh.model.repository.UserDataRepository
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.EventServerError
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusBehaviour
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusReplay
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import com.google.firebase.iid.FirebaseInstanceId

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.channels.consumeEach

import timber.log.Timber

class MainActivityViewModel @Inject constructor(
    val sharedPreferencesHelper: SharedPreferencesHelper,
    private val userDataRepository: UserDataRepository,
    private val privateNotificationsRemoteInteractor: PrivateNotificationsRemoteInteractor,
    private val loginRemoteInteractor: LoginRemoteInteractor,
    private val generalRemodeInteractor: GeneralRemoteInteractor,
    private val database: AppDatabase,
    private val customHeaders: CustomHeaders
) : BaseViewModel() {

    val loginCheckEvent: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds true as soon as a logout starts and false once the server accepts it.
     */
    val logoutEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()
    /**
     * Receives both server-side logout errors and thrown exceptions; in either case local data has
     * already been cleared.
     */
    val logoutFailEvent: ResponseErrorLiveData = ResponseErrorLiveData()
    val internetEvent: MutableLiveData<Event<Boolean>> = MutableLiveData()

    var userDataLoaded: MutableLiveData<UserDataObjectResponse> = MutableLiveData()
    var userGuestStatusReceived: MutableLiveData<Boolean> = MutableLiveData()

    var rateAppEvent = MutableLiveData<Event<Unit>>()
    /**
     * The first value is the error code, and the second is the user carried with a server error,
     * or null for other errors.
     */
    val userDataLoadFailed = MutableLiveData<Pair<Int, UserDataObjectResponse?>>()
    val openGooglePlayEvent = MutableLiveData<Event<Boolean>>()
    var isGuest = false
    var cityLoaded = MutableLiveData<ArrayList<CityObject>>()
    var privateNotificationsChanged = MutableLiveData<Int>()

    fun onCreate() {

        loadCities()
        loadInformation()
        checkPrivateNotificationsCount()

        isGuest = sharedPreferencesHelper.loginPrefs.getIsGuest()
        userGuestStatusReceived.value = isGuest

        val locale = Locale.getDefault().language
        customHeaders.locale = locale
        // When nothing is stored yet, the token is fetched from FirebaseInstanceId and saved. If
        // that also returns null, the header keeps the empty stored value.
        var firebaseToken = sharedPreferencesHelper.loginPrefs.getFirebaseToken()
        if (firebaseToken.isEmpty()) {
            FirebaseInstanceId.getInstance().token?.let {
                sharedPreferencesHelper.loginPrefs.saveFirebaseToken(it)
                firebaseToken = it
            }
        }
        customHeaders.firebaseToken = firebaseToken

        // Later token updates both persist the token and replace the header value, so the two stay
        // in step.
        RxBusReplay.listen(RxEvent.EventNewFirebaseToken::class.java)
            .subscribe {
                sharedPreferencesHelper.loginPrefs.saveFirebaseToken(it.token)
                customHeaders.firebaseToken = it.token
            }
            .also {
                addDisposable(it)
            }

        RxBusGlobal.listen(RxEvent.EventLogout::class.java)
            .subscribe {
                // Set before the network call, so the view learns a logout has begun even if the
                // call is slow or fails.
                logoutEvent.value = Event(true)
                launchSafe(
                    onError = ::handleLogoutError,
                    block = {
                        loginRemoteInteractor.logout(sharedPreferencesHelper.loginPrefs.getToken())
                            .getResultSafe(
                                {
                                    // logout() runs on success and on failure alike, so local
                                    // prefs and tables are always wiped; the branches differ only
                                    // in the event that follows.
                                    logout()
                                    logoutEvent.postValue(Event(false))
                                },
                                {
                                    logout()
                                    logoutFailEvent.value = it
                                }
                            )
                    }
                )
            }.also {
                addDisposable(it)
            }


        RxBusGlobal.listen(RxEvent.EventNoInternet::class.java)
            .subscribe {
                // Each connectivity event is forwarded as it comes, with no check against the
                // previous state.
                if (it.connected) {
                    internetEvent.value = Event(true)
                } else {
                    internetEvent.value = Event(false)
                }
            }.also {
                addDisposable(it)
            }

        RxBusGlobal.listen(EventServerError::class.java).subscribe {
            // Server error codes from anywhere on the global bus are surfaced through the base
            // class's errorEvent.
            errorEvent.postValue(Event(it.code))
        }.also {
            addDisposable(it)
        }

        RxBusGlobal.listen(RxEvent.EventOpenGooglePlay::class.java).subscribe {
            openGooglePlayEvent.value = Event(true)
        }.also {
            addDisposable(it)
        }
    }

    /**
     * Exceptions from the logout call still clear local data. They are reported as a
     * DataSourceError with code -1 and serverError false, wrapping the throwable.
     */
    internal fun handleLogoutError(throwable: Throwable) {
        logout()
        logoutFailEvent.value = Event(DataSourceError(-1, false, throwable))
    }

    fun onStart() {

    }

    /**
     * Every result the repository's channel yields updates the LiveData in turn, so several
     * emissions mean several updates.
     */
    fun loadUserData() {
        launchSafe(
            onError = ::handleError,
            block = {
                userDataRepository.getOneAsync(this@MainActivityViewModel).consumeEach { result ->
                    if (result.isSuccessful) {
                        userDataLoaded.value = result.result
                    } else {
                        // A server error with a user posts the code and that user, and a server
                        // error without a user posts nothing. Any other error posts the code with
                        // null. For example, errorCode 500 with serverError false gives Pair(500,
                        // null).
                        when (result.error?.serverError!!) {
                            true -> {
                                val user = result.result
                                if (user != null) {
                                    val code = result.error?.errorCode
                                    userDataLoadFailed.value = Pair(code!!, user)
                                }
                            }
                            false -> {
                                val code = result.error?.errorCode
                                userDataLoadFailed.value = Pair(code!!, null)
                            }
                        }
                    }
                }
            }
        )
    }

    private fun loadInformation() {
        launchSafe(::handleError,
            {
                // On failure an empty list is published, so bus subscribers receive a value either
                // way.
                generalRemodeInteractor.getInformation(sharedPreferencesHelper.loginPrefs.getToken())
                    .getResultSafe(
                        { information ->
                            RxBusBehaviour.publish(RxEvent.InformationLoaded(information))
                        },
                        { RxBusBehaviour.publish(RxEvent.InformationLoaded(arrayListOf())) })
            }
        )
    }

    internal fun logout() {
        // Prefs are cleared first, so they stay cleared even when clearing the tables throws.
        sharedPreferencesHelper.clearAll()
        try {
            database.clearAllTables()
        } catch (exception: Exception) {
            // A database failure is only logged, so logout goes on rather than crashing.
            Timber.e(exception)
        }
    }

    private fun loadCities() {
        launchSafe(
            onError = ::handleError,
            block = {
                generalRemodeInteractor.getCities().getResultSafe(
                    { cities ->
                        RxBusReplay.publish(RxEvent.CitiesLoaded(cities))
                        cityLoaded.value = cities
                    },
                    {
                        // The failure path mirrors success with an empty list on both the bus and
                        // cityLoaded, so observers never wait for a value that does not come.
                        RxBusReplay.publish(RxEvent.CitiesLoaded(arrayListOf()))
                        cityLoaded.value = arrayListOf()
                    }

                )
            }
        )
    }

    private fun checkPrivateNotificationsCount() {
        launchSafe(
            onError = ::handleError,
            block = {
                privateNotificationsRemoteInteractor.getPrivateNotificationsCount(sharedPreferencesHelper.loginPrefs.getToken())
                    .getResultSafe(
                        {
                            // Only a successful call changes the count. A failure just logs the
                            // error message and leaves the previous value in place.
                            privateNotificationsChanged.value = it.count
                        },
                        { Timber.e(it.peekContent().errorMessage) }
                    )
            }
        )
    }
}

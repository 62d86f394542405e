package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.model.network.dtos.UserDataObject
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusReplay
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import javax.inject.Inject

/**
 * The profile screen: the cities (the edit action waits for them), the push flag sent to the
 * server, and logging out.
 */
class ProfileViewModel @Inject constructor(
    userDataRemoteInteractor: UserDataRemoteInteractor,
    val sharedPreferencesHelper: SharedPreferencesHelper
) : UserViewModel(userDataRemoteInteractor, sharedPreferencesHelper.loginPrefs) {

    val logoutEvent = MutableLiveData<Event<Boolean>>()

    /**
     * The user as the server stored it after the push flag changed.
     */
    val notificationChanged = MutableLiveData<UserDataObjectResponse>()
    val notificationChangeFail = ResponseErrorLiveData()

    override fun onCreate() {
        addDisposable(
            RxBusReplay.listen(RxEvent.CitiesLoaded::class.java)
                .subscribe { cityLoaded.value = Event(it.cities) }
        )
    }

    /**
     * Only send_notifications is sent; the other fields stay null, which Gson leaves out.
     */
    fun onPushNotificationClicked(enabled: Boolean) {
        launchSafe({ notificationChangeFail.value = Event(DataSourceError(-1, false, it)) }) {
            userDataRemoteInteractor.putUserData(
                UserDataObject(null, null, null, null, null, null, if (enabled) 1 else 0),
                loginSharedPrefHelper.getToken()
            ).getResultSafe(
                { notificationChanged.value = it },
                { notificationChangeFail.value = it }
            )
        }
    }

    /**
     * Asks the app to log out: MainActivityViewModel tells the server, clears the preferences and
     * the database, and MainActivity then opens the login screen.
     */
    fun onLogoutClicked() {
        RxBusGlobal.publish(RxEvent.EventLogout(true))
    }
}

/*
 * A view model that loads, shows, marks as viewed and deletes private notifications through a
 * remote interactor, and publishes the results in LiveData fields for the UI to observe. Each
 * request runs inside launchSafe with handleNotificationsLoadError as its exception handler.
 * getResultSafe then sends the data to a success field and a failed result to an error field.
 * onCreate stores the token and subscribes to the global bus so that new notifications trigger a
 * reload. Marking a notification as viewed also clears matching status bar entries and, when the
 * server changes the viewed flag, refetches the count.
 */
package club.dalvevan.vdh.viewmodel

import android.app.NotificationManager
import android.os.Build

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.model.network.dtos.PrivateNotificationsObject
import club.dalvevan.vdh.model.repository.PrivateNotificationsRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.base.util.tokenPattern
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import javax.inject.Inject

import timber.log.Timber

class PrivateNotificationsViewModel @Inject constructor(
    private val notificationsRemoteInteractor: PrivateNotificationsRemoteInteractor,
    private val loginSharedPrefHelper: LoginSharedPrefHelper,
    private val notificationManager: NotificationManager
) : BaseViewModel() {

    /**
     * Assigned only in onCreate, so reading it earlier throws; the requests below read the token
     * straight from the preferences instead of using this field.
     */
    lateinit var token: String
    val notificationsLoadedEvent = MutableLiveData<ArrayList<PrivateNotificationsObject>>()
    val notificationsLoadFailEvent = ResponseErrorLiveData()
    val notificationsViewedEvent = MutableLiveData<Int>()
    val notificationByIdLoadedEvent = MutableLiveData<Event<PrivateNotificationsObject>>()
    val notificationUpdateFailEvent = ResponseErrorLiveData()

    /**
     * Exceptions from every request, including delete, update and count, end up here and are
     * published on notificationsLoadFailEvent. Failed results from update and delete go to
     * notificationUpdateFailEvent instead.
     */
    fun handleNotificationsLoadError(throwable: Throwable) {
        handleError(throwable)
        notificationsLoadFailEvent.value = Event(DataSourceError(-1, false, throwable))
    }

    // Reloads the notification list whenever a new private notification arrives
    fun onCreate() {
        this.token = tokenPattern(loginSharedPrefHelper.getToken())
        // Each onCreate call adds one more subscription; each bus event then triggers the same
        // full fetch that loadNotifications performs.
        val disposable = RxBusGlobal.listen(RxEvent.EventNewPrivateNotification::class.java)
            .subscribe {
                launchSafe(::handleNotificationsLoadError) {
                    notificationsRemoteInteractor.getPrivateNotifications(loginSharedPrefHelper.getToken()).getResultSafe({ data ->
                        notificationsLoadedEvent.value = data
                    }, { error ->
                        notificationsLoadFailEvent.value = error
                    })
                }
            }
        // Hands the subscription to BaseViewModel so that its disposal is managed there rather
        // than here.
        addDisposable(disposable)
    }

    fun loadNotifications() {
        launchSafe(::handleNotificationsLoadError) {
            notificationsRemoteInteractor.getPrivateNotifications(loginSharedPrefHelper.getToken()).getResultSafe({ data ->
                notificationsLoadedEvent.value = data
            }, { error ->
                notificationsLoadFailEvent.value = error
            })
        }
    }

    /**
     * A failed lookup by id reuses the list's failure field rather than having one of its own.
     */
    fun loadPrivateNotificationById(id: String) {
        launchSafe(::handleNotificationsLoadError) {
            notificationsRemoteInteractor.getPrivateNotificationById(loginSharedPrefHelper.getToken(), id).getResultSafe({ data ->
                notificationByIdLoadedEvent.value = Event(data)
            }, { error ->
                notificationsLoadFailEvent.value = error
            })
        }
    }

    fun deleteNotification(notification: PrivateNotificationsObject) {
        launchSafe(::handleNotificationsLoadError) {
            // The id is sent as a string, and a successful result is ignored, so nothing is
            // published when a delete succeeds.
            notificationsRemoteInteractor.deletePrivateNotificationById(loginSharedPrefHelper.getToken(), notification.id.toString())
                .getResultSafe({ _ -> }, { error ->
                    notificationUpdateFailEvent.value = error
                })
        }
    }

    fun notificationViewed(notification: PrivateNotificationsObject, callback: () -> Unit) {
        // Runs before the request, so the status bar entry is removed even if the update later
        // fails.
        cancelNotification(notification)
        launchSafe(::handleNotificationsLoadError) {
            notificationsRemoteInteractor.updatePrivateNotificationById(loginSharedPrefHelper.getToken(), notification)
                .getResultSafe({ data ->
                    if (notification.viewed != data.viewed) {
                        notification.viewed = data.viewed
                        updateCount()
                    }
                    callback()
                }, { error ->
                    notificationUpdateFailEvent.value = error
                })
        }
    }

    // Removes status bar notifications with a matching title; older platforms clear them all
    private fun cancelNotification(notification: PrivateNotificationsObject) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getActiveNotifications exists only from API 23, which is why the version check comes
            // first.
            for (sbn in notificationManager.getActiveNotifications()) {
                val bundle = sbn.notification.extras
                for (key in bundle.keySet()) {
                    Timber.i("Bundle: $key : ${bundle.get(key) ?: "NULL"}")
                }
                // Matching is by the title extra alone, so every active notification whose title
                // equals this one is cancelled. Cancelling by id alone leaves any tagged
                // notification in place.
                if (bundle.containsKey("android.title") && bundle.getString("android.title") == notification.title) {
                    notificationManager.cancel(sbn.id)
                }
            }
        } else {
            // Below API 23 every notification this app has shown is cleared, whatever its title.
            notificationManager.cancelAll()
        }
    }

    private fun updateCount() {
        launchSafe(::handleNotificationsLoadError) {
            // A failed count request is only logged, so notificationsViewedEvent keeps its
            // previous value.
            notificationsRemoteInteractor.getPrivateNotificationsCount(loginSharedPrefHelper.getToken()).getResultSafe({ data ->
                notificationsViewedEvent.value = data.count
            }, { error ->
                Timber.e(error.peekContent().errorMessage)
            })
        }
    }
}

/*
 * Keeps the login token that onCreate reads from preferences, and handleNotificationsLoadError
 * passes load failures on to the base class's handleError.
 */
package club.dalvevan.vdh.viewmodel

import club.dalvevan.vdh.model.repository.PrivateNotificationsRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import javax.inject.Inject

class PrivateNotificationDetailsViewModel @Inject constructor(private val notificationsRemoteInteractor: PrivateNotificationsRemoteInteractor,
                                                              private val loginSharedPrefHelper: LoginSharedPrefHelper
): BaseViewModel() {

    /**
     * Reading token before onCreate has run throws, because it is lateinit.
     */
    lateinit var token : String

    fun handleNotificationsLoadError( throwable: Throwable) {
        handleError(throwable)
    }

    fun onCreate() {
         token = loginSharedPrefHelper.getToken()
    }
}

/*
 * Reads from the login preferences whether the user is a guest and publishes that flag through
 * guestStatusLoadedEvent when onCreate is called.
 */
package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import javax.inject.Inject

class NoInternetViewModel @Inject constructor(val loginSharedPrefHelper: LoginSharedPrefHelper ): BaseViewModel(){

    val guestStatusLoadedEvent = MutableLiveData<Boolean>()

    fun onCreate() {
        guestStatusLoadedEvent.value = loginSharedPrefHelper.getIsGuest()
    }
}

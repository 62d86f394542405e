package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import javax.inject.Inject

/**
 * Held by the activity, so its fragments share the user's data and the unread notification count.
 */
class SharedViewModel @Inject constructor() : ViewModel() {
    val userData = MutableLiveData<UserDataObjectResponse>()
    val notificationAmount = MutableLiveData<Int>()
}

package club.dalvevan.vdh.viewmodel

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.model.network.dtos.CityObject
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Base of the screens that show or save the user's data: the city list to pick from, and the
 * result of a save (the stored user, or the failure).
 */
abstract class UserViewModel(
    val userDataRemoteInteractor: UserDataRemoteInteractor,
    val loginSharedPrefHelper: LoginSharedPrefHelper
) : BaseViewModel() {

    /**
     * Dates go to the server in the form its answers are read in (see DataModule's Gson).
     */
    val serverdateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    val cityLoaded = MutableLiveData<Event<ArrayList<CityObject>>>()
    val dataPostedEvent = MutableLiveData<UserDataObjectResponse>()
    val dataPostFailEvent = ResponseErrorLiveData()

    open fun onCreate() {}

    /**
     * A save that failed before any answer (no connection, a thrown error) goes to
     * dataPostFailEvent like a refused one; -1 as there is no status.
     */
    fun handlePostError(throwable: Throwable) {
        dataPostFailEvent.postValue(Event(DataSourceError(-1, false, throwable)))
    }
}

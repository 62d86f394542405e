package club.dalvevan.vdh.viewmodel.user

import androidx.lifecycle.MutableLiveData

import club.dalvevan.vdh.config.ProfileItemType
import club.dalvevan.vdh.config.profile.ProfileConfigHelper
import club.dalvevan.vdh.model.datasources.UserRemoteDataSource
import club.dalvevan.vdh.model.network.dtos.UserDataObject
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusBehaviour
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData
import club.dalvevan.vdh.viewmodel.UserViewModel

import javax.inject.Inject

class UserDataViewModel @Inject constructor(
    userDataRemoteInteractor: UserDataRemoteInteractor,
    val userRemoteDataSource: UserRemoteDataSource,
    loginSharedPrefHelper: LoginSharedPrefHelper,
    profileConfigHelper: ProfileConfigHelper
) : UserViewModel(userDataRemoteInteractor, loginSharedPrefHelper) {

    var profileConfigHelper: ProfileConfigHelper = profileConfigHelper

    val userDataLoadedEvent = MutableLiveData<UserDataObjectResponse>()
    val userDataLoadFailEvent = ResponseErrorLiveData()

    fun onCreate() {
        // The flag stays true until a save succeeds in onSaveClicked, so opening this screen
        // always marks the user data as still needing to be filled.
        loginSharedPrefHelper.saveNeedToFeelUserData(true)
        loadCities()
        loadUserData()
    }

    fun loadCities() {
        // Cities are not requested here; this only listens for RxEvent.CitiesLoaded on the bus and
        // forwards each list to cityLoaded wrapped in an Event.
        val disposable = RxBusBehaviour.listen(RxEvent.CitiesLoaded::class.java).subscribe { loaded ->
            cityLoaded.value = Event(loaded.cities)
        }
        addDisposable(disposable)
    }

    fun loadUserData() {
        launchSafe {
            val response = userRemoteDataSource.getOneAsync()
            response.getResultSafe(
                { userDataLoadedEvent.value = it },
                { userDataLoadFailEvent.value = it }
            )
        }
    }

    fun onSaveClicked() {
        var requestData: UserDataObject

        // Save errors go to handlePostError, unlike loadUserData, which uses launchSafe's default
        // handling.
        launchSafe(errorHandler = this::handlePostError) {
            // Every field below is read from this one list.
            val requestFields: ArrayList<Pair<Int, String>> = profileConfigHelper.dataPairSet
            requestData = UserDataObject(
                profileConfigHelper.profileConfigConverter.getDataForType(ProfileItemType.FIRST_NAME, requestFields),
                profileConfigHelper.profileConfigConverter.getDataForType(ProfileItemType.LAST_NAME, requestFields),
                profileConfigHelper.profileConfigConverter.getDataForType(ProfileItemType.EMAIL, requestFields),
                serverdateFormat.format(profileConfigHelper.profileConfigConverter.getDate(requestFields)),
                profileConfigHelper.profileConfigConverter.getSex(requestFields),
                profileConfigHelper.profileConfigConverter.getCityId(requestFields),
                1
            )

            // The token is read at send time, not when the screen is created.
            val response = userDataRemoteInteractor.putUserData(requestData, loginSharedPrefHelper.getToken())
            response.getResultSafe(
                { dataPostedEvent.value = it
                    // Cleared only on a successful response; a failed save leaves the flag set by
                    // onCreate.
                    loginSharedPrefHelper.saveNeedToFeelUserData(false) },
                { dataPostFailEvent.value = it }
            )
        }
    }
}

/*
 * Backs a profile-editing screen and the save of its edited fields. On creation it listens for
 * CitiesLoaded events and puts each city list into cityLoaded. On save it reads the helper's data
 * pairs, turns them into one UserDataObject and sends it with the stored token. The outcome goes
 * to inherited event fields: success posts the response and clears a stored flag, failure goes to
 * dataPostFailEvent, and errors thrown in the launched block go to handlePostError.
 */
package club.dalvevan.vdh.viewmodel.profile

import club.dalvevan.vdh.config.ProfileItemType
import club.dalvevan.vdh.config.profile.ProfileConfigHelper
import club.dalvevan.vdh.model.network.dtos.UserDataObject
import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusReplay
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.viewmodel.UserViewModel
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
    userDataRemoteInteractor: UserDataRemoteInteractor,
    loginSharedPrefHelper: LoginSharedPrefHelper,
    var profileConfigHelper: ProfileConfigHelper
) : UserViewModel(userDataRemoteInteractor, loginSharedPrefHelper) {

    /**
     * Sent unchanged as sendNotification on every save, so it stays 1 unless something sets it
     * before onSaveClicked.
     */
    var sendNotifications = 1

    /**
     * Only starts the city subscription; no data is requested here.
     */
    override fun onCreate() {
        setCities()
    }

    private fun setCities() {
        // Registered through addDisposable so the subscription is tracked with the view model's
        // other disposables; each event wraps its cities in a new Event.
        addDisposable(
            RxBusReplay.listen(RxEvent.CitiesLoaded::class.java)
                .subscribe { cityLoaded.value = Event(it.cities) }
        )
    }

    fun onSaveClicked() {
        launchSafe(this::handlePostError) {
            // Read once so every field below comes from the same set of pairs.
            val dataPairSet = profileConfigHelper.dataPairSet
            // The birthday is the converter's date formatted with serverdateFormat into a string,
            // not sent as a date object.
            val response = userDataRemoteInteractor.putUserData(
                UserDataObject(
                    name = profileConfigHelper.profileConfigConverter.getDataForType(
                        ProfileItemType.FIRST_NAME,
                        dataPairSet
                    ),
                    surname = profileConfigHelper.profileConfigConverter.getDataForType(
                        ProfileItemType.LAST_NAME,
                        dataPairSet
                    ),
                    email = profileConfigHelper.profileConfigConverter.getDataForType(
                        ProfileItemType.EMAIL,
                        dataPairSet
                    ),
                    birthday = serverdateFormat.format(
                        profileConfigHelper.profileConfigConverter.getDate(
                            dataPairSet
                        )
                    ),
                    sex = profileConfigHelper.profileConfigConverter.getSex(dataPairSet),
                    cityId = profileConfigHelper.profileConfigConverter.getCityId(dataPairSet),
                    sendNotification = sendNotifications
                ),
                loginSharedPrefHelper.getToken()
            )

            // The first lambda handles a successful result and the second handles a failed one.
            response.getResultSafe({
                dataPostedEvent.value = it
                // Only a successful save sets this stored flag to false.
                loginSharedPrefHelper.saveNeedToFeelUserData(false)
            }, {
                dataPostFailEvent.value = it
            })
        }
    }
}

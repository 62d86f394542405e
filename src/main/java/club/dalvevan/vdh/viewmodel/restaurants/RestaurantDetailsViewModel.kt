package club.dalvevan.vdh.viewmodel.restaurants

import androidx.lifecycle.MutableLiveData
import club.dalvevan.vdh.delivery.model.EstablishmentDeliveryObject
import club.dalvevan.vdh.model.network.dtos.FeedBackObject
import club.dalvevan.vdh.model.network.dtos.FeedBackPushObject
import club.dalvevan.vdh.model.repository.RestaurantRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.usecases.library.repository.network.launchSafe
import club.dalvevan.vdh.usecases.library.repository.repository.DataSourceError
import club.dalvevan.vdh.usecases.library.repository.repository.ResponseErrorLiveData
import javax.inject.Inject

/**
 * For all logic and communications of establishment details
 */
class RestaurantDetailsViewModel @Inject constructor(private val restaurantRemoteInteracor: RestaurantRemoteInteractor,
                                                     val loginSharedPrefHelper: LoginSharedPrefHelper): BaseViewModel() {
    val feedbackPostFailed = ResponseErrorLiveData()
    val feedbackPostedEvent = MutableLiveData<Event<Unit>>()
    /**
     * Stays null until onCreate.
     */
    var establishmentDetails: EstablishmentDeliveryObject? = null
    val restaurantDetailsLoadError = ResponseErrorLiveData()
     /**
      * Read from the helper once, when the view model is constructed.
      */
     val isGuest = loginSharedPrefHelper.getIsGuest()
    lateinit var establishment: EstablishmentDeliveryObject

    /**
     * Stores the given establishment
     */
    fun onCreate(establishment: EstablishmentDeliveryObject) {
        establishmentDetails = establishment
        // Must run before onFeedbackSendClicked, which reads establishment.id; until then the
        // lateinit property throws UninitializedPropertyAccessException on access.
        this.establishment = establishment
    }


    /**
     * Post feedback to endpoint
     *
     * @param rating Counted rating to post
     * @param comment User's feedback text to post
     */
    fun onFeedbackSendClicked(rating: Int, comment: String) {
        // Exceptions go to handleFeedbackPostError; error responses go to getResultSafe's second
        // lambda.
        launchSafe({ handleFeedbackPostError(it) }) {
            restaurantRemoteInteracor.postFeedback(loginSharedPrefHelper.getToken(), FeedBackObject(rating, comment, establishment.id)).getResultSafe({
                 feedbackPostedEvent.value = Event(it)
            }, {
                feedbackPostFailed.value = it
            })
        }
    }

    /**
     * Post feedback for an order to endpoint
     *
     * @param rate Counted rating to post
     * @param text User's feedback text to post
     * @param orderId Order the feedback belongs to
     */
    fun onPushFeedbackSendClicked(rate: Int, text: String, orderId: String) {
        // Keyed by orderId rather than the stored establishment, so this does not depend on
        // onCreate having run.
        launchSafe({ handleFeedbackPostError(it) }) {
            restaurantRemoteInteracor.postPushFeedback(loginSharedPrefHelper.getToken(), FeedBackPushObject(rate, text, orderId)).getResultSafe({
                feedbackPostedEvent.value = Event(it)
            }, {
                feedbackPostFailed.value = it
            })
        }
    }



    /**
     * Thrown failures are wrapped with code -1 into the same LiveData as server errors, so
     * observers handle both on one path.
     */
    private fun handleFeedbackPostError(throwable: Throwable) {
        feedbackPostFailed.value = Event(DataSourceError(-1, false, throwable))
    }

}

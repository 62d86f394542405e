package club.dalvevan.vdh.viewmodel.bonus_card

import android.app.Activity
import androidx.appcompat.app.AlertDialog

import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.usecases.library.base.viewmodel.BaseViewModel
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper

import javax.inject.Inject

/**
 * The bonus card screen: each showing is counted; a user whose balance is enough and who has seen
 * the card a few times is asked once to rate the app.
 */
class BonusCardViewModel @Inject constructor(
    private val userDataRemoteInteractor: UserDataRemoteInteractor,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val loyaltyHelper: LoyaltyHelper
) : BaseViewModel() {

    companion object {
        const val SHOWS_BEFORE_REVIEW = 3
        private const val CARD_SHOWS = "bonus_card_shows"
        private const val REVIEW_ASKED = "in_app_review_asked"
    }

    fun bonusCardShowed() {
        val prefs = sharedPreferencesHelper.sharedPreferences
        prefs.edit().putInt(CARD_SHOWS, prefs.getInt(CARD_SHOWS, 0) + 1).apply()
    }

    /**
     * Reads the loyalty state the helper was last set up with.
     */
    fun showInAppReview(activity: Activity) {
        val prefs = sharedPreferencesHelper.sharedPreferences
        if (prefs.getBoolean(REVIEW_ASKED, false) || prefs.getInt(CARD_SHOWS, 0) < SHOWS_BEFORE_REVIEW
            || !loyaltyHelper.isEnoughForInAppReview()) return
        prefs.edit().putBoolean(REVIEW_ASKED, true).apply()
        AlertDialog.Builder(activity, R.style.AlertDialogStyle)
            .setTitle(R.string.vm_rate_app_title)
            .setMessage(R.string.vm_rate_app_message)
            .setPositiveButton(R.string.vm_rate_app_ok) { _, _ ->
                RxBusGlobal.publish(RxEvent.EventOpenGooglePlay(true))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}

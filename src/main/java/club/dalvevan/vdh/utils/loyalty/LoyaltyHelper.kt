/*
 * Picks between the discount and points loyalty variants from the user's loyalty type and caches
 * the chosen one. setup stores the user data and rebuilds the cache. Calling getValue before setup
 * builds a points variant with null data, and that variant stays cached.
 */
package club.dalvevan.vdh.utils.loyalty

import android.content.Context
import club.dalvevan.vdh.config.pojos.general.GeneralConfig
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse
import javax.inject.Inject

class LoyaltyHelper @Inject constructor(val context: Context, val generalConfig: GeneralConfig) {

    private var _value: ILoyaltyHelper? = null
    private var userData: UserDataObjectResponse? = null

    fun getValue(): ILoyaltyHelper {
        return _value ?: initHelperValue()
    }

    fun setup(userData: UserDataObjectResponse?): LoyaltyHelper {
        this.userData = userData
        initHelperValue()
        return this
    }

    private fun initHelperValue(): ILoyaltyHelper {
        var value: ILoyaltyHelper = if (isDiscount()) {
            DiscountLoyaltyHelper(context, userData)
        } else {
            PointsLoyaltyHelper(context, userData)
        }
        _value = value
        return value
    }

    /**
     * Exact, case-sensitive match; null user data or any other type selects points.
     */
    fun isDiscount(): Boolean {
        return userData?.loyaltyType == "discount"
    }

    fun isEnoughForInAppReview(): Boolean {
        return getValue().isEnoughForInAppReview()
    }

}

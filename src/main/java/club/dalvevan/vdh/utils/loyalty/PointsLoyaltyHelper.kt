/*
 * Points-based loyalty variant: shows the user's balance as text and allows an in-app review once
 * the balance reaches 50.
 */
package club.dalvevan.vdh.utils.loyalty

import android.content.Context
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.formatWithoutZero
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse

class PointsLoyaltyHelper(private val context: Context, val userData: UserDataObjectResponse?): ILoyaltyHelper {

    override fun isEnoughForInAppReview(): Boolean {
        // Inclusive threshold: a balance of exactly 50.0 qualifies, and missing data counts as
        // 0.0.
        return (userData?.balance ?: 0.0) >= 50.0
    }

    override fun getLoyaltyTypeText(): String {
        return context.getString(R.string.available_points)
    }

    override fun getLoyaltyString(): String {
        return userData?.balance?.formatWithoutZero() ?: "0"
    }

    override fun getFullLoyaltyString(): String {
        // The number comes before the label here, the reverse of the discount variant.
        return getLoyaltyString().plus(" ").plus(context.getString(R.string.main_bonus))
    }

}

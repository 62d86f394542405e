/*
 * Discount-based loyalty variant: shows the user's level discount as text and allows an in-app
 * review only when that discount parses to more than zero.
 */
package club.dalvevan.vdh.utils.loyalty

import android.content.Context
import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.network.dtos.UserDataObjectResponse

class DiscountLoyaltyHelper(private val context: Context, val userData: UserDataObjectResponse?): ILoyaltyHelper {

    override fun isEnoughForInAppReview(): Boolean {
        return getDiscount() > 0.0
    }

    override fun getLoyaltyTypeText(): String {
        return context.getString(R.string.available_discount)
    }

    override fun getLoyaltyString(): String {
        return userData?.level?.discount ?: "0"
    }

    override fun getFullLoyaltyString(): String {
        return context.getString(R.string.available_discount).plus(" ").plus(getLoyaltyString())
    }

    private fun getDiscount(): Double {
        return try {
            // Keeps only digits and dots, so "15%" becomes 15.0; null data gives 0.0, and text
            // that still won't parse, such as one with several dots, is caught and returned as
            // 0.0.
            userData?.level?.discount?.filter { it.isDigit() || it == '.' }?.toDouble() ?: 0.0
        } catch (ex: Exception) {
            0.0
        }
    }
}

/*
 * Common contract for loyalty display text and the in-app review rule.
 */
package club.dalvevan.vdh.utils.loyalty

interface ILoyaltyHelper {

    fun isEnoughForInAppReview(): Boolean

    fun getLoyaltyTypeText(): String

    fun getLoyaltyString(): String

    fun getFullLoyaltyString(): String

}

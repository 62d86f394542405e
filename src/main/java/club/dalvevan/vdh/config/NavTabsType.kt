/*
 * Kinds of navigation tab, each read by Gson from its snake_case string in the config JSON, such
 * as "guest_card" to GUEST_CARD.
 */
package club.dalvevan.vdh.config

import com.google.gson.annotations.SerializedName

enum class NavTabsType{
    @SerializedName("news") NEWS,
    @SerializedName("establishments")ESTABLISHMENTS,
    @SerializedName("guest_card")GUEST_CARD,
    @SerializedName("history")HISTORY,
    @SerializedName("profile")PROFILE,
    @SerializedName("delivery")DELIVERY,
    @SerializedName("delivery_link")DELIVERY_LINK
}

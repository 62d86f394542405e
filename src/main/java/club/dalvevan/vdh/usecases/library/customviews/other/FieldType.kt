package club.dalvevan.vdh.usecases.library.customviews.other

import com.google.gson.annotations.SerializedName

/**
 * The items of the profile screen's list; serialized names are the keys of the config's profile
 * "items", unknown keys become null.
 */
enum class FieldType {
    @SerializedName("edit_profile") EDIT_PROFILE,
    @SerializedName("private_notifications") PRIVATE_NOTIFICATIONS,
    @SerializedName("orders") ORDERS,
    @SerializedName("push_notifications") PUSH_NOTIFICATIONS,
    @SerializedName("language") LANGUAGE,
    @SerializedName("about_us") ABOUT_US,
    @SerializedName("tech_support") TECH_SUPPORT,
    @SerializedName("exit") EXIT
}

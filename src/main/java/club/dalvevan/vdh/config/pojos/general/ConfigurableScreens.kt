/*
 * Groups per-screen config sections parsed by Gson, where login, registration and profile are
 * typed non-null, yet Gson skips Kotlin null checks, so a missing key still leaves null.
 */
package club.dalvevan.vdh.config.pojos.general

import com.google.gson.annotations.SerializedName

data class ConfigurableScreens(
    @SerializedName("login")
    val screenConfigLogin: ScreenLoginConfig,
    @SerializedName("registration")
    val registration: Registration,
    @SerializedName("profile")
    val profile: Profile,
    @SerializedName("confirm")
    val confirm: ConfirmConfig?,
    @SerializedName("delivery")
    val delivery: DeliveryConfig?,
    @SerializedName("delivery_link")
    val deliveryLink: DeliveryLinkConfig?,
    @SerializedName("country")
    val country: CountryConfig?
)

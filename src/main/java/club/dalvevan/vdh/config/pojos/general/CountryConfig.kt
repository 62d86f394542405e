/*
 * Holds country settings parsed by Gson: currency, phone pattern, language list and privacy
 * policy, each null if missing.
 */
package club.dalvevan.vdh.config.pojos.general

import com.google.gson.annotations.SerializedName

data class CountryConfig(
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("phone_pattern")
    val phonePattern: String?,
    @SerializedName("languages")
    val languages: List<String>?,
    @SerializedName("privacy_policy")
    val privacyPolicy: String?
)

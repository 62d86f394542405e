/*
 * Request body carrying a phone number and a locale for the pre-login call.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.SerializedName

data class PreLoginObject(
        @SerializedName("phone") val phone: String,
        @SerializedName("locale") val locale: String
)

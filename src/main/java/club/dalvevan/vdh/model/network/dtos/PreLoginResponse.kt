/*
 * Reply to the pre-login call, carrying a code token and a flag that marks whether the flow is a
 * registration.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.SerializedName

data class PreLoginResponse(
        @SerializedName("code_token") val preToken: String,
        @SerializedName("is_registration") val isRegistration: Boolean
)

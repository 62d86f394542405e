/*
 * Gson login request body carrying phone, code and locale; code_token defaults to a fixed literal
 * unless passed.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.SerializedName

data class LoginObject(
    @field:SerializedName("phone") val phone: String,
    @field:SerializedName("code") val code: String,
    @field:SerializedName("locale") val locale: String,
    @field:SerializedName("code_token") val preToken: String = "preToken"
)

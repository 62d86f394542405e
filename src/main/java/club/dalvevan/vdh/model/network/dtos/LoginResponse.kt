/*
 * Gson-mapped login reply carrying only the token from the JSON.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @field:SerializedName("token") val token: String
)

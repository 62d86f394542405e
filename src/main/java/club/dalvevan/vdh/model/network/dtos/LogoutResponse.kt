/*
 * Gson-mapped logout reply carrying only the message string from the JSON.
 */
package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.SerializedName

data class LogoutResponse(
    @SerializedName("message")
    val message: String
)

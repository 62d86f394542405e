package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * The token the server gives a guest session under "token".
 */
data class GuestResponse(
    @field:SerializedName("token") val token: String
)

package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * How many private notifications the user has not opened yet.
 */
data class PrivateNotificationsCountObjectResponse(
    @field:SerializedName("count") val count: Int
)

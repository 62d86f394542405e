package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * One entry of the user's savings: what was saved and how much.
 */
data class SavingsObjectResponse(
    @field:SerializedName("title") val title: String,
    @field:SerializedName("amount") val amount: Double
)

package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * A rating with a comment on one order, asked for by a push message.
 */
data class FeedBackPushObject(
    @field:SerializedName("rating") val rating: Int,
    @field:SerializedName("comment") val comment: String,
    @field:SerializedName("order_id") val orderId: String
)

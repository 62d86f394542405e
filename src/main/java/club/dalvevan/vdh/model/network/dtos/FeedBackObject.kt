package club.dalvevan.vdh.model.network.dtos

import com.google.gson.annotations.SerializedName

/**
 * A rating with a comment on one establishment.
 */
data class FeedBackObject(
    @field:SerializedName("rating") val rating: Int,
    @field:SerializedName("comment") val comment: String,
    @field:SerializedName("establishment_id") val establishmentId: Int
)

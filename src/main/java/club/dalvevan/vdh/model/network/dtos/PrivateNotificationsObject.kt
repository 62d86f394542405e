package club.dalvevan.vdh.model.network.dtos

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * A message sent to this user only. viewed is 1 once the user opened it, else 0.
 */
@Parcelize
data class PrivateNotificationsObject(
    @Expose
    @SerializedName("id") val id: Int,

    @Expose
    @SerializedName("title") val title: String?,

    @Expose
    @SerializedName("subtitle") val subtitle: String?,

    @Expose
    @SerializedName("text") val text: String?,

    @Expose
    @SerializedName("image") val image: String?,

    @Expose
    @SerializedName("viewed") var viewed: Int,

    @Expose
    @SerializedName("created_at") val createdAt: Date
) : Parcelable

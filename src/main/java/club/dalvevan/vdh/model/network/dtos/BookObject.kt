/*
 * Booking data read from JSON by Gson and passed between Android components as a
 * Parcelize-generated Parcelable. Dates stay as unparsed strings, and people_count maps to
 * peopleCount.
 */
package club.dalvevan.vdh.model.network.dtos

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookObject (
    @SerializedName("start_date")
    @Expose
    val startDate: String,

    @SerializedName("end_date")
    @Expose
    val endDate: String,

    @SerializedName("people_count")
    @Expose
    val peopleCount: Int,

    @SerializedName("comment")
    @Expose
    val comment: String
) : Parcelable

package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Today's delivery hours of an establishment as "HH:mm" texts.
 */
data class DeliveryTime(
    @Expose @SerializedName("start") val start: String?,
    @Expose @SerializedName("end") val end: String?,
    @Expose @SerializedName("dayOfWeek") val dayOfWeek: String?
) : Parcelable {

    /**
     * "10:00 - 22:00"; empty unless both ends are known.
     */
    fun getFormatted(): String =
        if (start.isNullOrEmpty() || end.isNullOrEmpty()) "" else "$start - $end"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
        parcel.writeString(dayOfWeek)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryTime> {
        override fun createFromParcel(parcel: Parcel): DeliveryTime {
            return DeliveryTime(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DeliveryTime?> {
            return arrayOfNulls(size)
        }
    }
}

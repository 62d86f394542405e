package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Calendar
import java.util.Date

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

    /**
     * Whether the time of day of date lies from start to end (both included); an end before the
     * start runs past midnight, and an end equal to the start means all day. Hours that are not
     * known do not restrict.
     */
    fun isWithinRange(date: Date): Boolean {
        val from = minutesOfDay(start) ?: return true
        val to = minutesOfDay(end) ?: return true
        val now = Calendar.getInstance().apply { time = date }
            .let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        return from == to || if (from < to) now in from..to else now >= from || now <= to
    }

    private fun minutesOfDay(time: String?): Int? {
        val parts = time?.split(":") ?: return null
        val hours = parts.getOrNull(0)?.trim()?.toIntOrNull() ?: return null
        val minutes = parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
        return hours * 60 + minutes
    }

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

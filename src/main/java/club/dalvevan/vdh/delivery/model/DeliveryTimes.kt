/*
 * Holds one day's delivery window as "HH:mm" strings from JSON and passes it between Android
 * components through a hand-written Parcel format. The startTime and endTime getters parse again
 * on each access and throw ParseException when a string is null or malformed, so is24H and
 * hasNightTime throw it too. writeToParcel and Creator must keep the same field order.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

open class DeliveryTimes(
    @Expose @SerializedName("start") val startDelivery: String?,
    @Expose @SerializedName("end") val endDelivery: String?,
    @Expose @SerializedName("dayOfWeek") val dayOfWeek: String?,
    @Expose @SerializedName("is_work") val isWork: Boolean?
) : Parcelable {

    @get:Throws(ParseException::class)
    val startTime: Date
        get() = SimpleDateFormat("HH:mm").parse(startDelivery ?: throw ParseException("Missing start time", 0))

    @get:Throws(ParseException::class)
    val endTime: Date
        get() = SimpleDateFormat("HH:mm").parse(endDelivery ?: throw ParseException("Missing end time", 0))

    /**
     * A null isWork counts as a working day.
     */
    val deliveryIsWork
        get() = isWork ?: true

    @Throws(ParseException::class)
    fun is24H() = startTime.time == endTime.time
    /**
     * True when the window crosses midnight on a working day, e.g. start 22:00 and end 02:00;
     * equal times give false here.
     */
    @get:Throws(ParseException::class)
    val hasNightTime get() = endTime < startTime && deliveryIsWork

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(startDelivery)
        writeString(endDelivery)
        writeString(dayOfWeek)
        // Presence flag, followed by the value only when present
        if (isWork != null) {
            writeInt(1)
            writeInt(if (isWork) 1 else 0)
        } else {
            writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<DeliveryTimes> {
        /**
         * The first int is the presence flag, so a 0 yields null without reading a second int.
         */
        override fun createFromParcel(parcel: Parcel) = DeliveryTimes(
            startDelivery = parcel.readString(),
            endDelivery = parcel.readString(),
            dayOfWeek = parcel.readString(),
            isWork = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        override fun newArray(size: Int) = arrayOfNulls<DeliveryTimes>(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DeliveryTimes> = Creator()
    }
}

/*
 * Pairs an optional order status, read from the JSON "slug" field as an OrderStatus enum, with its
 * description and makes the pair Parcelable. Because the status may be null, it is stored behind a
 * marker int, and the description's fields follow.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderHistoryProductStatusObject(
        @SerializedName("slug")
        @Expose
        val orderStatus: OrderStatus?,
        @SerializedName("description")
        @Expose
        val description: OrderHistoryProductStatusDescriptionObject
) : Parcelable {
    /**
     * A marker of 0 means null and no string follows. Any other marker means the enum name comes
     * next and is mapped back with valueOf.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf{ it != 0 }?.run { OrderStatus.valueOf(parcel.readString()) } ?: kotlin.run { null },
            OrderHistoryProductStatusDescriptionObject.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 and then the name when a status is present, or only 0 for null, matching what
        // the constructor reads.
        orderStatus?.run { parcel.writeInt(1); parcel.writeString(name) } ?: run { parcel.writeInt(0) }
        description.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryProductStatusObject> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryProductStatusObject {
            return OrderHistoryProductStatusObject(parcel)
        }

        override fun newArray(size: Int): Array<OrderHistoryProductStatusObject?> {
            return arrayOfNulls(size)
        }
    }
}

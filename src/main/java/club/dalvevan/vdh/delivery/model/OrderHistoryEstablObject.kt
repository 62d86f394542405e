/*
 * Pairs an establishment id with its nested description for order history, as JSON-mapped
 * Parcelable data. The description is written into the same parcel right after the id, with no
 * marker or length. Reading it back depends on the nested class reading exactly what it wrote.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderHistoryEstablObject(
    @SerializedName("id") @Expose val id: Long,
    @SerializedName("description") @Expose val description: OrderHistoryEstablDescriptionObject
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        OrderHistoryEstablDescriptionObject.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Written inline with flags 0 and read back by the direct CREATOR call in the parcel
        // constructor.
        description.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryEstablObject> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryEstablObject {
            return OrderHistoryEstablObject(parcel)
        }

        override fun newArray(size: Int): Array<OrderHistoryEstablObject?> {
            return arrayOfNulls(size)
        }
    }
}

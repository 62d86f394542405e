/*
 * Represents one product line, an id with a quantity, that Gson serializes and Android parcels.
 * The parcel constructor and writeToParcel share a fixed order, id then count. OrderObjectToSend
 * relies on that order when it writes items back to back.
 */
package club.dalvevan.vdh.model.network.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderObjectItemToSend(
        @Expose @SerializedName("id") val id: String,
        @Expose @SerializedName("count") val count: Int
) :Parcelable {
    /**
     * If the id read from the parcel is null, the non-null assertion throws before the object
     * exists.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderObjectItemToSend> = object : Parcelable.Creator<OrderObjectItemToSend> {
            override fun createFromParcel(parcel: Parcel): OrderObjectItemToSend {
                return OrderObjectItemToSend(parcel)
            }

            override fun newArray(size: Int): Array<OrderObjectItemToSend?> {
                return arrayOfNulls(size)
            }
        }
    }
}

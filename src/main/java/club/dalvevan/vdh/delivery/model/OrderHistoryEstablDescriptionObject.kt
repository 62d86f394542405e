/*
 * Carries the title, subtitle and address text of an establishment in order history. Gson reads it
 * from JSON, and it moves between components as a Parcelable. The three strings are written and
 * read in one fixed order, and CREATOR hands each parcel to the parcel constructor.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderHistoryEstablDescriptionObject(
    @SerializedName("title") @Expose val title: String,
    @SerializedName("subtitle") @Expose val subtitle: String,
    @SerializedName("address") @Expose val address: String
): Parcelable {
    /**
     * Reads title, subtitle and address in the order they were written; a null string in any slot
     * throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryEstablDescriptionObject> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryEstablDescriptionObject {
            return OrderHistoryEstablDescriptionObject(parcel)
        }

        override fun newArray(size: Int): Array<OrderHistoryEstablDescriptionObject?> {
            return arrayOfNulls(size)
        }
    }
}

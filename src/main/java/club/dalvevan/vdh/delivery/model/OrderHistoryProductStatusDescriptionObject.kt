/*
 * Wraps a single title string from JSON and makes it Parcelable by writing and reading only that
 * string. The status and payment objects call its writeToParcel and CREATOR directly, so its
 * string is stored inside their parcel data.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderHistoryProductStatusDescriptionObject(
        @SerializedName("title")
        @Expose
        val title: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryProductStatusDescriptionObject> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryProductStatusDescriptionObject {
            return OrderHistoryProductStatusDescriptionObject(parcel)
        }

        override fun newArray(size: Int): Array<OrderHistoryProductStatusDescriptionObject?> {
            return arrayOfNulls(size)
        }
    }
}

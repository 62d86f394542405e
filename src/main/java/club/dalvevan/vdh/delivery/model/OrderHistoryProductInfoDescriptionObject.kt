/*
 * Holds a product's title and subtitle inside order history product info, mapped from JSON by
 * Gson. It is parcelled as two strings in a fixed order. Because it is written inline into the
 * parent's parcel, its read order and write order must stay the same.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderHistoryProductInfoDescriptionObject (
    @SerializedName("title") @Expose val title: String,
    @SerializedName("subtitle") @Expose val subtitle: String
) : Parcelable {
    /**
     * Named arguments are evaluated in the order written, so the title is read before the
     * subtitle.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        subtitle = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryProductInfoDescriptionObject> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryProductInfoDescriptionObject {
            return OrderHistoryProductInfoDescriptionObject(
                parcel
            )
        }

        override fun newArray(size: Int): Array<OrderHistoryProductInfoDescriptionObject?> {
            return arrayOfNulls(size)
        }
    }
}

package club.dalvevan.vdh.model.network.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The translated texts of an item (news, establishment, product, category, payment type,
 * information page), in the language the request's locale asked for.
 */
data class Description(
    @Expose
    @SerializedName("title") val title: String,

    @Expose
    @SerializedName("subtitle") val subtitle: String?,

    @Expose
    @SerializedName("description") val description: String,

    @Expose
    @SerializedName("address") val address: String?
) : Parcelable {

    /**
     * Written inline by the objects that hold it, which call CREATOR at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Description> {
        override fun createFromParcel(parcel: Parcel): Description {
            return Description(
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readString().orEmpty(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Description?> {
            return arrayOfNulls(size)
        }
    }
}

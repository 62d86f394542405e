/*
 * Menu entry that Gson fills from JSON and that Android can also write into and rebuild from a
 * Parcel.
 */
package club.dalvevan.vdh.model.network.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MenuResponseObject(
    @Expose
    @SerializedName("id")
    val id: String,
    @Expose
    @SerializedName("title")
    val title: String,
    @Expose
    @SerializedName("price")
    val price: Int,
    @Expose
    @SerializedName("image")
    val image: String
) : Parcelable {

    /**
     * Fields go out as id, title, price, image; createFromParcel reads them back positionally in
     * this exact order, so changing either side alone shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(price)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuResponseObject> {
        /**
         * Each !! throws NullPointerException if a string reads back as null, because the
         * constructor takes only non-null fields.
         */
        override fun createFromParcel(parcel: Parcel): MenuResponseObject {
            return MenuResponseObject(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MenuResponseObject?> {
            return arrayOfNulls(size)
        }
    }
}

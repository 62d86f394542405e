/*
 * Holds an item's image URL, read by Gson from "original" and passed between Android components in
 * a Parcel as that one nullable string.
 */
package club.dalvevan.vdh.model.network.dtos

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The image of an item; original is the full-size picture's URL.
 */
data class ImagesList(
    @Expose
    @SerializedName("original") val original: String?
) : Parcelable {

    /**
     * Must stay in step with createFromParcel, which reads back exactly one string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(original)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImagesList> {
        override fun createFromParcel(parcel: Parcel): ImagesList {
            // A null written by writeToParcel comes back as null.
            return ImagesList(parcel.readString())
        }

        override fun newArray(size: Int): Array<ImagesList?> {
            return arrayOfNulls(size)
        }
    }
}

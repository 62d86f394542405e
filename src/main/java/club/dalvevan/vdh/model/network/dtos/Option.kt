/*
 * Holds one option with a count label, an integer price and a unit. Gson fills it from JSON, and
 * Android passes it between components as a Parcelable. CREATOR rebuilds it through the parcel
 * constructor, which reads fields in the order writeToParcel writes them.
 */
package club.dalvevan.vdh.model.network.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Option(
        @Expose @SerializedName("count") val count: String,
        @Expose @SerializedName("price") val price: Int,
        @Expose @SerializedName("unit") val unit: String
) : Parcelable {
    /**
     * Reads string, int, string, matching writeToParcel; if a string read back is null, the
     * non-null assertion throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(count)
        parcel.writeInt(price)
        parcel.writeString(unit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = object : Parcelable.Creator<Option> {
            override fun createFromParcel(parcel: Parcel): Option {
                return Option(parcel)
            }

            override fun newArray(size: Int): Array<Option?> {
                return arrayOfNulls(size)
            }
        }
    }
}

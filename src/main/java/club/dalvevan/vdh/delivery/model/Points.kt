/*
 * Holds the accrued and spent point amounts of a response as doubles, parsed by Gson and parcelled
 * as two doubles.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Points(
    @Expose
    @SerializedName("accrual")
    val accrual: Double,

    @Expose
    @SerializedName("spent")
    val spent: Double
) : Parcelable {
    /**
     * Reads accrual then spent, the order writeToParcel uses; swapping either side would silently
     * exchange the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(accrual)
        parcel.writeDouble(spent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Points> {
        override fun createFromParcel(parcel: Parcel): Points {
            return Points(parcel)
        }

        override fun newArray(size: Int): Array<Points?> {
            return arrayOfNulls(size)
        }
    }
}

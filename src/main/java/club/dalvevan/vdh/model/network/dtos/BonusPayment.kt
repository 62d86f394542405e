package club.dalvevan.vdh.model.network.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * percent is null when the response omits "max_percent". The Parcel code is written out so that
 * holders can read it inline through CREATOR.
 */
data class BonusPayment constructor(

    @SerializedName("max_percent")
    @Expose
    val percent: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(percent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusPayment> {
        override fun createFromParcel(parcel: Parcel): BonusPayment {
            return BonusPayment(parcel.readValue(Int::class.java.classLoader) as Int?)
        }

        override fun newArray(size: Int): Array<BonusPayment?> {
            return arrayOfNulls(size)
        }
    }
}

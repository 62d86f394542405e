/*
 * Carries the nullable strings of a payment response, filled by Gson from snake_case keys and sent
 * between Android components as a Parcelable.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Payment(
    @Expose
    @SerializedName("payment_ref")
    val paymentRef: String?,

    @Expose
    @SerializedName("success_url")
    val successUrl: String?,

    @Expose
    @SerializedName("failure_url")
    val failureUrl: String?,
) : Parcelable {
    /**
     * Reads back in the same order writeToParcel writes, since a parcel keeps values by position;
     * a null written there reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentRef)
        parcel.writeString(successUrl)
        parcel.writeString(failureUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            return Payment(parcel)
        }

        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}

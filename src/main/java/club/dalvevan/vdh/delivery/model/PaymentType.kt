/*
 * Describes one payment option from the server: its id, an optional payment system name, the
 * method enum and a Description, parcelled so it can move between screens.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable

import club.dalvevan.vdh.model.network.dtos.Description

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentType(

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("payment_system")
    val paymentSystem: String?,

    @Expose
    @SerializedName("payment_type")
    val paymentType: PaymentMethodType,

    @Expose
    @SerializedName("description")
    val description: Description

) : Parcelable {
    /**
     * The enum is parcelled by its name and rebuilt with valueOf, so a missing or unknown name
     * throws; Description is read inline at the current parcel position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        PaymentMethodType.valueOf(parcel.readString()!!),
        Description.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(paymentSystem)
        parcel.writeString(paymentType.name)
        // Description writes into the same parcel, so the constructor must read it last to match.
        description.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentType> {
        override fun createFromParcel(parcel: Parcel): PaymentType {
            return PaymentType(parcel)
        }

        override fun newArray(size: Int): Array<PaymentType?> {
            return arrayOfNulls(size)
        }
    }
}

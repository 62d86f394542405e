/*
 * Holds an order record with its payment details and timestamps for Gson, mapped to the JSON keys
 * named in each @SerializedName, and makes it Parcelable so it can be passed between Android
 * components. The Parcel constructor reads the same sequence that writeToParcel writes. Nested
 * payment objects use their own CREATOR and writeToParcel at their place in the stream.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

data class OrderResponseObject(
        @Expose
        @SerializedName("address_id")
        val addressId: Long,
        @Expose
        @SerializedName("delivery_type")
        val deliveryType: String,
        @Expose
        @SerializedName("call")
        val call: Boolean,
        @Expose
        @SerializedName("payment")
        val payment: Payment?,
        @Expose
        @SerializedName("payment_type")
        val paymentType: OrderHistoryProductPaymentObject,
        @Expose
        @SerializedName("comment")
        val comment: String,
        @Expose
        @SerializedName("change")
        val change: Int,
        @Expose
        @SerializedName("date")
        val date: Date?,
        @Expose
        @SerializedName("client_id")
        val clientId: String,
        @Expose
        @SerializedName("number")
        val number: String,
        @Expose
        @SerializedName("updated_at")
        val updatedAt: Date?,
        @Expose
        @SerializedName("created_at")
        val created_at: Date?,
        @Expose
        @SerializedName("id")
        val id: Long
        ): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            if (parcel.readInt() != 0) Payment.CREATOR.createFromParcel(parcel) else null,
            OrderHistoryProductPaymentObject.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readSerializable() as Date?,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readSerializable() as Date?,
            parcel.readSerializable() as Date?,
            parcel.readLong()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(addressId)
        dest.writeString(deliveryType)
        dest.writeInt(if (call) 1 else 0)
        // Writes the flag before the nested data so the reader knows whether to call
        // Payment.CREATOR.
        if (payment != null) {
            dest.writeInt(1)
            payment.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        paymentType.writeToParcel(dest, 0)
        dest.writeString(comment)
        dest.writeInt(change)
        dest.writeSerializable(date)
        dest.writeString(clientId)
        dest.writeString(number)
        dest.writeSerializable(updatedAt)
        dest.writeSerializable(created_at)
        dest.writeLong(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderResponseObject> {
        override fun createFromParcel(parcel: Parcel): OrderResponseObject {
            return OrderResponseObject(parcel)
        }

        override fun newArray(size: Int): Array<OrderResponseObject?> {
            return arrayOfNulls(size)
        }
    }
}

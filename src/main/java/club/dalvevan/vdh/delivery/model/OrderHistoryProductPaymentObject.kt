/*
 * Pairs a payment method, read from the JSON "slug" field as a PaymentMethodType enum, with its
 * description and makes the pair Parcelable. The enum travels as its constant name, followed by
 * the description's own fields, so writeToParcel and the parcel constructor must keep this order.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderHistoryProductPaymentObject(
        @SerializedName("slug")
        @Expose
        val orderStatus: PaymentMethodType,
        @SerializedName("description")
        @Expose
        val description: OrderHistoryProductStatusDescriptionObject
) : Parcelable {
    /**
     * valueOf maps the stored name back to its constant and throws IllegalArgumentException if no
     * constant has that name.
     */
    constructor(parcel: Parcel) : this(
            PaymentMethodType.valueOf(parcel.readString()),
            OrderHistoryProductStatusDescriptionObject.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderStatus.name)
        description.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryProductPaymentObject> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryProductPaymentObject {
            return OrderHistoryProductPaymentObject(parcel)
        }

        override fun newArray(size: Int): Array<OrderHistoryProductPaymentObject?> {
            return arrayOfNulls(size)
        }
    }
}

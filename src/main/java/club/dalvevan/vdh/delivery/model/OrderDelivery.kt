/*
 * Maps an order delivery record from JSON via Gson's SerializedName/Expose keys and lets it pass
 * between Android components as a Parcelable. writeToParcel and the private Parcel constructor
 * must handle fields in exactly the same order. Each nullable nested Parcelable and the product
 * list are framed by a leading int, either a presence flag or a count. CREATOR rebuilds instances
 * through that constructor. The computed getters derive totals and display text from the stored
 * fields without changing anything.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class OrderDelivery(
    @SerializedName("id")
    @Expose
    val id: Long,

    @SerializedName("date")
    @Expose
    val date: Date?,

    @SerializedName("delivery_type")
    @Expose
    val deliveryType: String,

    @SerializedName("number")
    @Expose
    val number: String?,

    @SerializedName("erp_number")
    @Expose
    val erpNumber: String?,

    @SerializedName("payment")
    @Expose
    val payment: Payment?,

    @SerializedName("status")
    @Expose
    val status: OrderHistoryProductStatusObject,

    @SerializedName("call")
    @Expose
    val call: Int,

    @SerializedName("comment")
    @Expose
    val comment: String,

    @SerializedName("delivery_price")
    @Expose
    val deliveryPrice: Double,

    @SerializedName("payment_type")
    @Expose
    val paymentType: OrderHistoryProductPaymentObject?,

    @SerializedName("change")
    @Expose
    val change: Int,

    @SerializedName("paid_status")
    @Expose
    val paidStatus: String,

    @SerializedName("client_id")
    @Expose
    val clientId: String,

    @SerializedName("address_id")
    @Expose
    val addressId: Long,

    @SerializedName("created_at")
    @Expose
    val createdAt: Date?,

    @SerializedName("updated_at")
    @Expose
    val updatedAt: Date?,

    @SerializedName("sum")
    @Expose
    val sum: Double,

    @SerializedName("bonus_points")
    @Expose
    val points: Points?,

    @SerializedName("count_clients")
    @Expose
    val countClients: Int,

    @SerializedName("establishment")
    @Expose
    val establishment: OrderHistoryEstablObject,

    @SerializedName("order_products")
    @Expose
    val orderProducts: List<OrderHistoryProductObject>,

    @SerializedName("address")
    @Expose
    val address: OrderHistoryAddressObject?,
    ) : Parcelable {

    // The amount including delivery, e.g. sum 500.0 with deliveryPrice 150.0 gives 650.0.
    val totalSum: Double
        get() = sum + deliveryPrice

    // True when points is null or when both accrual and spent are exactly 0.0; a nonzero value in
    // either one makes it false.
    val pointsIsEmpty: Boolean
        get() = (points?.accrual ?: 0.0) == 0.0 && (points?.spent ?: 0.0) == 0.0

    // Uses only erpNumber, not number: "A12" gives "№ A12", while null or "" gives an empty
    // string.
    val numberString: String
        get() = if (!erpNumber.isNullOrEmpty())
            "№ $erpNumber"
        else
            ""

    // Reads must mirror writeToParcel step for step, because a parcel has no field names and one
    // misplaced read shifts every value after it. The !! on deliveryType, comment, paidStatus and
    // clientId holds because those strings are written from non-null properties. A flag of 0 means
    // the nullable object was skipped, so nothing is read for it.
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readSerializable() as Date?,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Payment.CREATOR.createFromParcel(parcel),
        OrderHistoryProductStatusObject.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else OrderHistoryProductPaymentObject.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else Points.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        OrderHistoryEstablObject.CREATOR.createFromParcel(parcel),
        mutableListOf<OrderHistoryProductObject>().apply {
            // The count was written before the items, so zero yields an empty list and N reads
            // exactly N products.
            repeat(parcel.readInt()) {
                add(OrderHistoryProductObject.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else OrderHistoryAddressObject.CREATOR.createFromParcel(parcel)
    )

    // No special contents such as file descriptors are flattened, so 0 is returned.
    override fun describeContents(): Int {
        return 0
    }

    // The flags argument is not consulted, and every nested object is written with 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(id)

            writeSerializable(date)

            writeString(deliveryType)

            writeString(number)

            writeString(erpNumber)

            // Writes 1 followed by the object's contents, or only 0 when it is null. The
            // constructor tests this flag before calling the nested CREATOR.
            if (payment != null) {
                writeInt(1)
                payment.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }

            // Status and establishment are non-null, so they are written with no presence flag.
            status.writeToParcel(parcel, 0)

            writeInt(call)

            writeString(comment)

            writeDouble(deliveryPrice)

            if (paymentType != null) {
                writeInt(1)
                paymentType.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }

            writeInt(change)

            writeString(paidStatus)

            writeString(clientId)

            writeLong(addressId)

            writeSerializable(createdAt)

            writeSerializable(updatedAt)

            writeDouble(sum)

            if (points != null) {
                writeInt(1)
                points.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }

            writeInt(countClients)

            establishment.writeToParcel(parcel, 0)

            // The size goes first so that the reading side knows how many products follow.
            orderProducts.also { list ->
                writeInt(list.size)
                for (product in list) {
                    product.writeToParcel(parcel, 0)
                }
            }

            // The address is the last value in the parcel, so any field appended later must come
            // after it on both the write and read sides.
            if (address != null) {
                writeInt(1)
                address.writeToParcel(parcel, 0)
            } else {
                writeInt(0)
            }

        }
    }

    // Android looks up this static CREATOR to unparcel instances. newArray returns an array of the
    // requested size filled with nulls.
    companion object CREATOR : Parcelable.Creator<OrderDelivery> {
        override fun createFromParcel(parcel: Parcel): OrderDelivery {
            return OrderDelivery(parcel)
        }

        override fun newArray(size: Int): Array<OrderDelivery?> {
            return arrayOfNulls(size)
        }
    }
}

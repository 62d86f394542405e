/*
 * Holds an order's fields for Gson, which maps each @Expose property to the snake_case JSON key in
 * its @SerializedName, and also makes the order Parcelable so it can pass between Android
 * components. A Parcel carries no field names, so writeToParcel and the Parcel constructor must
 * handle the fields in exactly the same order and encoding. The CREATOR companion links the two
 * for the framework.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderObject(
        @Expose
        @SerializedName("restaurant_id")
        val restaurantId: Int,
        @Expose
        @SerializedName("delivery_type")
        val deliveryType: DeliveryType,
        @Expose
        @SerializedName("call")
        val call: Boolean,
        @Expose
        @SerializedName("payment_type_id")
        val paymentTypeId: Int,
        @Expose
        @SerializedName("comment")
        val comment: String,
        @Expose
        @SerializedName("change")
        val change: Int,
        @Expose
        @SerializedName("on_time")
        val onTime: String?,
        @Expose
        @SerializedName("product_ids")
        val productIds: List<Int>,
        @Expose
        @SerializedName("street")
        val street: String?,
        @Expose
        @SerializedName("entrance")
        val door: String,
        @Expose
        @SerializedName("floor")
        val floor: String,
        @Expose
        @SerializedName("apartments")
        val apartments: String,
        @Expose
        @SerializedName("count_clients")
        val pplCount: Int,
        @Expose
        @SerializedName("coordinates")
        val coordinates: String,
        @Expose
        @SerializedName("sum")
        val sum: Double,
        @Expose
        @SerializedName("bonus_payment")
        val bonus: Double,
        @Expose
        @SerializedName("delivery_price")
        val deliverySum: Double
) : Parcelable {
    /**
     * Reads values back in the order writeToParcel wrote them. A Boolean comes from an int, where
     * any non-zero value means true. onTime and street are the only String reads allowed to yield
     * null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            DeliveryType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString(),
            mutableListOf<Int>().apply {
                // The list arrives as a count followed by that many ints. For example, [3, 7] is
                // read as 2, 3, 7, so the loop adds 3 and then 7.
                var size = parcel.readInt()
                while (size != 0) {
                    add(parcel.readInt())
                    size--
                }
            },
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble()) {
    }

    /**
     * Must mirror the Parcel constructor field for field. Adding, removing or reordering a write
     * here without the matching read shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(restaurantId)
        // Stored by constant name, so the reader's valueOf throws IllegalArgumentException if no
        // DeliveryType constant has that name.
        parcel.writeString(deliveryType.name)
        parcel.writeInt(if (call) 1 else 0)
        parcel.writeInt(paymentTypeId)
        parcel.writeString(comment)
        parcel.writeInt(change)
        parcel.writeString(onTime)
        parcel.writeInt(productIds.size)
        productIds.forEach {
            parcel.writeInt(it)
        }
        parcel.writeString(street)
        parcel.writeString(door)
        parcel.writeString(floor)
        parcel.writeString(apartments)
        parcel.writeInt(pplCount)
        parcel.writeString(coordinates)
        parcel.writeDouble(sum)
        parcel.writeDouble(bonus)
        parcel.writeDouble(deliverySum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderObject> {
        override fun createFromParcel(parcel: Parcel): OrderObject {
            return OrderObject(parcel)
        }

        override fun newArray(size: Int): Array<OrderObject?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the request body for postBasketItem, which Gson serializes under snake_case keys, and
 * which is also made Parcelable by hand.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddItemToBasketObject(
    @Expose
    @SerializedName("product_id")
    var productId: Int,
    @Expose
    @SerializedName("quantity")
    var quantity: Int,
    @Expose
    @SerializedName("restaurant_id")
    var restaurantId: Int,
    @Expose
    @SerializedName("price")
    var price: Double,
    @Expose
    @SerializedName("modification_ids")
    var modificationIds: ArrayList<Int>
): Parcelable {

    /**
     * The field order here is the contract that createFromParcel reads back; changing one side
     * without the other shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeInt(quantity)
        parcel.writeInt(restaurantId)
        parcel.writeDouble(price)
        // The list is written as its size followed by each id, so [4, 9] becomes 2, 4, 9.
        parcel.writeInt(modificationIds.size)
        modificationIds.forEach { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddItemToBasketObject> {
        override fun createFromParcel(parcel: Parcel): AddItemToBasketObject {
            // Reads the count first, then that many ints to rebuild the modification ids; an empty
            // list round-trips as a single 0.
            return AddItemToBasketObject(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } }
            )
        }

        override fun newArray(size: Int): Array<AddItemToBasketObject?> {
            return arrayOfNulls(size)
        }
    }
}

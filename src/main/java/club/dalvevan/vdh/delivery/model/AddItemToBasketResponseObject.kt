/*
 * Holds the server's reply to postBasketItem, which echoes the product, quantity and restaurant
 * and adds the basket entry's id. Gson fills it from JSON, and it parcels its four ints by hand.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddItemToBasketResponseObject(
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
    @SerializedName("id")
    var id: Int
) : Parcelable {

    /**
     * Writes the four ints in declaration order; createFromParcel must read them in the same
     * order, because a Parcel carries no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productId)
        parcel.writeInt(quantity)
        parcel.writeInt(restaurantId)
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddItemToBasketResponseObject> {
        /**
         * Arguments map by position, so the first int read becomes productId and the last becomes
         * id.
         */
        override fun createFromParcel(parcel: Parcel): AddItemToBasketResponseObject {
            return AddItemToBasketResponseObject(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AddItemToBasketResponseObject?> {
            return arrayOfNulls(size)
        }
    }
}

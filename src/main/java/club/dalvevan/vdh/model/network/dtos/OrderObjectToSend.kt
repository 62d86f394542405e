/*
 * Wraps the product lines that Gson writes under the products key. The object is parcelled as an
 * item count followed by each item in sequence, and the parcel constructor reads it back in the
 * same shape.
 */
package club.dalvevan.vdh.model.network.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderObjectToSend(
        @Expose
        @SerializedName("products")
        val list: ArrayList<OrderObjectItemToSend>
) : Parcelable {
    /**
     * Reads the leading size, for example 3, then calls the item CREATOR three times. The list
     * capacity is preset to that size, and a size of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                ArrayList<OrderObjectItemToSend>(size).apply {
                    for (i in 0 until size) {
                        add(OrderObjectItemToSend.CREATOR.createFromParcel(parcel))
                    }
                }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Items are written inline with no separators, so this leading size is the only way the
        // reader knows how many follow.
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderObjectToSend> = object : Parcelable.Creator<OrderObjectToSend> {
            override fun createFromParcel(parcel: Parcel): OrderObjectToSend {
                return OrderObjectToSend(parcel)
            }

            override fun newArray(size: Int): Array<OrderObjectToSend?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Describes one ordered product for order history: its id, price, nested description and an
 * optional list of modification categories. Gson maps it from JSON, and it moves between
 * components as a Parcelable. writeToParcel writes the fields, then a flag for whether the list
 * exists, then the list size, then each entry. The parcel constructor reads that same sequence, so
 * the two must change together.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderHistoryProductInfoObject(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("price") @Expose val price: Double,
    @SerializedName("description") @Expose val description: OrderHistoryProductInfoDescriptionObject,
    @SerializedName("category_modifications") @Expose val categoryModifications: ArrayList<ModificationCategory>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        price = parcel.readDouble(),
        description = OrderHistoryProductInfoDescriptionObject.CREATOR.createFromParcel(parcel),
        categoryModifications = parcel.readInt().let {
            if (it != 0) {
                var count = parcel.readInt()
                val mods = ArrayList<ModificationCategory>(count)
                while (count != 0) {
                    mods.add(ModificationCategory.CREATOR.createFromParcel(parcel))
                    count--
                }
                mods
            } else return@let null
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeDouble(price)
        description.writeToParcel(parcel, 0)
        if (categoryModifications != null)
        {
            parcel.writeInt(1)
            parcel.writeInt(categoryModifications.size)
            for (mod in categoryModifications)
                // Each entry is written with flags 0 directly after the size, matching the CREATOR
                // reads in the constructor's loop.
                mod.writeToParcel(parcel, 0)
        }
        else
            parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryProductInfoObject> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryProductInfoObject {
            return OrderHistoryProductInfoObject(
                parcel
            )
        }

        override fun newArray(size: Int): Array<OrderHistoryProductInfoObject?> {
            return arrayOfNulls(size)
        }
    }
}

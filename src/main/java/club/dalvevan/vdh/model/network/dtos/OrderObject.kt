/*
 * Pairs a menu item with a mutable quantity so the selection can be parcelled between Android
 * components. It has no Gson annotations.
 */
package club.dalvevan.vdh.model.network.dtos

import android.os.Parcel
import android.os.Parcelable

data class OrderObject(
        val menuResponseObject: MenuResponseObject,
        var count: Int = 0
) : Parcelable {
    /**
     * Reads the nested menu object first through its own CREATOR, then the count. This mirrors
     * writeToParcel, and the two must stay in step.
     */
    constructor(parcel: Parcel) : this(
            MenuResponseObject.CREATOR.createFromParcel(parcel),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested object is written inline rather than with writeParcelable, so no class name
        // is stored and reading depends on the known type.
        menuResponseObject.writeToParcel(parcel, 0)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderObject> = object : Parcelable.Creator<OrderObject> {
            override fun createFromParcel(parcel: Parcel): OrderObject {
                return OrderObject(parcel)
            }

            override fun newArray(size: Int): Array<OrderObject?> {
                return arrayOfNulls(size)
            }
        }
    }
}

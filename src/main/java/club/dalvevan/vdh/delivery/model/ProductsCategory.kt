/*
 * Groups products under a category with an id, Description and icon, and parcels the whole group.
 * The product list is written as a count followed by each ProductData, and read back in that order
 * into a new list.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable

import club.dalvevan.vdh.model.network.dtos.Description

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProductsCategory(
    @Expose
    @SerializedName("id")
    val id: Int,
    @Expose
    @SerializedName("description")
    val description: Description,
    @Expose
    @SerializedName("icon")
    val icon: String,
    @Expose
    @SerializedName("products")
    var products: ArrayList<ProductData>
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Description.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        ArrayList<ProductData>().apply {
            // Reads the count writeToParcel stored from products.size, then that many ProductData
            // in sequence; a count of 0 gives an empty list, never null.
            var productsSize = parcel.readInt()
            while (productsSize != 0) {
                this.add(ProductData.CREATOR.createFromParcel(parcel))
                productsSize--
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        description.writeToParcel(parcel, 0)
        parcel.writeString(icon)
        // The count must come before the items because the reader has no other way to know where
        // the list ends.
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductsCategory> {
        override fun createFromParcel(parcel: Parcel): ProductsCategory {
            return ProductsCategory(parcel)
        }

        override fun newArray(size: Int): Array<ProductsCategory?> {
            return arrayOfNulls(size)
        }
    }
}

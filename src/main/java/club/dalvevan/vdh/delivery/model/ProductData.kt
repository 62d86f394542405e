/*
 * Models one product from the server with an optional list of modification categories, parcelling
 * it along with its nested Description and ModificationCategory objects. Gson fills
 * modificationsServer, which is null when the key is absent; modifications gives callers a
 * non-null list instead. writeToParcel and the parcel constructor share one layout: scalars and
 * Description in declaration order, then a presence flag, a count and each category.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcel
import android.os.Parcelable

import club.dalvevan.vdh.model.network.dtos.Description

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProductData(

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("description")
    val description: Description,

    @Expose
    @SerializedName("image")
    val image: String?,

    @Expose
    @SerializedName("netto")
    val netto: Int,

    @Expose
    @SerializedName("price")
    val price: Double,

    @Expose
    @SerializedName("unit")
    val unit: String,

    @Expose
    @SerializedName("category_modifications")
    val modificationsServer : ArrayList<ModificationCategory>?,

) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Description.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        // a non-zero flag means the modification list follows
        if (parcel.readInt() != 0) {
            // The count sets capacity and drives the loop; for example, flag 1 and count 3 read
            // three categories, while count 0 gives an empty list rather than null.
            var size = parcel.readInt()
            ArrayList<ModificationCategory>(size).apply {
                while (size != 0) {
                    this.add(ModificationCategory.CREATOR.createFromParcel(parcel))
                    size--
                }
            }
        } else {
            null
        }
    ) {
    }

    /**
     * Builds a new empty list on each read when the server list is null, so items added to it are
     * not kept.
     */
    val modifications : ArrayList<ModificationCategory>
    get() = modificationsServer ?: ArrayList()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        description.writeToParcel(parcel, 0)
        parcel.writeString(image)
        parcel.writeInt(netto)
        parcel.writeDouble(price)
        parcel.writeString(unit)
        if (modificationsServer != null){
            parcel.writeInt(1)
            parcel.writeInt(modificationsServer.size)
            modificationsServer.forEach {
                it.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
    }


    companion object CREATOR : Parcelable.Creator<ProductData> {
        override fun createFromParcel(parcel: Parcel): ProductData {
            return ProductData(parcel)
        }

        override fun newArray(size: Int): Array<ProductData?> {
            return arrayOfNulls(size)
        }
    }
}

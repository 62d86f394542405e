/*
 * Describes one basket update: a product id, its quantity and the chosen modification ids. Gson
 * maps these to product_id, quantity and modification_ids, and the object is parcelable.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateItemBasketObject(
    @Expose
    @SerializedName("product_id")
    var productId: Int,
    @Expose
    @SerializedName("quantity")
    var quantity: Int,
    @Expose
    @SerializedName("modification_ids")
    var modificationIds: ArrayList<Int>,
) : Parcelable

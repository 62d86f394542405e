/*
 * Wraps one page of products from the payload key with its pagination meta, as Gson parses it; not
 * parcelable.
 */
package club.dalvevan.vdh.delivery.model

import club.dalvevan.vdh.model.network.dtos.Pagination

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ProductResponseMeta(

    @Expose
    @SerializedName("payload")
    val products: ArrayList<ProductData>,

    @Expose
    @SerializedName("meta")
    val pagination: Pagination

    )

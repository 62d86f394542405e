package club.dalvevan.vdh.delivery.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * One line of the basket: a product of an establishment with the chosen modifications. id is the
 * server's line id, null for a line not sent yet.
 */
@Parcelize
data class BasketItem(
    @Expose @SerializedName("id") val id: Int?,
    @Expose @SerializedName("quantity") var quantity: Int,
    @Expose @SerializedName("restaurant_id") val establishmentId: Int,
    @Expose @SerializedName("product") val product: ProductData,
    @Expose @SerializedName("modification_ids") var modificationIds: ArrayList<Int>
) : Parcelable {

    /**
     * The line's price: the product's price plus each chosen modification's price, times the
     * quantity.
     */
    fun getFullPrice(): Double {
        val modificationsPrice = product.modifications
            .flatMap { it.modifications }
            .filter { modificationIds.contains(it.id) }
            .sumOf { it.price }
        return (product.price + modificationsPrice) * quantity
    }
}

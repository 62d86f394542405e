/*
 * Pairs a products category with an active flag that defaults to false, and is parcelable.
 */
package club.dalvevan.vdh.delivery.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductsCategoryWrapper(
    var productsCategory: ProductsCategory,
    var active: Boolean = false,
) : Parcelable

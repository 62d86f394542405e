/*
 * Adapter rows for the catalog, each either a category header or a single product.
 */
package club.dalvevan.vdh.delivery.viewmodel

import club.dalvevan.vdh.delivery.model.ProductData
import club.dalvevan.vdh.delivery.model.ProductsCategory

sealed class DataItem {
    data class ProductItem(val product: ProductData) : DataItem()
    data class Header(val productsCategory: ProductsCategory) : DataItem()
}

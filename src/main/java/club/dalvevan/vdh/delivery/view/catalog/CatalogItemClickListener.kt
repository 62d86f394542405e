/*
 * Callbacks the catalog adapter sends its host: a category chosen, a product tapped, its add
 * button tapped.
 */
package club.dalvevan.vdh.delivery.view.catalog

import club.dalvevan.vdh.delivery.model.ProductData

interface CatalogItemClickListener {
    fun onCategoryItemClicked(position: Int)
    fun onCatalogItemClicked(position: Int, catalogItem: ProductData)
    fun onAddItemClicked(position: Int, catalogItem: ProductData)
}

/*
 * Callback for a category tap, reporting both positions and the category.
 */
package club.dalvevan.vdh.delivery.view.catalog

import club.dalvevan.vdh.delivery.model.ProductsCategory

interface OnCategoryClickListener {
    fun onClicked(position: Int, prevPosition: Int, category: ProductsCategory)
}

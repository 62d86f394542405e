package club.dalvevan.vdh.delivery.managers

import club.dalvevan.vdh.delivery.model.ProductsCategory
import club.dalvevan.vdh.delivery.model.ProductsCategoryWrapper

import javax.inject.Inject

/**
 * The catalog's categories for the category rows, with the one selected marked active. At most one
 * entry is active at a time.
 */
class CategoryManager @Inject constructor() {

    val categoryList = ArrayList<ProductsCategoryWrapper>()

    fun setCategories(categories: List<ProductsCategoryWrapper>) {
        categoryList.clear()
        categoryList.addAll(categories)
    }

    /**
     * Marks the entry at position active and the others inactive, then tells callback the
     * previously active position (-1 for none) and the new one.
     */
    fun setCurrentCategory(position: Int, callback: (prevPosition: Int, currentPosition: Int) -> Unit = { _, _ -> }) {
        val prevPosition = categoryList.indexOfFirst { it.active }
        categoryList.forEachIndexed { i, wrapper -> wrapper.active = i == position }
        callback(prevPosition, position)
    }

    /**
     * Selects the entry of the category with that id, then tells callback its position and the
     * previously active one; an unknown category changes nothing.
     */
    fun setCurrentCategory(productsCategory: ProductsCategory, callback: (catPosition: Int, prevPosition: Int) -> Unit = { _, _ -> }) {
        val position = categoryList.indexOfFirst { it.productsCategory.id == productsCategory.id }
        if (position >= 0) setCurrentCategory(position) { prevPosition, _ -> callback(position, prevPosition) }
    }
}

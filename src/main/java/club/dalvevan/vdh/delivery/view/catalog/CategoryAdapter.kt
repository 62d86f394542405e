/*
 * Shows each category from the category manager's list as a row with its title, and marks the
 * active one through the row's activated state. Tapping an inactive row asks the manager to switch
 * the current category. Its callback refreshes both reported rows, then passes the tapped
 * position, the reported previous position and the category to the click listener. Tapping the row
 * that is already active does nothing.
 */
package club.dalvevan.vdh.delivery.view.catalog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.managers.CategoryManager

class CategoryAdapter(val context: Context,
                      val categoryManager: CategoryManager,
                      val onItemClickListener: OnCategoryClickListener) : RecyclerView.Adapter<CategoryAdapter.CategoryAdapterVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryAdapterVH {
        val v = LayoutInflater.from(context).inflate(R.layout.item_category, null, false)
        return CategoryAdapterVH(v)
    }

    override fun getItemCount(): Int {
        return categoryManager.categoryList.size
    }

    override fun onBindViewHolder(holder: CategoryAdapterVH, position: Int) {
        val i = categoryManager.categoryList[position]
        holder.categoryTitleTV.text = (i!!.productsCategory.description.title)
        holder.itemView.setOnClickListener {
            if(!i.active) {
                categoryManager.setCurrentCategory(position) { prevPosition, currentPosition ->
                    updateItem(prevPosition)
                    updateItem(currentPosition)
                    onItemClickListener.onClicked(position, prevPosition, i.productsCategory)
                }
            }
        }
        // This is set on every bind because rows are recycled, so a reused row never keeps another
        // category's highlight.
        holder.itemView.isActivated = i.active
    }

    fun updateItem(pos: Int) {
        notifyItemChanged(pos)
    }

    class CategoryAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryTitleTV: TextView = itemView.findViewById(R.id.item_category_tv)
    }
}

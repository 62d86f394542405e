/*
 * Shows city names as rows of a RecyclerView: each row is inflated from the city bottom-sheet item
 * layout, and its text view gets the string at the bound position.
 */
package club.dalvevan.vdh.view.establishment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.R

class CityAdapter(
    val context: Context,
    val list: List<String>
) : RecyclerView.Adapter<CityAdapter.CityAdapterVH>() {

    /**
     * The parent is passed with attachToRoot false so the layout params come from the
     * RecyclerView, which attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityAdapterVH =
        CityAdapterVH(
            LayoutInflater.from(context).inflate(
                R.layout.city_bottom_sheet_item,
                parent,
                false
            )
        )

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: CityAdapterVH, position: Int) {
        holder.cityTV.text = list[position]
    }

    class CityAdapterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The text view is looked up once per holder, so binding a recycled row needs no view-tree
         * search.
         */
        val cityTV = itemView.findViewById<AppCompatTextView>(R.id.city_bottom_sheet_item_tv)
    }
}

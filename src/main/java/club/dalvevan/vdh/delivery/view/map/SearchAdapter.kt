/*
 * Shows address rows in a RecyclerView, all built from one layout and told apart only by view
 * type. In DEFAULT mode the list's first element becomes the current-location row, and the
 * remaining elements follow a select-on-map row. In DEFAULT_NO_LOCATION every element shifts down
 * by one, and SEARCH maps positions straight onto the list. enableSearchMode, enableDefaultMode
 * and updateData refill the list. A tapped row passes its address, or null for select-on-map, to
 * the listener.
 */
package club.dalvevan.vdh.delivery.view.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.model.AddressObject
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener

/**
 * The given ArrayList is not copied: the mode methods and updateData clear and refill that same
 * object.
 */
class SearchAdapter(
    val context: Context,
    private var mode: Mode,
    var list: ArrayList<AddressObject>,
    val listener: OnSearchClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids from getItemViewType; onCreateViewHolder ignores them, so they only steer
     * onBindViewHolder.
     */
    companion object {
        const val CURRENT = 10001
        const val CHOOSE = 10002
        const val SAVED = 10003

        enum class Mode {
            DEFAULT,
            DEFAULT_NO_LOCATION,
            SEARCH,
        }
    }

    interface OnSearchClickListener {
        /**
         * Receives null for the select-on-map row, and for a current-location row when the list is
         * empty.
         */
        fun onAddressClicked(address: AddressObject?)
    }

    /**
     * Looks up the three child views once per inflated row, so binding only changes their content.
     */
    class SearchItemVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.search_bottom_sheet_search_item_iv)
        val title: TextView = itemView.findViewById(R.id.search_bottom_sheet_search_item_tv_title)
        val description: TextView =
            itemView.findViewById(R.id.search_bottom_sheet_search_item_tv_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.search_bottom_sheet_item, parent, false)
        return SearchItemVH(view)
    }

    // Both default modes have an extra "select on map" row
    override fun getItemCount(): Int {
        // With four addresses, both default modes report five rows and SEARCH reports four.
        return if (mode != Mode.SEARCH) list.size + 1 else list.size
    }

    /**
     * In DEFAULT mode the inserted "select on map" row sits at position 1. For example, with three
     * addresses there are four rows: 0 is CURRENT, 1 is CHOOSE, and 2 and 3 are SAVED. In
     * DEFAULT_NO_LOCATION mode row 0 is CHOOSE and the addresses follow it; every other row in the
     * other modes reports CURRENT.
     */
    override fun getItemViewType(position: Int): Int {
        if (mode == Mode.DEFAULT_NO_LOCATION && position == 0) return CHOOSE
        // For SEARCH rows and DEFAULT_NO_LOCATION rows past 0, onBindViewHolder branches on mode,
        // not on this id.
        return if (mode != Mode.DEFAULT || position == 0)
            CURRENT
        else
            when (position) {
                1 -> CHOOSE
                else -> SAVED
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates SearchItemVH.
        val vh = holder as SearchItemVH
        // Set in every branch and captured by the click lambda, so a click reports the address
        // bound at this position.
        val addressItem: AddressObject?
        when (mode) {
            Mode.DEFAULT -> {
                when (vh.itemViewType) {
                    CURRENT -> {
                        addressItem = addressItemAtPosition(position)
                        vh.title.text = this@SearchAdapter.context.getString(R.string.delivery_current_location)
                        vh.description.text = addressItem?.mainAddress
                        // Reset to visible because a recycled view may have been bound earlier as
                        // a row that hid it.
                        vh.description.visibility = View.VISIBLE
                        vh.image.setImageResource(R.drawable.ic_search_location)
                        vh.image.visibility = View.VISIBLE
                    }
                    CHOOSE -> {
                        addressItem = null
                        vh.title.text = this@SearchAdapter.context.getString(R.string.delivery_select_on_map)
                        vh.description.visibility = View.GONE
                        vh.image.setImageResource(R.drawable.ic_search_pin)
                        vh.image.visibility = View.VISIBLE
                    }
                    else -> {
                        // Steps back over the select-on-map row: row 2 reads list[1], so list[0]
                        // only appears in the current-location row.
                        addressItem = addressItemAtPosition(position - 1)
                        vh.title.text = addressItem?.mainAddress

                        vh.description.visibility = View.GONE
                        vh.image.setImageResource(R.drawable.ic_search_load)
                        vh.image.visibility = View.VISIBLE
                    }
                }
            }
            Mode.DEFAULT_NO_LOCATION -> {
                when (vh.itemViewType) {
                    CHOOSE -> {
                        addressItem = null
                        vh.title.text = context.getString(R.string.delivery_select_on_map)
                        vh.description.visibility = View.GONE
                        vh.image.setImageResource(R.drawable.ic_search_pin)
                        vh.image.visibility = View.VISIBLE
                    }
                    else -> {
                        // No element is reserved for a current location here: row 1 reads list[0],
                        // row 3 reads list[2].
                        addressItem = addressItemAtPosition(position - 1)
                        vh.title.text = addressItem?.mainAddress

                        vh.description.visibility = View.GONE
                        vh.image.setImageResource(R.drawable.ic_search_load)
                        vh.image.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                // Positions map one-to-one onto the list; the icon is hidden and the second line
                // shows secondaryAddress.
                addressItem = addressItemAtPosition(position)
                vh.title.text = addressItem?.mainAddress
                vh.description.text = addressItem?.secondaryAddress
                vh.image.visibility = View.GONE
            }
        }
        // Each bind replaces the listener, so a recycled view does not report its earlier address.
        holder.itemView.setOnOneClickListener {
            listener?.onAddressClicked(addressItem)
        }
    }

    private fun addressItemAtPosition(position: Int): AddressObject? {
        // Returns null rather than throwing when position is at or past the end, as for row 0 of
        // an empty list.
        return if (list.size > position)
            list[position]
        else
            null
    }

    fun enableSearchMode() {
        // Switches only from DEFAULT; in the other modes the call does nothing.
        if (mode == Mode.DEFAULT) {
            mode = Mode.SEARCH
            list.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Works from any mode; the first element of defaultAddressList becomes the current-location
     * row.
     */
    fun enableDefaultMode(defaultAddressList: List<AddressObject>) {
        mode = Mode.DEFAULT
        list.clear()
        list.addAll(defaultAddressList)
        notifyDataSetChanged()
    }

    fun updateData(newList: ArrayList<AddressObject>) {
        // The diff compares the old contents before they are cleared and is dispatched only once
        // the list holds the new ones.
        val result = DiffUtil.calculateDiff(SearchDiffUtilCallback(list, newList))
        list.clear()
        list.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

}

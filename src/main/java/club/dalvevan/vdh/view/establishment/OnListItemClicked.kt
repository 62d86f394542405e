package club.dalvevan.vdh.view.establishment

import android.view.View

/**
 * Callback for a clicked list item.
 */
interface OnListItemClicked {
    /**
     * Called with the clicked item's position and its view.
     */
    fun onListItemClicked(position: Int, view: View)
}

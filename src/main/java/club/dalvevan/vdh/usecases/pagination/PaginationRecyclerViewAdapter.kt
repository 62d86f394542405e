package club.dalvevan.vdh.usecases.pagination

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R

/**
 * itemsCount is fixed at construction. getItemCount adds one trailing item while the loading or
 * error state is shown; the notify calls below place that item by getItemCount, so a subclass
 * that counts its own items gets the right position.
 */
open class PaginationRecyclerViewAdapter<T>(val context: Context, val itemsCount: Int ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val LOADING = 99991
    val ERROR = 99992
    var isError = false
    var isLoading: Boolean = false
    var errorMessage: String = context.resources.getString(R.string.error_default)

    class LoadingVH(itemView: View) :RecyclerView.ViewHolder(itemView)

    class ErrorVH(itemView: View) :RecyclerView.ViewHolder(itemView) {
        val messageTV = itemView.findViewById<AppCompatTextView>(R.id.local_error_title)
    }

    /**
     * Every view type inflates loading_progressbar and gets a LoadingVH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.loading_progressbar, parent, false)
        return LoadingVH(view)
    }

    override fun getItemCount(): Int { return itemsCount + if (isLoading || isError) 1 else 0 }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}


    /*
     *  a convenience method  for a pagination loader which can be shown as a list item during the next pagination content
     *  load or as SwipeRefresh layout loader
     */
    fun addLoading() {
        // Clearing isError keeps at most one trailing state flagged at a time.
        isLoading = true
        isError = false
        /**
         * place the loading progress item at the very last position of item list
         */
        val position = itemCount - 1
        // With 10 items, the insertion is reported at position 10.
        notifyItemInserted(position)
    }


    fun addError(errorMessage: String) {
        this.errorMessage = errorMessage
        isError = true
        isLoading = false
        /**
         * place the error handling item at the very last position of item list
         */
        val position = itemCount - 1
        notifyItemInserted(position)
    }

    /**
     * This only delegates to removeLoading and leaves the error state as it is.
     */
    fun onLoaded() {
        removeLoading()
    }

    fun removeLoading() {
        // Because of the guard, repeated calls send only one removal notification. With 10 items,
        // it is reported at position 10.
        if (isLoading) {
            isLoading = false
            val position = itemCount
            notifyItemRemoved(position)
        }
    }

    fun removeError() {
        if (isError) {
            isError = false
            val position = itemCount
            notifyItemRemoved(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position reports view type 0.
        return 0
    }
}

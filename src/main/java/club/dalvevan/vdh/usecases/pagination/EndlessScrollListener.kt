package club.dalvevan.vdh.usecases.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView OnScrollListener class that supports endless pagination for layouts powered
 * by [LinearLayoutManager]
 * subclass it, initialize LinearLayoutManager with the layout manager for your list and pass it to
 * the constructor of said subclass
 * implement the base method [onLoadMore]
 * There it is only necessary to make a server call and append the response to the end of the item
 * list (which is obviously responsibility of already existing in the calling fragment RecyclerView's adapter)
 */

abstract class EndlessScrollListener(layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    // The total number of pages of data for the content, we can return from the server
    var totalPages = 1

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 3


    // Page index restored by resetState
    private var startingPageIndex: Int = 1
    // The current offset index of data we have loaded
    private var currentPage: Int = 1

    // The total number of items in the data set after the last load
    private var previousTotalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true

    // RecyclerView's layout manager
    var mLayoutManager: RecyclerView.LayoutManager

    // Defines the initial state of the listener
    init {
        this.mLayoutManager = layoutManager
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // The cast requires mLayoutManager to be a LinearLayoutManager. Assigning any other layout
        // manager makes every scroll throw ClassCastException.
        val lastVisibleItemPosition = (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        /*
         * adapter's data may come as extended with LOADING return values
         */
        val totalItemCount = if (loading)
            // While loading, two trailing rows are left out of the count, otherwise one. With
            // itemCount 22 this gives 20 while loading and 21 afterwards.
            mLayoutManager.itemCount - 2
        else
            mLayoutManager.itemCount - 1


        /*
         * If it is still loading and the item count has grown,
         * the last load has finished
         */
        if (loading && totalItemCount > previousTotalItemCount) {
            // A load only counts as finished when the count grows. Storing the new count stops the
            // same total from clearing the flag again.
            loading = false
            previousTotalItemCount = totalItemCount
        }

        /*
         * If it isn’t currently loading, we check to see if we have breached
         * the visibleThreshold and need to reload more data.
         * If we do need to reload some more data, we execute onLoadMore to fetch the data.
         */
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount && totalPages > currentPage ) {
            // Loading starts once the last visible position plus 3 exceeds the count, e.g. past
            // position 17 of 20. currentPage is raised before the call, so onLoadMore receives the
            // page being requested. With totalPages 3 this requests pages 2 and 3, then stops.
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            // This blocks further onLoadMore calls until the item count grows past
            // previousTotalItemCount.
            loading = true
        }
    }

    // Call this method whenever performing new searches
    fun resetState() {
        // Resetting to 1 makes the next triggered load request page 2. With loading true and a
        // zero previous count, the first nonzero count re-enables loading.
        this.currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }

}

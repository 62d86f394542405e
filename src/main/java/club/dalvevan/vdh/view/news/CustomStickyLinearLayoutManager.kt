package club.dalvevan.vdh.view.news

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jay.widget.StickyHeaders

/**
 * A vertical LinearLayoutManager that keeps the section header of the rows on screen pinned at the
 * top of the list. The adapter marks its headers through [StickyHeaders]; an adapter without it
 * gets a plain list.
 *
 * The pinned header is a second view of the header's position, bound by the adapter like any
 * other row, laid at the top edge and drawn over the rows (it stays clickable). The next header
 * pushes it up as it arrives. It is taken out of the children while LinearLayoutManager lays out,
 * scrolls or looks for visible positions, so those see only the ordinary rows.
 */
class CustomStickyLinearLayoutManager(context: Context) : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {

    private var stickyAdapter: StickyHeaders? = null

    private var stickyHeader: View? = null
    private var stickyHeaderPosition = RecyclerView.NO_POSITION

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        stickyAdapter = view.adapter as? StickyHeaders
    }

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        super.onAdapterChanged(oldAdapter, newAdapter)
        stickyAdapter = newAdapter as? StickyHeaders
        scrapStickyHeader(null)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachStickyHeader()
        super.onLayoutChildren(recycler, state)
        attachStickyHeader()
        if (!state.isPreLayout) updateStickyHeader(recycler, true)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        detachStickyHeader()
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        attachStickyHeader()
        if (scrolled != 0) updateStickyHeader(recycler, false)
        return scrolled
    }

    override fun findFirstVisibleItemPosition(): Int = withoutStickyHeader { super.findFirstVisibleItemPosition() }

    override fun findFirstCompletelyVisibleItemPosition(): Int =
        withoutStickyHeader { super.findFirstCompletelyVisibleItemPosition() }

    override fun findLastVisibleItemPosition(): Int = withoutStickyHeader { super.findLastVisibleItemPosition() }

    override fun findLastCompletelyVisibleItemPosition(): Int =
        withoutStickyHeader { super.findLastCompletelyVisibleItemPosition() }

    override fun computeVerticalScrollExtent(state: RecyclerView.State): Int =
        withoutStickyHeader { super.computeVerticalScrollExtent(state) }

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int =
        withoutStickyHeader { super.computeVerticalScrollOffset(state) }

    override fun computeVerticalScrollRange(state: RecyclerView.State): Int =
        withoutStickyHeader { super.computeVerticalScrollRange(state) }

    private inline fun <T> withoutStickyHeader(block: () -> T): T {
        detachStickyHeader()
        val result = block()
        attachStickyHeader()
        return result
    }

    private fun detachStickyHeader() {
        stickyHeader?.let { detachView(it) }
    }

    private fun attachStickyHeader() {
        // Attached last, so it is drawn over the rows
        stickyHeader?.let { attachView(it) }
    }

    /**
     * Finds the header of the first row on screen and pins it, or removes the pinned header when
     * that header is itself fully in place, when there is none, or when the next row is a header
     * too.
     */
    private fun updateStickyHeader(recycler: RecyclerView.Recycler, layout: Boolean) {
        val adapter = stickyAdapter
        val itemCount = itemCount
        if (adapter == null || itemCount == 0) {
            scrapStickyHeader(recycler)
            return
        }

        // The first ordinary row that still shows on screen
        var anchorView: View? = null
        var anchorPosition = RecyclerView.NO_POSITION
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child === stickyHeader) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            if (params.isItemRemoved || params.isViewInvalid) continue
            if (getDecoratedBottom(child) > paddingTop) {
                anchorView = child
                anchorPosition = params.viewAdapterPosition
                break
            }
        }
        if (anchorView == null || anchorPosition == RecyclerView.NO_POSITION || anchorPosition >= itemCount) {
            scrapStickyHeader(recycler)
            return
        }

        var headerPosition = RecyclerView.NO_POSITION
        for (position in anchorPosition downTo 0) {
            if (adapter.isStickyHeader(position)) {
                headerPosition = position
                break
            }
        }
        val headerInPlace = headerPosition == anchorPosition && getDecoratedTop(anchorView) >= paddingTop
        val nextIsHeader = headerPosition + 1 < itemCount && adapter.isStickyHeader(headerPosition + 1)
        if (headerPosition == RecyclerView.NO_POSITION || headerInPlace || nextIsHeader) {
            scrapStickyHeader(recycler)
            return
        }

        val header = stickyHeader ?: recycler.getViewForPosition(headerPosition).also {
            addView(it)
            ignoreView(it)
            stickyHeader = it
            stickyHeaderPosition = headerPosition
            measureAndLayout(it)
        }
        if (layout || stickyHeaderPosition != headerPosition) {
            recycler.bindViewToPosition(header, headerPosition)
            stickyHeaderPosition = headerPosition
            measureAndLayout(header)
        }

        // The next header on screen pushes the pinned one up as it reaches it
        var offset = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            if (child === header) continue
            val position = getPosition(child)
            if (position > headerPosition && adapter.isStickyHeader(position)) {
                offset = minOf(0, getDecoratedTop(child) - getDecoratedBottom(header))
                break
            }
        }
        header.translationY = offset.toFloat()
    }

    private fun measureAndLayout(header: View) {
        measureChildWithMargins(header, 0, 0)
        val left = paddingLeft
        val top = paddingTop
        layoutDecoratedWithMargins(
            header,
            left,
            top,
            left + getDecoratedMeasuredWidth(header),
            top + getDecoratedMeasuredHeight(header)
        )
    }

    /**
     * Takes the pinned header off the list; its view goes back to the recycler when there is one.
     */
    private fun scrapStickyHeader(recycler: RecyclerView.Recycler?) {
        val header = stickyHeader ?: return
        stickyHeader = null
        stickyHeaderPosition = RecyclerView.NO_POSITION
        header.translationY = 0f
        stopIgnoringView(header)
        removeView(header)
        recycler?.recycleView(header)
    }
}

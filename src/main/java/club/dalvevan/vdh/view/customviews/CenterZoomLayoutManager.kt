/*
 * Shrinks and fades the items of a horizontal list according to how far each sits from the center
 * of the list. After every completed layout and every horizontal scroll, obtain recomputes one
 * scale for each attached child. It applies that scale to the child's text view size and to the
 * child's alpha.
 */
package club.dalvevan.vdh.view.customviews

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import kotlin.math.min

class CenterZoomLayoutManager : LinearLayoutManager {

    /**
     * Largest reduction, so items at or past the cutoff distance end at scale 0.7.
     */
    private val mShrinkAmount = 0.3f
    /**
     * Cutoff distance as a fraction of half the width; items farther away than this are not shrunk
     * any further.
     */
    private val mShrinkDistance = 0.6f

    constructor(context: Context) : super(context) {
        // During construction no children are attached, so this pass changes nothing until layout
        // or scrolling calls obtain again.
        init()
    }

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    ) {
        init()
    }

    fun init() {
        obtain()
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (orientation == HORIZONTAL) {
            obtain()
        }
    }

    fun obtain() {
        val midpoint = width / 2f
        val d0 = 0f
        val d1 = mShrinkDistance * midpoint
        val s0 = 1f
        val s1 = 1f - mShrinkAmount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child?.let {
                val childMidpoint =
                    (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
                val d = min(d1, Math.abs(midpoint - childMidpoint))
                // Linear interpolation from 1 down to 0.7, for example width 1000, cutoff 300,
                // child center 650, d 150, scale 1 - 0.3 * 150/300 = 0.85.
                val scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0)

                child.findViewById<AppCompatTextView>(R.id.playercount_item_tv)?.scaleX = scale
                child.findViewById<AppCompatTextView>(R.id.playercount_item_tv)?.scaleY = scale

                child.alpha = scale
            }

        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        if (orientation == HORIZONTAL) {
            val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
            obtain()
            return scrolled
        }
        // In vertical orientation no horizontal distance is consumed.
        return 0
    }
}

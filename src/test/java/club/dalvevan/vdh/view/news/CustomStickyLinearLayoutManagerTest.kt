/*
 * Scrolls a RecyclerView using CustomStickyLinearLayoutManager over 60 rows of 100 px in an 800
 * px-high list and reads which row covers the top edge. The checks are that a header row stays
 * pinned there, that the next header pushes it up, and that no translation is left once the list
 * is scrolled back.
 */
package club.dalvevan.vdh.view.news

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jay.widget.StickyHeaders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomStickyLinearLayoutManagerTest {

    // 60 rows of 100 px; rows 1 and 20 are headers
    private class Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders {
        override fun isStickyHeader(position: Int) = position == 1 || position == 20
        override fun getItemCount() = 60
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                // The fixed 100 px height lets each scroll distance be read in rows.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = "row $position"
        }
    }

    /** The row drawn at the top edge: the last child (drawn over the others) that covers y = 0. */
    private fun topRow(list: RecyclerView): String? =
        (list.childCount - 1 downTo 0).map { list.getChildAt(it) }
            .firstOrNull { it.top + it.translationY <= 0f && it.bottom + it.translationY > 0f }
            ?.let { (it as TextView).text.toString() }

    @Test
    fun sectionHeaderStaysPinnedUntilTheNextHeaderTakesItsPlace() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = CustomStickyLinearLayoutManager(activity)
        list.adapter = Adapter()
        activity.setContentView(FrameLayout(activity).apply { addView(list, FrameLayout.LayoutParams(480, 800)) })
        // Measures and lays out at exactly 480 by 800 px, room for eight rows; it is called again
        // after scrolling back.
        fun layout() { list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 480, 800) }
        layout()
        val manager = list.layoutManager as CustomStickyLinearLayoutManager

        assertEquals("row 0", topRow(list))
        // At 550 px, rows 0–4 are gone and row 5 starts at -50, so header row 1, already passed,
        // is drawn pinned on top.
        list.scrollBy(0, 550)
        assertEquals("row 1", topRow(list))
        // The pinned header is not counted, so the first visible row is 5.
        assertEquals(5, manager.findFirstVisibleItemPosition())
        // the next header pushes the pinned one up as it arrives
        list.scrollBy(0, 1400)
        assertEquals("row 19", (list.getChildAt(0) as TextView).text.toString())
        assertEquals(-50f, list.getChildAt(list.childCount - 1).translationY)
        // At 2050 px, row 20 reaches the top edge and takes the pinned place.
        list.scrollBy(0, 100)
        assertEquals("row 20", topRow(list))
        // Back at 0 and laid out again, row 1 sits in its place, no view keeps a translation, and
        // only the eight rows in view remain as children.
        list.scrollBy(0, -2050)
        layout()
        assertEquals("row 0", topRow(list))
        assertNull((0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.translationY != 0f })
        assertEquals(8, list.childCount)
    }
}

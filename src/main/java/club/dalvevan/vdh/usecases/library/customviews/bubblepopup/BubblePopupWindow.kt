/*
 * Shows a BubbleLayout in a transparent popup placed at screen coordinates beside an anchor view,
 * with the bubble's leg turned toward the anchor. The content must be set through setBubbleView
 * before show, since show measures the content view to place it. Each show call toggles: it opens
 * the popup when hidden and dismisses it when already showing.
 */
package club.dalvevan.vdh.usecases.library.customviews.bubblepopup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

class BubblePopupWindow(private val mContext: Context) : PopupWindow() {
    private var bubbleView: BubbleLayout? = null

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = false
        // With clipping off, the popup may be placed partly outside the screen.
        isClippingEnabled = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun getMeasureHeight():Int{
        // A spec of 0 is UNSPECIFIED, so the content reports the size it wants.
        contentView.measure(0,0)
        return contentView.measuredHeight
    }
    private fun getMeasuredWidth():Int{
        contentView.measure(0,0)
        return contentView.measuredWidth
    }

    fun setBubbleView(view: BubbleLayout) {
        bubbleView = view
        contentView = bubbleView
    }

    /**
     * Overrides the WRAP_CONTENT defaults, but the placement in show still uses the content's
     * measured size.
     */
    fun setParam(width: Int, height: Int) {
        this.width = width
        this.height = height
    }
    fun show(parent: View) {
        show(parent, Gravity.BOTTOM, 0)
    }
    fun show(parent: View, gravity: Int) {
        show(parent, gravity, 0)
    }

    fun show(parent: View, gravity: Int, bubbleOffset: Int) {
        if (!isShowing) {
            // The bubble leg points back towards the anchor view
            val bubbleOrientation = when (gravity) {
                Gravity.BOTTOM -> BubbleLayout.BubbleLegOrientation.TOP
                Gravity.TOP -> BubbleLayout.BubbleLegOrientation.BOTTOM
                Gravity.START -> BubbleLayout.BubbleLegOrientation.RIGHT
                Gravity.END -> BubbleLayout.BubbleLegOrientation.LEFT
                else -> BubbleLayout.BubbleLegOrientation.NONE
            }
            if (bubbleView != null) {
                bubbleView!!.setBubbleParams(
                    bubbleOrientation,
                    getMeasuredWidth() / 2
                )
            }
            val anchorLoc = IntArray(2)
            parent.getLocationOnScreen(anchorLoc)
            when (gravity) {
                Gravity.BOTTOM -> {
                    // Centres the bubble under the anchor. For an anchor at x 100 that is 200 wide
                    // and a bubble 80 wide, x is 100 - 40 + 100 = 160, so the bubble spans 160 to
                    // 240 around the anchor centre at 200.
                    showAtLocation(
                        parent,
                        Gravity.NO_GRAVITY,
                        anchorLoc[0] - getMeasuredWidth() / 2 + parent.width / 2,
                        anchorLoc[1] + parent.height + bubbleOffset
                    )
                }

                Gravity.TOP -> {
                    // Places the bubble's bottom edge bubbleOffset pixels above the anchor's top.
                    showAtLocation(
                        parent,
                        Gravity.NO_GRAVITY,
                        anchorLoc[0] -  getMeasuredWidth() / 2 + parent.width / 2,
                        anchorLoc[1] - getMeasureHeight() - bubbleOffset
                    )
                }

                Gravity.START -> {
                    // Places the bubble to the left of the anchor and centres it vertically on it.
                    showAtLocation(
                        parent,
                        Gravity.NO_GRAVITY,
                        anchorLoc[0] - getMeasuredWidth() - bubbleOffset,
                        anchorLoc[1] - getMeasureHeight() / 2 + parent.height / 2
                    )
                }

                Gravity.END -> {
                    showAtLocation(
                        parent,
                        Gravity.NO_GRAVITY,
                        anchorLoc[0] + parent.width + bubbleOffset,
                        anchorLoc[1] - getMeasureHeight() / 2 + parent.height / 2
                    )
                }
            }
        } else {
            dismiss()
        }
    }
}

/*
 * Draws a white rounded rectangle, inset by legSize on every side, with an optional triangular leg
 * on one edge, behind the child views. setBubbleParams stores the side and the offset and requests
 * a redraw. On each draw, onDraw rebuilds the shared path from the current width, height and those
 * two values. It adds the leg through leg(), fills the whole path with paint, and only then lets
 * the children draw.
 */
package club.dalvevan.vdh.usecases.library.customviews.bubblepopup

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A rounded bubble around its content with a leg on one side, at legOffset pixels along that side,
 * pointing at what the bubble is about.
 */
class BubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    enum class BubbleLegOrientation { TOP, BOTTOM, LEFT, RIGHT, NONE }

    /**
     * legSize and radius are 8 dp in pixels; at density 2 each is 16 px.
     */
    private val density = resources.displayMetrics.density
    private val legSize = 8 * density
    private val radius = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()
    private var orientation = BubbleLegOrientation.NONE
    private var legOffset = 0f

    init {
        // FrameLayout skips onDraw by default, so without this call the bubble would never be
        // painted.
        setWillNotDraw(false)
        // Padding is legSize plus 4 dp, so children stay inside the rounded rectangle and clear of
        // the leg band; at density 2 this is 16 + 8 = 24 px per side.
        val pad = (legSize + 4 * density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    fun setBubbleParams(orientation: BubbleLegOrientation, legOffset: Int) {
        this.orientation = orientation
        // The offset is measured from the view's own left edge for TOP and BOTTOM, and from its
        // top edge for LEFT and RIGHT.
        this.legOffset = legOffset.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        // The path is reused between draws, so it must be emptied or old shapes would pile up.
        path.reset()
        path.addRoundRect(RectF(legSize, legSize, w - legSize, h - legSize), radius, radius, Path.Direction.CW)
        val o = legOffset
        when (orientation) {
            // Each leg has its base 2 * legSize wide on the rectangle's edge and its tip on the
            // view's edge; with TOP, o = 50 and legSize 16, the points are (34,16), (50,0),
            // (66,16).
            BubbleLegOrientation.TOP -> leg(o - legSize, legSize, o, 0f, o + legSize, legSize)
            BubbleLegOrientation.BOTTOM -> leg(o - legSize, h - legSize, o, h, o + legSize, h - legSize)
            BubbleLegOrientation.LEFT -> leg(legSize, o - legSize, 0f, o, legSize, o + legSize)
            BubbleLegOrientation.RIGHT -> leg(w - legSize, o - legSize, w, o, w - legSize, o + legSize)
            BubbleLegOrientation.NONE -> Unit
        }
        // Filling before super.onDraw and the children's drawing keeps the bubble behind the
        // content.
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }

    /**
     * Adds a closed triangle as its own subpath, from the base start to the tip and back along the
     * base end.
     */
    private fun leg(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
        path.lineTo(x3, y3)
        path.close()
    }
}

package club.dalvevan.vdh.usecases.library.customviews

import android.text.TextPaint
import android.text.style.UnderlineSpan

/**
 * Underlines the text and draws it in the given color.
 */
class ColoredUnderlineSpan(private val color: Int) : UnderlineSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = color
    }
}

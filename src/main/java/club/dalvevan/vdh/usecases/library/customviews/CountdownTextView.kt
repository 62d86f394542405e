package club.dalvevan.vdh.usecases.library.customviews

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A text followed by the time left of a countdown as "mm:ss" in its own color; the plain
 * setText(text) shows the text alone, once the countdown has finished.
 */
class CountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * millisLeft is rounded up to whole seconds, so 59 001 ms shows "01:00".
     */
    fun setText(text: String, millisLeft: Long, timeColor: Int) {
        val time = formatTimeLeft(millisLeft)
        val builder = SpannableStringBuilder("$text $time")
        builder.setSpan(
            ForegroundColorSpan(timeColor),
            builder.length - time.length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setText(builder)
    }

    companion object {
        fun formatTimeLeft(millisLeft: Long): String {
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisLeft + 999).coerceAtLeast(0)
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }
}

/*
 * Lays out a search icon and a stretching edit field in one row. Text watchers and focus requests
 * go straight to inputView.
 */
package club.dalvevan.vdh.usecases.library.customviews

import android.content.Context
import android.graphics.Rect
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText

/**
 * A search field: a search icon and the one-line text input, inputView.
 */
class SearchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val inputView = AppCompatEditText(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val icon = ImageView(context)
        icon.setImageResource(android.R.drawable.ic_menu_search)
        addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        inputView.maxLines = 1
        // With single-line input, the keyboard shows the search action key instead of inserting a
        // new line.
        inputView.isSingleLine = true
        inputView.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Without a background, the field draws no underline of its own.
        inputView.background = null
        // Zero width with weight 1 gives the input all the width left after the icon.
        addView(inputView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /**
     * Each call adds another watcher, and none is removed.
     */
    fun attachTextWather(textWatcher: TextWatcher) {
        inputView.addTextChangedListener(textWatcher)
    }

    /**
     * Focus goes to the text input.
     */
    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean =
        inputView.requestFocus(direction, previouslyFocusedRect)
}

/*
 * Reports edits in a group of text fields to one listener, and registers itself on every field as
 * soon as it is constructed. After each change it finds the focused field and forwards the edited
 * text together with that field, but only if that field is non-empty. An edit in an empty focused
 * field other than the first is not reported.
 */
package club.dalvevan.vdh.delivery.view.checkout

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class CheckoutTextWatcher(private val views: Array<EditText>, private val inputListener: IInputListener) : TextWatcher {

    init {
        views.forEach {
            it.addTextChangedListener(this)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val pos = getFocusedViewPosition()
        // Falls back to the first field when no other field is focused
        if (pos > 0 && views[pos].text.isNotEmpty()) {
            inputListener.onInput(s.toString(), views[pos])
        } else if (pos <= 0) {
            if (views[0].text.isNotEmpty())
                inputListener.onInput(s.toString(), views[0])
        }
    }

    /**
     * Scans every field and keeps the last focused index, or -1 when none has focus.
     */
    private fun getFocusedViewPosition() : Int {
        var position = -1
        views.indices.forEach {
            if (views[it].isFocused) {
                position = it
            }
        }
        return position
    }

    interface IInputListener {
        fun onInput(text: String?, view: EditText)
    }

}

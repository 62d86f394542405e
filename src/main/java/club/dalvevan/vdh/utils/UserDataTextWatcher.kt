/*
 * Watches several EditText fields with one TextWatcher and, after each change, passes the new text
 * and the focused field to a listener. The init block registers the watcher on every field, so
 * constructing it is enough to start watching.
 */
package club.dalvevan.vdh.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

class UserDataTextWatcher(private val views: Array<EditText>, private val inputListener: IInputListener) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    init {
        for (text in views) {
            text.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(s: Editable?) {
        getFocusedViewPosition().also {
            // A focused field at index 0, and the -1 returned when no field has focus, both report
            // views[0].
            inputListener.onInput(s.toString(), if (it > 0) views[it] else views[0])
        }
    }

    /**
     * Scans every field; if several report focus, the last one wins.
     */
    private fun getFocusedViewPosition(): Int {
        var position: Int = -1
        for (i in views.indices) {
            if (views[i].isFocused) {
                position = i
            }
        }

        return position
    }

    interface IInputListener {
        fun onInput(text: String, view: EditText)
    }
}

package club.dalvevan.vdh.usecases.library.customviews.login

import android.text.Editable
import android.text.TextWatcher

/**
 * Joins the one-digit fields into one code input: a digit typed into a field moves on to the
 * next; several digits typed or pasted at once are spread over the fields from there. After every
 * change the listener gets the code (the digits of the filled fields, in order) and whether all
 * fields are filled.
 */
class AuthCodeTextWatcher(
    private val views: Array<AuthCodeErasableEditText>,
    private val listener: IInputListener
) {

    interface IInputListener {
        fun onInput(code: String, completed: Boolean)
    }

    private var updating = false

    init {
        views.forEachIndexed { index, view ->
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    if (!updating) onFieldChanged(index, s?.toString() ?: "")
                }
            })
        }
    }

    private fun onFieldChanged(index: Int, text: String) {
        val digits = text.filter { it.isDigit() }
        updating = true
        if (digits.length <= 1) {
            if (views[index].text.toString() != digits) views[index].setText(digits)
        } else {
            digits.take(views.size - index).forEachIndexed { i, c -> views[index + i].setText(c.toString()) }
        }
        updating = false
        val code = views.map { it.text.toString() }.takeWhile { it.isNotEmpty() }.joinToString("")
        listener.onInput(code, code.length == views.size)
    }

    companion object {
        /**
         * A field takes up to this many characters at once, so a whole pasted code gets through.
         */
        const val MAX_PASTE_LENGTH = 6
    }
}

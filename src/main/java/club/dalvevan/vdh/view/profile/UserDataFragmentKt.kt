/*
 * Adds an extension that keeps leading whitespace out of an EditText. An input filter drops a
 * space character found at index 0 of each inserted chunk. With onlyFirst set, a text watcher
 * keeps that filter installed only while the field is empty and removes it once text exists, and a
 * focus listener trims the whole text when focus leaves.
 */
@file:JvmName("UserDataFragmentKt")

package club.dalvevan.vdh.view.profile

import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

//заглушка для пробелов
fun EditText.setTrimWhiteSpaceFilter(onlyFirst: Boolean = true) {

    val filters = arrayOf(
        object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {

                val sb = StringBuilder(end - start)

                var doKeep = true
                for (i in start until end) {
                    // The check uses the source index, not the destination position. Typing one
                    // space gives source " " with start 0, so it is dropped, and pasting " ab"
                    // leaves "ab".
                    if (i == 0 && isCharNotAllowed(source[i])) {
                        doKeep = false
                    } else {
                        sb.append(source[i])
                    }
                }

                if (doKeep) {
                    // Null tells the framework to accept the source unchanged.
                    return null
                } else {
                    // If we need to keep any parcelable spans from the source,
                    // we should return source.subSequence here.
                    if (source is Spanned) {
                        val sp = SpannableString(sb)
                        TextUtils.copySpansFrom(source, start, sb.length, null, sp, 0)
                        return sp
                    } else {
                        return sb
                    }
                }
            }

            private fun isCharNotAllowed(c: Char): Boolean {
                // isSpaceChar matches Unicode space, line and paragraph separators, but not tabs
                // or newline characters.
                return Character.isSpaceChar(c)
            }

        }
    )

    // Both lambdas assign the view's whole filter array, so any filter set earlier, such as one
    // from the layout, is replaced and later cleared too.
    val setFilters = { this.filters = filters }
    val removeFilters = { this.filters = arrayOf<InputFilter>() }

    setFilters.invoke()

    if (onlyFirst) {
        addTextChangedListener(object: TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                when {
                    s == null -> {}
                    // Reinstalling on empty makes a cleared field reject a leading space again,
                    // while spaces between words stay allowed once text exists.
                    s.isEmpty() -> setFilters.invoke()
                    else -> removeFilters.invoke()
                }
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // do nothing
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // do nothing
            }

        })

        // This replaces any focus listener set before. The setText call fires afterTextChanged, so
        // trimming a field to empty reinstalls the filter.
        onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) {
                    (view as EditText).setText((view as EditText).text.trim())
                }
            }
    }

}

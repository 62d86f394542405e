package club.dalvevan.vdh.usecases

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the field's whole text after it is a number from min to max
 * (both included); any other edit is dropped and the text stays as it was.
 */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        val number = result.toIntOrNull()
        // null keeps the edit; the replaced part of dest puts back the text it would remove.
        return if (number != null && number in min..max) null else dest.subSequence(dstart, dend)
    }
}

package club.dalvevan.vdh.usecases.library.customviews.login

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import club.dalvevan.vdh.usecases.library.base.util.PHONE_MASK_DIGIT

/**
 * A phone field that keeps its prefix (the country code) and lays the digits typed after it
 * into the input mask, whose PHONE_MASK_DIGIT places take digits: with prefix "+7 " and mask
 * "+7 ### ###-##-##", typing 9123 shows "+7 912 3".
 */
class PhoneNumberEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var mask: String = ""
    private var prefix: String = ""
    private var formatting = false

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (formatting || s == null) return
                val formatted = format(s.toString())
                if (formatted != s.toString()) {
                    formatting = true
                    s.replace(0, s.length, formatted)
                    formatting = false
                }
                if (selectionEnd != length()) setSelection(length())
            }
        })
    }

    fun setInputMask(mask: String) {
        this.mask = mask
    }

    fun setPrefixValue(prefix: String) {
        this.prefix = prefix
    }

    /**
     * The prefix, then the digits after it laid into the mask from the prefix's length on;
     * mask characters after the last digit are left out.
     */
    fun format(text: String): String {
        val rest = if (text.startsWith(prefix)) text.substring(prefix.length)
        else text.drop(prefix.commonPrefixWith(text).length)
        val digits = rest.filter { it.isDigit() }
        if (mask.isEmpty()) return prefix + digits
        val result = StringBuilder(prefix)
        var next = 0
        for (i in prefix.length until mask.length) {
            if (next >= digits.length) break
            if (mask[i] == PHONE_MASK_DIGIT) result.append(digits[next++]) else result.append(mask[i])
        }
        return result.toString()
    }
}

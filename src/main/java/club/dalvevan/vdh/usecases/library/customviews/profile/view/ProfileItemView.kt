/*
 * Lays out one form field as a row: a borderless single-line input that takes the spare width, and
 * an optional 24dp icon. Every edit runs afterTextChanged, which turns showErrors on, recolours
 * the field through showValidity and reports the change. A choice from the spinner popup goes
 * through setText, so it follows the same path as typing.
 */
package club.dalvevan.vdh.usecases.library.customviews.profile.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.ListPopupWindow

/**
 * One field of a ProfileDataLayout: the input and, with data.immovableRes, an icon at its end.
 * TEXT fields are typed in; NOT_TEXT and SPINNER fields are not, their value comes from
 * data.onImmovableClicked or from the list. An invalid value is shown in data.colorError (in
 * CREATE mode only after the field was changed); every change is reported to onChanged.
 */
@SuppressLint("ViewConstructor")
class ProfileItemView(
    context: Context,
    val data: ProfileItemData,
    model: ProfileEditModel,
    private val onChanged: () -> Unit
) : LinearLayout(context) {

    val editText = AppCompatEditText(context)
    val iconView = ImageView(context)

    /**
     * Saved before any colour change, so showValidity can restore the default colours once a value
     * is valid again.
     */
    private val textColors: ColorStateList = editText.textColors
    private val hintColors: ColorStateList? = editText.hintTextColors
    private var showErrors = model == ProfileEditModel.EDIT

    /**
     * The current value.
     */
    val text: String get() = editText.text?.toString() ?: ""

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        data.itemBgRes?.let { setBackgroundColor(it) }
        val padding = dp(12)
        setPadding(padding, 0, padding, 0)
        editText.background = null
        editText.hint = data.hint
        editText.setSingleLine(true)
        // Set before the text watcher is added, so the starting value neither turns showErrors on
        // nor calls onChanged.
        editText.setText(data.text ?: "")
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        data.immovableRes?.let {
            iconView.setImageResource(it)
            addView(iconView, LayoutParams(dp(24), dp(24)))
        }
        if (data.mode != ProfileItemMode.TEXT) {
            // Not focusable, so no keyboard opens and the click listener is the only way to change
            // the value.
            editText.isFocusable = false
            editText.isCursorVisible = false
            editText.setOnClickListener { onFieldClicked() }
        }
        iconView.setOnClickListener {
            // On a SPINNER item the icon opens the list first, then still calls onDrawableClicked.
            if (data.mode == ProfileItemMode.SPINNER) onFieldClicked()
            data.onDrawableClicked(it)
        }
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                showErrors = true
                showValidity()
                onChanged()
            }
        })
        // Colours the starting value once: an invalid value shows colorError at once in EDIT, but
        // keeps its default colours in CREATE.
        showValidity()
    }

    fun isValid(): Boolean = data.validator(text)

    private fun onFieldClicked() {
        // A NOT_TEXT field that is not isImmovable does nothing when clicked.
        when (data.mode) {
            ProfileItemMode.SPINNER -> showList()
            else -> if (data.isImmovable) data.onImmovableClicked(text, editText, iconView)
        }
    }

    private fun showList() {
        // Without a spinnerList the click does nothing.
        val list = data.spinnerList ?: return
        val popup = ListPopupWindow(context)
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, list))
        popup.anchorView = this
        popup.isModal = true
        popup.setOnItemClickListener { _, _, position, _ ->
            editText.setText(list[position])
            popup.dismiss()
        }
        popup.show()
    }

    private fun showValidity() {
        val error = data.colorError
        // All three conditions must hold, so with no colorError the field never looks invalid.
        if (showErrors && error != null && !isValid()) {
            editText.setTextColor(error)
            editText.setHintTextColor(error)
        } else {
            editText.setTextColor(textColors)
            editText.setHintTextColor(hintColors)
        }
    }

    /**
     * Converts dp to whole pixels for this screen; at density 2, dp(12) gives 24.
     */
    private fun dp(value: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
    ).toInt()
}

package club.dalvevan.vdh.usecases.library.customviews.other.view

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

/**
 * One row: icon, title and, at the end, a switch (when data has a switchAction) or an amount
 * badge (when data has an amountBgRes). A click on the row goes to data.clickAction.
 */
class OtherItemView(context: Context, val data: OtherItemData) : LinearLayout(context) {

    val iconView = ImageView(context)
    val titleView = TextView(context)
    val amountView: TextView? = data.amountBgRes?.let { TextView(context) }
    val switchView: SwitchCompat? = data.switchAction?.let { SwitchCompat(context) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val padding = dp(16)
        setPadding(padding, dp(12), padding, dp(12))
        setBackgroundColor(ContextCompat.getColor(context, data.bgColor))
        iconView.setImageResource(data.iconRes)
        addView(iconView, LayoutParams(dp(24), dp(24)))
        titleView.text = data.title
        titleView.setTextColor(ContextCompat.getColor(context, data.textColor))
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding })
        amountView?.let { amount ->
            amount.setBackgroundResource(data.amountBgRes!!)
            data.amountTextColor?.let { amount.setTextColor(ContextCompat.getColor(context, it)) }
            amount.gravity = Gravity.CENTER
            amount.minWidth = dp(24)
            amount.setPadding(dp(6), dp(2), dp(6), dp(2))
            amount.visibility = View.GONE
            addView(amount, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
        switchView?.let { switch ->
            addView(switch, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            switch.setOnCheckedChangeListener { _, isChecked -> data.switchAction!!.invoke(isChecked) }
        }
        setOnClickListener { data.clickAction(it) }
    }

    /**
     * Shows the amount on the badge; an amount of 0 or less hides the badge. Does nothing on a
     * row without a badge.
     */
    fun setAmount(amount: Int) {
        amountView ?: return
        amountView.text = amount.toString()
        amountView.visibility = if (amount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Sets the switch from the data (e.g. the user's saved setting) without calling switchAction,
     * which is called only for the user's own changes.
     */
    fun changeSwitchState(isChecked: Boolean) {
        val switch = switchView ?: return
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = isChecked
        switch.setOnCheckedChangeListener { _, checked -> data.switchAction!!.invoke(checked) }
    }

    private fun dp(value: Int) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
    ).toInt()
}

package club.dalvevan.vdh.usecases.library.customviews.incrdecrview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import club.dalvevan.vdh.R

/**
 * Minus button, number, plus button. The number stays within [min, max] (0 and Int.MAX_VALUE
 * until set): minus at the minimum and plus at the maximum do nothing, and their buttons are
 * disabled there. Every change, by a button or by setCurrentNumber, is reported to the listener.
 */
class IncrDecrView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), IIncrDecrView {

    private var min = 0
    private var max = Int.MAX_VALUE
    private var current = 0
    private var listener: OnNumberChangedListener? = null

    val decrBtn: Button
    val incrBtn: Button
    val numberTV: TextView

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_incr_decr, this, true)
        decrBtn = findViewById(R.id.incr_decr_decr)
        incrBtn = findViewById(R.id.incr_decr_incr)
        numberTV = findViewById(R.id.incr_decr_number)
        decrBtn.setOnClickListener { if (current > min) change(current - 1) }
        incrBtn.setOnClickListener { if (current < max) change(current + 1) }
        show()
    }

    /**
     * A number outside [min, max] is brought to the nearest limit.
     */
    override fun setCurrentNumber(number: Int) {
        change(number.coerceIn(min, max))
    }

    override fun getCurrnentNumber() = current

    override fun setMinNumber(min: Int) {
        this.min = min
        if (current < min) change(min) else show()
    }

    override fun setMaxNumber(max: Int) {
        this.max = max
        if (current > max) change(max) else show()
    }

    override fun setOnNumberChangedListener(listener: OnNumberChangedListener) {
        this.listener = listener
    }

    private fun change(number: Int) {
        current = number
        show()
        listener?.onChanged(current)
    }

    private fun show() {
        numberTV.text = current.toString()
        decrBtn.isEnabled = current > min
        incrBtn.isEnabled = current < max
    }
}

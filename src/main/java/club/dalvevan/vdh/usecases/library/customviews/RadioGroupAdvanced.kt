/*
 * Keeps exactly one RadioButton checked among all descendants of the group. onViewAdded hooks
 * childListener to every RadioButton in each added child's subtree. A user's check reaches
 * setChecked, which sets every button's state and notifies the listener only when the id changes.
 * The updating flag keeps the checks and unchecks made by setChecked from re-entering it.
 */
package club.dalvevan.vdh.usecases.library.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton

/**
 * A radio group whose buttons may sit at any depth below it (e.g. inside TwoLineRadioButton):
 * checking one unchecks the others, and the listener gets the id of the checked one.
 */
class RadioGroupAdvanced @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var checkedId = View.NO_ID
    private var listener: ((RadioGroupAdvanced, Int) -> Unit)? = null
    private var updating = false

    /**
     * Only checks lead anywhere; unchecks come from setChecked itself.
     */
    private val childListener = CompoundButton.OnCheckedChangeListener { button, isChecked ->
        if (isChecked && !updating) setChecked(button.id)
    }

    init {
        orientation = VERTICAL
    }

    fun setOnCheckedChangeListener(listener: (RadioGroupAdvanced, Int) -> Unit) {
        this.listener = listener
    }

    fun check(id: Int) {
        setChecked(id)
    }

    fun getCheckedRadioButtonId() = checkedId

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        radioButtons(child).forEach { it.setOnCheckedChangeListener(childListener) }
    }

    private fun setChecked(id: Int) {
        // The flag is set while the states change, so the newly checked button's listener does not
        // call setChecked again.
        updating = true
        radioButtons(this).forEach { it.isChecked = it.id == id }
        updating = false
        // Checking the already checked id again does not notify the listener.
        if (checkedId != id) {
            checkedId = id
            listener?.invoke(this, id)
        }
    }

    /**
     * Collects buttons depth-first, in child order.
     */
    private fun radioButtons(view: View): List<RadioButton> = when (view) {
        is RadioButton -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { radioButtons(view.getChildAt(it)) }
        else -> emptyList()
    }
}

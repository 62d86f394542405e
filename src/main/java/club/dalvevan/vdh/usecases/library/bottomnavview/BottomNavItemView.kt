/*
 * Builds one bottom-navigation tab in code and redraws it from its BottomNavItemData. bind must
 * run first: it stores the data that setState reads, and setState before bind throws
 * UninitializedPropertyAccessException. bind sets the title, font and badge background, then
 * starts the tab as INACTIVE or DISABLED. setState picks the icon name and color string for the
 * state. Icons are looked up by drawable name when they are drawn. setBadge shows or hides the
 * badge by its count.
 */
package club.dalvevan.vdh.usecases.library.bottomnavview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The view of one tab: icon, title and a badge with a count over the icon.
 */
class BottomNavItemView(context: Context) : LinearLayout(context) {

    enum class State { ACTIVE, INACTIVE, DISABLED }

    lateinit var data: BottomNavItemData
        private set
    var state = State.INACTIVE
        private set

    val iconIV = ImageView(context)
    val titleTV = TextView(context)
    val badgeTV = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // dp turns density-independent pixels into pixels, so 28 at density 2.0 gives 56.
        val iconSize = dp(28)
        val iconFrame = FrameLayout(context)
        iconFrame.addView(iconIV, FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER))
        badgeTV.gravity = Gravity.CENTER
        badgeTV.setTextColor(Color.WHITE)
        badgeTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        badgeTV.visibility = View.GONE
        // The 16 dp badge is pinned to the top-end corner of the 40 by 32 dp frame, so it overlaps
        // the icon.
        iconFrame.addView(badgeTV, FrameLayout.LayoutParams(dp(16), dp(16), Gravity.TOP or Gravity.END))
        addView(iconFrame, LayoutParams(dp(40), dp(32)))
        titleTV.gravity = Gravity.CENTER
        titleTV.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
        titleTV.maxLines = 1
        addView(titleTV, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun bind(item: BottomNavItemData, typeface: Typeface?) {
        data = item
        titleTV.text = item.title
        // With an empty title the text view is gone, so the icon alone is centered.
        titleTV.visibility = if (item.title.isEmpty()) View.GONE else View.VISIBLE
        // A null typeface keeps the text view's current font.
        typeface?.let { titleTV.typeface = it }
        // getIdentifier returns 0 when no drawable has the name; the badge then gets a red oval
        // instead.
        drawable(item.badgeIcon).takeIf { it != 0 }?.let { badgeTV.setBackgroundResource(it) }
            ?: run { badgeTV.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.RED)
            } }
        if (item.isIcoMoon) {
            // The circle tab: its icon sits on a round background in its active color.
            iconIV.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                // Color.parseColor throws IllegalArgumentException on a string it cannot read,
                // here and in setState.
                setColor(Color.parseColor(item.activeColor))
            }
        }
        // bind never makes a tab ACTIVE; that state only comes from a later setState call.
        setState(if (item.isEnabled) State.INACTIVE else State.DISABLED)
    }

    fun setState(newState: State) {
        state = newState
        val (icon, color) = when (newState) {
            State.ACTIVE -> data.activeIcon to data.activeColor
            State.INACTIVE -> data.inactiveIcon to data.inactiveColor
            State.DISABLED -> data.disabledIcon to data.disabledColor
        }
        // An unknown icon name leaves the previous image in place.
        drawable(icon).takeIf { it != 0 }?.let { iconIV.setImageResource(it) }
        titleTV.setTextColor(Color.parseColor(color))
    }

    fun setBadge(count: Int) {
        badgeTV.text = count.toString()
        // The text is set even for zero or a negative count, but then the badge is hidden.
        badgeTV.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun drawable(name: String) =
        resources.getIdentifier(name, "drawable", context.packageName)

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}

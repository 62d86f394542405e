/*
 * Holds the title, colors and icon names for the bonus-card tab, chosen by whether the card is
 * shown as a circle. The circle variant has an empty title and uses one icon name for all three
 * states. The other variant takes its title from a string resource and has a separate icon per
 * state.
 */
package club.dalvevan.vdh.config.navigation

import android.content.Context

import club.dalvevan.vdh.R

class BonusCardItemConfig(
    val context: Context,
    val isCircle: Boolean
) {
    /**
     * The inactive and disabled colors both come from the same disabled resource.
     */
    val activeColor = R.color.text.colorToString(context)
    val inactiveColor = R.color.disabled.colorToString(context)
    val disabledColor = R.color.disabled.colorToString(context)
    val title: String
    val qrActiveIcon: String
    val qrInactiveIcon: String
    val qrDisabledIcon: String

    init {
        if (isCircle) {
            title = ""
            qrActiveIcon = "ic_nav_qr"
            qrInactiveIcon = "ic_nav_qr"
            qrDisabledIcon = "ic_nav_qr"
        } else {
            title = context.getString(R.string.guest_card)
            qrActiveIcon = "ic_nav_qr_no_circle"
            qrInactiveIcon = "ic_nav_qr_no_circle_inactive"
            qrDisabledIcon = "ic_nav_qr_no_circle_disabled"
        }
    }
}

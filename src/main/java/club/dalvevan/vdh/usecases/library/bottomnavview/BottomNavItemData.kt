package club.dalvevan.vdh.usecases.library.bottomnavview

import android.view.View

/**
 * One tab of the bottom navigation. Colors are "#aarrggbb" strings and icons are drawable
 * names, looked up when the tab is drawn. menuItemId is the id of the tab's view, set once
 * BottomCircleNavLayout has made it.
 */
data class BottomNavItemData(
    val menuActionId: Int,
    val menuNavFragmentId: Int,
    val fragmentClass: Class<*>,
    val title: String,
    val activeColor: String,
    val inactiveColor: String,
    val disabledColor: String,
    val badgeIcon: String,
    val activeIcon: String,
    val inactiveIcon: String,
    val disabledIcon: String,
    val isBonusCard: Boolean,
    val isSwipable: Boolean,
    var isEnabled: Boolean,
    val isIcoMoon: Boolean
) {
    var menuItemId: Int = View.NO_ID
}

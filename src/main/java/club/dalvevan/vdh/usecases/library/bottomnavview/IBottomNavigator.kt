package club.dalvevan.vdh.usecases.library.bottomnavview

/**
 * Drives the bottom navigation: tab clicks open their screens, the current screen's tab is shown
 * active, tabs are closed to guests and while offline.
 */
interface IBottomNavigator {

    /**
     * Starts handling tab clicks; a guest's click on a tab closed to guests calls onGuestClick.
     */
    fun attach(onGuestClick: () -> Unit)

    fun setMenuItems(items: List<BottomNavItemData>)

    fun authorized(isGuest: Boolean)

    fun internetChanged(isConnected: Boolean)

    /**
     * Shows count on the tab of the screen fragmentId; 0 hides the badge.
     */
    fun setBadgeToItem(fragmentId: Int, count: Int)
}

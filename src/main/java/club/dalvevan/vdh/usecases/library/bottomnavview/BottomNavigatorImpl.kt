package club.dalvevan.vdh.usecases.library.bottomnavview

import android.app.Activity
import android.view.View

/**
 * The tab state part of a bottom navigator: which tab is active, which are closed to guests or
 * while offline, and the badges. Opening a tab's screen is left to openItem.
 *
 * Tabs that are not swipable (the user's own screens) are closed to guests.
 */
abstract class BottomNavigatorImpl(
    protected val activity: Activity,
    protected val params: Params
) : IBottomNavigator {

    /**
     * containerId: the view holding the tab views; navHostId: the navigation host;
     * bottomNavId: the place of the bar in the screen; items: the tabs.
     */
    data class Params(
        val containerId: Int,
        val navHostId: Int,
        val bottomNavId: Int,
        val items: List<BottomNavItemData>
    )

    protected var items: List<BottomNavItemData> = params.items
    private var isGuest = false
    private var isConnected = true
    private var currentFragmentId = View.NO_ID
    private var onGuestClick: () -> Unit = {}

    protected abstract fun openItem(item: BottomNavItemData)

    override fun attach(onGuestClick: () -> Unit) {
        this.onGuestClick = onGuestClick
        items.forEach { item ->
            itemView(item)?.setOnClickListener { onItemClicked(item) }
        }
    }

    override fun setMenuItems(items: List<BottomNavItemData>) {
        this.items = items
        updateStates()
    }

    override fun authorized(isGuest: Boolean) {
        this.isGuest = isGuest
        updateStates()
    }

    override fun internetChanged(isConnected: Boolean) {
        this.isConnected = isConnected
        updateStates()
    }

    override fun setBadgeToItem(fragmentId: Int, count: Int) {
        items.filter { it.menuNavFragmentId == fragmentId }.forEach { itemView(it)?.setBadge(count) }
    }

    /**
     * Called when the screen shown changes, so that its tab is marked active.
     */
    protected fun onScreenShown(fragmentId: Int) {
        currentFragmentId = fragmentId
        updateStates()
    }

    private fun isClosedToGuest(item: BottomNavItemData) = isGuest && !item.isSwipable

    private fun onItemClicked(item: BottomNavItemData) {
        when {
            !isConnected -> return
            isClosedToGuest(item) -> onGuestClick()
            item.menuNavFragmentId != currentFragmentId -> openItem(item)
        }
    }

    private fun updateStates() {
        items.forEach { item ->
            item.isEnabled = isConnected && !isClosedToGuest(item)
            itemView(item)?.setState(
                when {
                    !item.isEnabled -> BottomNavItemView.State.DISABLED
                    item.menuNavFragmentId == currentFragmentId -> BottomNavItemView.State.ACTIVE
                    else -> BottomNavItemView.State.INACTIVE
                }
            )
        }
    }

    private fun itemView(item: BottomNavItemData): BottomNavItemView? {
        if (item.menuItemId == View.NO_ID) return null
        val container = activity.findViewById<View>(params.containerId) ?: activity.window.decorView
        return container.findViewById(item.menuItemId)
    }
}

package club.dalvevan.vdh.usecases.library.bottomnavview

import android.app.Activity

import androidx.navigation.NavController
import androidx.navigation.Navigation

/**
 * The bottom navigator of the app's navigation graph: a tab opens its screen through its action,
 * and the tab of each screen shown becomes active.
 */
class BottomNavigator(activity: Activity, params: Params) : BottomNavigatorImpl(activity, params) {

    private var navController: NavController? = null

    override fun attach(onGuestClick: () -> Unit) {
        super.attach(onGuestClick)
        navController = Navigation.findNavController(activity, params.navHostId).also {
            it.addOnDestinationChangedListener { _, destination, _ -> onScreenShown(destination.id) }
        }
    }

    override fun openItem(item: BottomNavItemData) {
        navController?.navigate(item.menuActionId)
    }
}

/*
 * Runs whole-app flows under Robolectric with AppRun's backend. A push fed into
 * FirebaseMessageService posts a notification whose content intent opens MainActivity on the
 * screen the push names. A lost connection replaces the current screen with NoInternetFragment
 * until the connection is back. After launch, one launcher component is enabled and the other
 * disabled. The push helper starts the service with a message and returns the newest notification,
 * and open starts the activity that notification's intent names.
 */
package club.dalvevan.vdh.view.profile

import club.dalvevan.vdh.config.icon_change.IconChangeHelper
import club.dalvevan.vdh.config.icon_change.aliases.NewYearAlias
import android.content.pm.PackageManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import club.dalvevan.vdh.view.fragments.NoInternetFragment
import club.dalvevan.vdh.view.main.MainFragment
import org.junit.Assert.assertTrue
import androidx.fragment.app.FragmentActivity
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.view.orders.OrdersFragment
import club.dalvevan.vdh.network.FirebaseMessageService
import club.dalvevan.vdh.testing.AppRun
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationDetailsDialog
import com.google.firebase.messaging.StandInPush
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * App-wide jobs (15-17) from the start: pushes, no internet, the launcher icon.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppWideJobsTest {

    private fun push(data: Map<String, String>, title: String?, body: String?): Notification {
        // Builds the service around the message from StandInPush.message, creates it and sends one
        // start command with flags 0 and start id 1.
        Robolectric.buildService(FirebaseMessageService::class.java, StandInPush.message(data, title, body)).create().startCommand(0, 1)
        val manager = AppRun.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The last notification posted is taken as the one this push produced.
        return shadowOf(manager).allNotifications.last()
    }

    /** Opens the notification as the user's tap does: the activity its content intent names. */
    private fun open(notification: Notification): MainActivity {
        // The pending intent's saved intent is the one a tap would send.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        return AppRun.start(Robolectric.buildActivity(MainActivity::class.java, intent)).get() as MainActivity
    }

    @Test
    fun aPushShowsANotificationThatOpensItsScreen() {
        val phone = "+380507310004"
        AppRun.logIn(phone)
        AppRun.backend.user(phone)!!.apply { name = "Petro"; registration = false }
        // This notification's id goes into the push as event_id; opening the push must mark it
        // viewed (viewed == 1) and show its details dialog.
        val message = AppRun.backend.addNotification(phone, "Your table", null, "Is ready at 19:00")

        val shown = push(mapOf("type" to "private_notification", "event_id" to message.id.toString()), "Your table", "Is ready at 19:00")
        assertEquals("Your table", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Is ready at 19:00", shown.extras.getString(Notification.EXTRA_TEXT))
        val main = open(shown)
        val host = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.activity_main_ft_nav_host)!!
        AppRun.waitFor { message.viewed == 1 && host.childFragmentManager.fragments.any { it is PrivateNotificationDetailsDialog && it.isVisible } }
        AppRun.savePicture(main, "push-opened")

        // Two pushes not yet opened, news then an order: the one shown opens the order's screen.
        push(mapOf("type" to "event", "event_id" to "12"), "News", "Read it")
        // The news notification is posted first but never opened; only the later order push is
        // opened, and it must lead to OrdersFragment.
        val order = open(push(mapOf("type" to "change_order_status", "order_id" to "1001"), "Your order", "Is on its way"))
        val orderHost = order.supportFragmentManager.findFragmentById(R.id.activity_main_ft_nav_host)!!
        AppRun.waitFor { orderHost.childFragmentManager.primaryNavigationFragment is OrdersFragment }
    }

    @Test
    fun noInternetShowsItsScreenUntilTheConnectionIsBack() {
        val phone = "+380507310015"
        AppRun.logIn(phone)
        AppRun.backend.user(phone)!!.apply { name = "Bohdan"; registration = false }
        val main = AppRun.launch().get() as MainActivity
        val host = main.supportFragmentManager.findFragmentById(R.id.activity_main_ft_nav_host)!!
        // Read on each call, since the primary navigation fragment changes as the app switches
        // screens.
        val screen = { host.childFragmentManager.primaryNavigationFragment }
        AppRun.waitFor { screen() is MainFragment && main.bottomNavView.isShown }
        val manager = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        // Kept so the same connection can be restored later.
        val online = manager.activeNetworkInfo

        // Clearing the active network and broadcasting CONNECTIVITY_ACTION tells the app the
        // connection is gone.
        connectivity.setActiveNetworkInfo(null)
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppRun.waitFor { screen() is NoInternetFragment && main.findViewById<View>(R.id.fragment_nointernet_qr_btn)?.isShown == true }
        AppRun.savePicture(main, "no-internet")
        // Back does not leave the screen while offline.
        main.onBackPressed()
        // Idling the main looper lets the back press be handled before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen() is NoInternetFragment)

        // Restoring the saved network and broadcasting again must bring back MainFragment.
        connectivity.setActiveNetworkInfo(online)
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        AppRun.waitFor { screen() is MainFragment }
    }

    @Test
    fun theStartEnablesTheLauncherIconOfTheSeason() {
        AppRun.launch()
        val packageManager = AppRun.context.packageManager
        val newYear = packageManager.getComponentEnabledSetting(IconChangeHelper.newYearComponent)
        val default = packageManager.getComponentEnabledSetting(IconChangeHelper.defaultComponent)
        // Which component must be on depends on NewYearAlias.isNewYearHoliday at run time, so the
        // checks hold in or out of season; the other must be explicitly disabled, not left in its
        // default state.
        val (on, off) = if (NewYearAlias.isNewYearHoliday) newYear to default else default to newYear
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, on)
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, off)
    }
}

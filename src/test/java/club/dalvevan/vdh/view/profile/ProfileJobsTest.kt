/*
 * Drives the profile area of the app end to end under Robolectric: each test logs a phone number
 * in, launches the main activity, walks the bottom navigation to a tab and then clicks real views,
 * polling with AppRun.waitFor until the screen or the stored user reaches the expected state. The
 * private helpers locate things the same way in every test: navHost and index find the navigation
 * fragment and a tab's position, item and field fetch profile and edit-profile rows by enum, and
 * dialogView and dialogRow reach dialog fragments through their tags. Each test uses its own phone
 * number, which keeps the user records the tests read and change apart.
 */
package club.dalvevan.vdh.view.profile

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.FragmentActivity
import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.ProfileItemType
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.testing.AppRun
import club.dalvevan.vdh.usecases.library.customviews.other.FieldType
import club.dalvevan.vdh.usecases.library.customviews.other.view.OtherLayout
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileDataLayout
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileItemView
import club.dalvevan.vdh.view.activity.BaseActivity
import club.dalvevan.vdh.view.activity.LoginActivity
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationDetailsDialog
import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.yariksoffice.lingver.Lingver
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.time.Duration
import java.time.LocalDate

/**
 * Profile jobs (10-14): from the start, logged in, through the bottom navigation to the profile.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest {

    /**
     * Dialogs opened from inside a screen live in this fragment's childFragmentManager, not in the
     * activity's supportFragmentManager that dialogView searches. The !! fails the test at once if
     * the activity has no such container.
     */
    private fun navHost(activity: Activity): Fragment =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.activity_main_ft_nav_host)!!

    /**
     * Finds a tab's position by its destination id instead of hard-coding it, so a reordered
     * bottomNavItemList does not break the tests. It gives -1 when no item has that id, and the
     * navItemsViews lookup then fails.
     */
    private fun index(tab: Int) = BaseActivity.bottomNavItemList.indexOfFirst { it.menuNavFragmentId == tab }

    /** A registered user with a name logs in; the main screen opens and the profile tab is tapped. */
    private fun openProfile(phone: String, name: String, logIn: Boolean = true): MainActivity {
        // Skipped when the caller has already logged in. The notifications test does this so it
        // can seed notifications before the app starts.
        if (logIn) AppRun.logIn(phone)
        // A name plus registration = false makes the user count as registered before launch. The
        // surname is fixed, and the header later shows it after the first name.
        AppRun.backend.user(phone)!!.apply { this.name = name; surname = "Tester"; registration = false }
        val main = AppRun.launch().get() as MainActivity
        // The bottom bar's item views appear asynchronously. Clicking before they exist would
        // index an empty list.
        AppRun.waitFor { main.bottomNavView.navItemsViews.isNotEmpty() && main.bottomNavView.isShown }
        main.bottomNavView.navItemsViews[index(R.id.profileFragment)].performClick()
        // The name check waits until the loaded user data has reached the header, not only until
        // the profile fragment is the current screen.
        AppRun.waitFor {
            AppRun.screen(main) is ProfileFragment &&
                main.findViewById<TextView>(R.id.fragment_profile_user_name)?.text?.contains(name) == true
        }
        return main
    }

    /**
     * Profile rows are keyed by FieldType, and the !! turns a missing row into an immediate
     * failure.
     */
    private fun item(activity: Activity, type: FieldType) =
        activity.findViewById<OtherLayout>(R.id.profile_fragment_content_ll).getItemView(type)!!

    @Test
    fun profileShowsTheUserAndTheSwitchSavesThePushFlag() {
        val phone = "+380507310001"
        val main = openProfile(phone, "Olena")
        val push = item(main, FieldType.PUSH_NOTIFICATIONS).switchView!!
        // The switch starts checked. One tap must then store 0 in sendNotifications, and the
        // switch must follow.
        assertTrue(push.isChecked)
        AppRun.savePicture(main, "profile")
        push.performClick()
        // The stored flag changes after the click rather than during it, so it is polled instead
        // of asserted right away.
        AppRun.waitFor { AppRun.backend.user(phone)!!.sendNotifications == 0 }
        AppRun.waitFor { !push.isChecked }

        // Language: the dialog lists the languages; Ukrainian is chosen and the main screen restarts.
        item(main, FieldType.LANGUAGE).performClick()
        // The row exists only after the dialog fragment has inflated its list, so the test waits
        // for it before clicking.
        AppRun.waitFor { dialogRow(main, "LanguageDialog", "Украинский") != null }
        dialogRow(main, "LanguageDialog", "Украинский")!!.performClick()
        // Choosing a language starts a new MainActivity, which AppRun.next hands back. The
        // Ukrainian title of the profile tab proves that the new activity uses the new locale.
        val restarted = AppRun.next(main).get() as MainActivity
        AppRun.waitFor { restarted.bottomNavView.navItemsViews.isNotEmpty() }
        assertEquals("Профіль", restarted.bottomNavView.navItemsViews[index(R.id.profileFragment)].titleTV.text.toString())
        AppRun.savePicture(restarted, "profile-ukrainian")
        // Switches the locale back to English so the remaining steps see English strings.
        Lingver.getInstance().setLocale(main, "en")

        // Log out: cancelling keeps the session; confirming forgets the token and opens the login.
        item(main, FieldType.EXIT).performClick()
        AppRun.waitFor { dialogView(main, "LogoutDialog") != null }
        // The close button cancels the logout, so the token must still be there afterwards.
        dialogView(main, "LogoutDialog")!!.findViewById<View>(R.id.dialog_fragment_template_close_tv).performClick()
        AppRun.waitFor { dialogView(main, "LogoutDialog") == null }
        // prefs() opens the same preference file the app writes, so a non-empty token means the
        // session survived the cancel.
        assertTrue(prefs().getToken().isNotEmpty())
        item(main, FieldType.EXIT).performClick()
        AppRun.waitFor { dialogView(main, "LogoutDialog") != null }
        // The OK button confirms the logout this time.
        dialogView(main, "LogoutDialog")!!.findViewById<View>(R.id.dialog_fragment_template_okbtn).performClick()
        AppRun.waitFor { prefs().getToken().isEmpty() }
        // After the logout, the next started activity must be the login screen.
        assertEquals(LoginActivity::class.java, AppRun.next(main).get().javaClass)
        // Opens the app's local database directly. The UserDataObjectResponse table must have zero
        // rows, which shows that logout also clears the cached user.
        val database = AppRun.context.openOrCreateDatabase("database", 0, null)
        database.rawQuery("SELECT COUNT(*) FROM UserDataObjectResponse", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
    }

    @Test
    fun editProfileRefusesABadEmailAndSavesTheFields() {
        val phone = "+380507310002"
        val main = openProfile(phone, "Taras")
        item(main, FieldType.EDIT_PROFILE).performClick()
        // The test also waits for the email row, because the data layout fills in after the
        // fragment becomes current.
        AppRun.waitFor { AppRun.screen(main) is EditProfileFragment && field(main, ProfileItemType.EMAIL) != null }
        val save = main.findViewById<View>(R.id.fragment_edit_profile_btn_save)
        assertEquals("Taras", field(main, ProfileItemType.FIRST_NAME)!!.text)
        // Save stays disabled while nothing has been edited.
        assertFalse(save.isEnabled)

        // This address has no dot after the @, so Save must stay disabled. The Backend stub's
        // putUser would also refuse it with 422, since its pattern needs a dot in the domain.
        field(main, ProfileItemType.EMAIL)!!.editText.setText("taras@example")
        assertFalse(save.isEnabled)
        field(main, ProfileItemType.EMAIL)!!.editText.setText("taras@example.com")
        field(main, ProfileItemType.LAST_NAME)!!.editText.setText("Shevchenko")
        // The city is chosen from its list.
        field(main, ProfileItemType.CITY)!!.editText.performClick()
        // The city field opens a popup window rather than a dialog, so the test finds it through
        // the application's shadow.
        AppRun.waitFor { shadowOf(main.application).latestPopupWindow?.isShowing == true }
        // The popup's content may be the ListView itself or a container whose first child is the
        // list, and both shapes are accepted.
        val cities = shadowOf(main.application).latestPopupWindow.contentView as? ListView
            ?: (shadowOf(main.application).latestPopupWindow.contentView as ViewGroup).getChildAt(0) as ListView
        // Picks position 1, which the checks below expect to show Lviv and to save the city id
        // "2".
        cities.performItemClick(null, 1, 1)
        assertEquals("Lviv", field(main, ProfileItemType.CITY)!!.text)
        // Birthday picker: without a saved birthday the field opens it; OK takes the preselected day.
        field(main, ProfileItemType.BIRTHDAY)!!.editText.performClick()
        // The picker is a DialogFragment added to the activity's supportFragmentManager under this
        // tag.
        AppRun.waitFor { main.supportFragmentManager.findFragmentByTag("SlideDatePickerDialog") != null }
        val picker = main.supportFragmentManager.findFragmentByTag("SlideDatePickerDialog") as DialogFragment
        (picker.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // With no birthday saved, OK takes the preselected date. The test expects it in 1999 and
        // checks the saved value as 1 January 1999 below.
        AppRun.waitFor { field(main, ProfileItemType.BIRTHDAY)!!.text.contains("1999") }
        // Save is enabled now that the email is valid and fields have changed.
        assertTrue(save.isEnabled)
        AppRun.savePicture(main, "edit-profile")

        save.performClick()
        // Saving returns to the profile screen, and the user fetched afterwards must hold every
        // edited field.
        AppRun.waitFor { AppRun.screen(main) is ProfileFragment }
        val user = AppRun.backend.user(phone)!!
        assertEquals("taras@example.com", user.email)
        assertEquals("Shevchenko", user.surname)
        assertEquals("2", user.cityId)
        // The stored birthday is a date-time, so only its date part is compared.
        assertEquals(LocalDate.of(1999, 1, 1), user.birthday!!.toLocalDate())
        // The header joins the first name and the surname with a space, so the new surname must
        // show up there.
        AppRun.waitFor { main.findViewById<TextView>(R.id.fragment_profile_user_name).text == "Taras Shevchenko" }
    }

    @Test
    fun notificationsShowTheUnreadCountOpenAsReadAndDeleteBySwipe() {
        val phone = "+380507310003"
        // Logs in before openProfile so the notifications can be set up first. openProfile is then
        // called with logIn = false.
        AppRun.logIn(phone)
        // Clears any existing notifications, such as the welcome one the Backend stub's newUser
        // adds, so the expected counts are exactly 2 and later 1.
        AppRun.backend.user(phone)!!.notifications.clear()
        val first = AppRun.backend.addNotification(phone, "Dinner for two", null, "A table is waiting")
        val second = AppRun.backend.addNotification(phone, "New menu", null, "Spring dishes")
        val main = openProfile(phone, "Iryna", logIn = false)
        val entry = item(main, FieldType.PRIVATE_NOTIFICATIONS)
        // Both fresh notifications are unread, so the profile row must show 2.
        AppRun.waitFor { entry.amountView!!.isShown && entry.amountView.text == "2" }

        entry.performClick()
        val list = { main.findViewById<RecyclerView>(R.id.fragment_private_notifications_rv_notifications) }
        // The test waits for both the adapter count and the laid-out children, because
        // findViewHolderForAdapterPosition below needs bound rows.
        AppRun.waitFor { AppRun.screen(main) is PrivateNotificationsFragment && list()?.adapter?.itemCount == 2 && list().childCount == 2 }
        AppRun.savePicture(main, "notifications")
        // The list order is not assumed, so the row is picked by its title. Both notifications may
        // carry the same creation time.
        val row = (0 until 2).map { list().findViewHolderForAdapterPosition(it)!! }
            .first { it.itemView.findViewById<TextView>(R.id.private_notification_item_tv_title).text == "Dinner for two" }
        row.itemView.performClick()
        // Opening the notification must set viewed to 1 on the stored object and show the details
        // dialog among the nav host's child fragments.
        AppRun.waitFor { first.viewed == 1 && navHost(main).childFragmentManager.fragments.any { it is PrivateNotificationDetailsDialog && it.isVisible } }
        // The other notification must still be unread.
        assertEquals(0, second.viewed)

        // Back closes the details dialog and returns to the list, with both rows still present.
        main.onBackPressed()
        AppRun.waitFor { AppRun.screen(main) is PrivateNotificationsFragment && list()?.childCount == 2 }
        // A swipe to the left removes the row; when the undo bar goes away the backend deletes it.
        val swipe = (0 until list().itemDecorationCount).map { list().getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        // Reads ItemTouchHelper's private mCallback field by reflection, so the swipe can be
        // triggered by calling onSwiped directly instead of through touch events. This breaks if
        // the library renames that field.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(swipe) as ItemTouchHelper.Callback
        val read = (0 until 2).map { list().findViewHolderForAdapterPosition(it)!! }
            .first { it.itemView.findViewById<TextView>(R.id.private_notification_item_tv_title).text == "Dinner for two" }
        // The row leaves the adapter at once, before anything changes on the server side.
        callback.onSwiped(read, ItemTouchHelper.LEFT)
        assertEquals(1, list().adapter!!.itemCount)
        // Five seconds of main-looper time let the undo bar expire. The wait then expects only the
        // second notification to be left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        AppRun.waitFor { AppRun.backend.user(phone)!!.notifications == listOf(second) }

        // The profile tab's badge already counts the one left unread; back on the profile, its row does too.
        val profileTab = main.bottomNavView.navItemsViews[index(R.id.profileFragment)]
        AppRun.waitFor { profileTab.badgeTV.text == "1" }
        main.onBackPressed()
        AppRun.waitFor { AppRun.screen(main) is ProfileFragment && item(main, FieldType.PRIVATE_NOTIFICATIONS).amountView!!.text == "1" }
    }

    @Test
    fun orderHistoryTabShowsTheEmptyBlockThenTheUsersOrder() {
        val phone = "+380507310013"
        // The token from logIn is needed later to fill the basket for this user.
        val token = AppRun.logIn(phone)
        // This test launches the app itself instead of calling openProfile, because it opens the
        // order history tab rather than the profile.
        AppRun.backend.user(phone)!!.apply { name = "Marko"; registration = false }
        val main = AppRun.launch().get() as MainActivity
        AppRun.waitFor { main.bottomNavView.navItemsViews.isNotEmpty() && main.bottomNavView.isShown }
        val tabs = BaseActivity.bottomNavItemList
        val history = main.bottomNavView.navItemsViews[tabs.indexOfFirst { it.menuNavFragmentId == R.id.orderHistoryFragment }]
        val empty = { main.findViewById<View>(R.id.fragment_delivery_orders_empty_block_layout) }
        history.performClick()
        // With no orders yet, the empty block must be visible.
        AppRun.waitFor { AppRun.screen(main) is OrderHistoryFragment && empty()?.isShown == true }
        assertEquals(main.getString(R.string.orders_history), (AppRun.screen(main)!!.requireView().findViewById<TextView>(R.id.toolbar_title)).text)

        // An order placed at Rynok, which delivers day and night, shows when the tab is opened again.
        AppRun.addToBasket(token, 3, 11, 1)
        AppRun.orderAtRynok(phone, token)
        // The test leaves the history tab for the main tab and then opens it again, so the history
        // screen is shown anew with the order just placed.
        main.bottomNavView.navItemsViews[tabs.indexOfFirst { it.menuNavFragmentId == R.id.mainFragment }].performClick()
        AppRun.waitFor { AppRun.screen(main) !is OrderHistoryFragment }
        history.performClick()
        val list = { main.findViewById<RecyclerView>(R.id.fragment_delivery_orders_rv) }
        // The first child must exist before the row is read.
        AppRun.waitFor { AppRun.screen(main) is OrderHistoryFragment && list()?.getChildAt(0) != null }
        assertFalse(empty().isShown)
        assertEquals(1, list().adapter!!.itemCount)
        val row = list().getChildAt(0)
        assertEquals("VDH Rynok", row.findViewById<TextView>(R.id.order_history_item_tv_title).text)
        AppRun.savePicture(main, "order-history")
    }

    @Test
    fun aboutUsOpensTheSiteAndSwitchesTheDomainAndSupportShowsItsPage() {
        val main = openProfile("+380507310014", "Roksolana")
        item(main, FieldType.ABOUT_US).performClick()
        AppRun.waitFor { AppRun.screen(main) is AboutUsFragment && main.findViewById<View>(R.id.fragment_aboutus_logo) != null }
        assertEquals("Version 1.0 (1) Dev", main.findViewById<TextView>(R.id.fragment_aboutus_tv_app_ver).text)
        assertEquals("© ${LocalDate.now().year} VDH. All rights reserved.", main.findViewById<TextView>(R.id.fragment_aboutus_tv_copyrights).text)
        AppRun.savePicture(main, "about-us")
        main.findViewById<View>(R.id.fragment_aboutus_tv_url).performClick()
        AppRun.waitFor { dialogView(main, "OpenWebsiteDialog") != null }
        dialogView(main, "OpenWebsiteDialog")!!.findViewById<View>(R.id.dialog_fragment_template_okbtn).performClick()
        // Confirming the website dialog starts an activity whose data is the site address.
        assertEquals("http://www.example.com", shadowOf(main).nextStartedActivity.data.toString())

        // Six quick taps on the logo and a slow seventh switch nothing; seven quick ones switch to production.
        val logo = main.findViewById<View>(R.id.fragment_aboutus_logo)
        repeat(6) { logo.performClick() }
        // The one-second pause breaks the run of quick taps, so the seventh tap switches nothing.
        // That slow tap starts a new run, and together with the six that follow it makes the seven
        // quick taps that do switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        logo.performClick()
        assertTrue(navHost(main).childFragmentManager.findFragmentByTag("ValidateChangeDialog") == null)
        repeat(6) { logo.performClick() }
        val switched = { navHost(main).childFragmentManager.findFragmentByTag("ValidateChangeDialog") as? DialogFragment }
        AppRun.waitFor { switched()?.view != null }
        // The switch is stored in the shared preferences as domain_switch_mode = true even before
        // the dialog is answered.
        assertTrue(AppRun.context.getSharedPreferences("merryBerrySharedPrefs", Context.MODE_PRIVATE).getBoolean("domain_switch_mode", false))
        // Re-login would end the process; the run cancels.
        switched()!!.requireView().findViewById<View>(R.id.dialog_fragment_template_close_tv).performClick()
        // The dialog must be gone after the cancel.
        AppRun.waitFor { switched() == null }

        main.onBackPressed()
        AppRun.waitFor { AppRun.screen(main) is ProfileFragment }
        item(main, FieldType.TECH_SUPPORT).performClick()
        AppRun.waitFor { AppRun.screen(main) is SupportFragment && AppRun.screen(main)!!.view != null }
        val page = (AppRun.screen(main) as SupportFragment).supportWebView
        // The support screen's WebView loads the questions URL, and JavaScript must be enabled for
        // it.
        assertEquals("https://app.example/site/v1/questions", shadowOf(page).lastLoadedUrl)
        assertTrue(page.settings.javaScriptEnabled)
        assertEquals(main.getString(R.string.support), AppRun.screen(main)!!.requireView().findViewById<TextView>(R.id.toolbar_title).text)
    }

    /**
     * Edit-profile rows are matched by an id equal to the enum's ordinal, so reordering
     * ProfileItemType would change which row each constant finds. It gives null until the layout
     * exists, which the waits rely on.
     */
    private fun field(activity: Activity, type: ProfileItemType): ProfileItemView? =
        activity.findViewById<ProfileDataLayout>(R.id.fragment_edit_profile_user_data_layout)
            ?.getItems()?.firstOrNull { it.data.id == type.ordinal }

    /**
     * Opens the same preference file name the app uses, so LoginSharedPrefHelper reads the token
     * the app stored.
     */
    private fun prefs() = LoginSharedPrefHelper(AppRun.context.getSharedPreferences("merryBerrySharedPrefs", Context.MODE_PRIVATE))

    /**
     * Gives null when no fragment has the tag, when it is not a DialogFragment, or when it has no
     * view yet. The waits treat null as "not shown".
     */
    private fun dialogView(activity: Activity, tag: String): View? =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view

    /** The row of a dialog's item list that shows [text]. */
    private fun dialogRow(activity: Activity, tag: String, text: String): View? {
        // Gives null while the dialog is not shown or its view is not a ViewGroup.
        val root = dialogView(activity, tag) as? ViewGroup ?: return null
        val found = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches TextViews whose text contains the searched text, ignoring
        // case.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        // Takes the parent of the first matching view as the clickable row, or null if nothing
        // matched.
        return found.firstOrNull()?.parent as? View
    }
}

/*
 * Drives the login screens end to end under Robolectric against AppRun's backend. Each test starts
 * the app, reaches the login screen, finds views and clicks them, then checks the activity started
 * next and the token and guest flag kept in shared preferences. The helpers run in a fixed order:
 * loginScreen, then enterPhone to reach the code screen, then typeCode. Waits go through
 * AppRun.waitFor, and pause lets the main looper run between taps.
 */
package club.dalvevan.vdh.view.login

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.testing.AppRun
import club.dalvevan.vdh.usecases.library.customviews.profile.view.ProfileDataLayout
import club.dalvevan.vdh.view.activity.LoginActivity
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.dialog.TemplateBeautyDialog
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The login jobs, each from the app's start through the login screens. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobsTest {

    /**
     * Wraps the named private preferences in LoginSharedPrefHelper, built anew on each read, so
     * tests can clear or check the token and guest flag.
     */
    private val prefs get() = LoginSharedPrefHelper(AppRun.context.getSharedPreferences("merryBerrySharedPrefs", Context.MODE_PRIVATE))

    @After
    fun resetRx() = RxJavaPlugins.reset()

    /**
     * The current auth screen is the primary navigation fragment inside the auth host fragment;
     * null while either is missing.
     */
    private fun screen(activity: Activity): Fragment? = (activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.auth_host_fragment)?.childFragmentManager?.primaryNavigationFragment

    private fun loginScreen(): Activity {
        // The launched activity is passed to AppRun.next, whose result is used as the login
        // activity; the wait holds until its first screen is AuthFragment.
        val login = AppRun.next(AppRun.launch().get()).get()
        AppRun.waitFor { screen(login) is AuthFragment }
        return login
    }

    /** The user takes a few seconds before the next tap (the app's buttons take one tap at a time). */
    private fun pause() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Login screen → phone typed into the mask → SMS code screen. */
    private fun enterPhone(login: Activity, digits: String) {
        login.findViewById<View>(R.id.fragment_login_bg)!!.performClick()
        AppRun.waitFor { screen(login) is AuthPhoneFragment }
        val phone = login.findViewById<EditText>(R.id.fragment_enter_number_et)!!
        val next = login.findViewById<Button>(R.id.fragment_enter_number_next_btn)!!
        // The next button must stay off with one digit missing and turn on once the last digit is
        // typed.
        phone.append(digits.dropLast(1))
        assertFalse(next.isEnabled)
        phone.append(digits.takeLast(1))
        assertTrue(next.isEnabled)
        next.performClick()
        AppRun.waitFor { screen(login) is AuthCodeFragment }
    }

    /** Erases the code fields and types [code] into them. */
    private fun typeCode(login: Activity, code: String) {
        val first = login.findViewById<EditText>(R.id.fragment_auth_code_et_num_1)!!
        // Clearing first drops whatever an earlier attempt left before the whole code is set.
        first.setText("")
        first.setText(code)
        pause()
        login.findViewById<Button>(R.id.fragment_auth_code_btn_next)!!.performClick()
    }

    private fun startedNext(activity: Activity): String {
        // Waits until the activity has started another one; peek leaves that intent in place, so
        // later checks can still read it.
        AppRun.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).peekNextStartedActivity().component!!.className
    }

    @Test
    fun logInByPhone() {
        // A registered user whose token is gone (logged in once, then out).
        AppRun.logIn("+380501230001")
        // Gives the backend user a name and no pending registration, then clearAll drops the saved
        // token so the app opens at login.
        AppRun.backend.user("+380501230001")!!.apply { name = "Taras"; registration = false }
        prefs.clearAll()
        val timer = TestScheduler()
        // Set before the screens open, so a countdown on the computation scheduler moves only when
        // the test advances this timer.
        RxJavaPlugins.setComputationSchedulerHandler { timer }
        val login = loginScreen()
        enterPhone(login, "501230001")
        // The nine typed digits come back with the +380 prefix in the masked form.
        assertEquals("+380 (50) 123-00-01", login.findViewById<TextView>(R.id.fragment_auth_code_tv_phone_number)!!.text.toString())
        val code = AppRun.backend.lastSmsCode("+380501230001")!!
        // Each digit is raised by one with 9 wrapping to 0, so every digit is wrong: a sent code
        // 4590 is typed as 5601.
        typeCode(login, code.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        val error = login.findViewById<TextView>(R.id.fragment_auth_code_tv_error)!!
        AppRun.waitFor { error.text.isNotEmpty() }
        assertEquals("Wrong code", error.text.toString())
        // The refused code can be corrected and sent again: the button is on again.
        assertTrue(login.findViewById<Button>(R.id.fragment_auth_code_btn_next)!!.isEnabled)
        // An animation has been started on the sixth code field after the refusal.
        assertTrue(shadowOf(login.findViewById<View>(R.id.fragment_auth_code_et_num_6)).animations.isNotEmpty())
        AppRun.savePicture(login, "login-wrong-code")
        // The countdown runs out, the button offers a new code.
        val button = login.findViewById<Button>(R.id.fragment_auth_code_btn_next)!!
        // Emptying the first field turns the button off; advancing the timer 60 seconds lets it
        // turn on again to ask for a new code.
        login.findViewById<EditText>(R.id.fragment_auth_code_et_num_1)!!.setText("")
        assertFalse(button.isEnabled)
        timer.advanceTimeBy(60, TimeUnit.SECONDS)
        AppRun.waitFor { button.isEnabled }
        pause()
        button.performClick()
        // Holds until the backend has sent a different code and the button is off again until that
        // code is typed.
        AppRun.waitFor { AppRun.backend.lastSmsCode("+380501230001") != code && !button.isEnabled }
        typeCode(login, AppRun.backend.lastSmsCode("+380501230001")!!)
        assertEquals(MainActivity::class.java.name, startedNext(login))
        assertTrue(login.isFinishing)
        // A non-empty stored token and a false guest flag mark a full login.
        assertNotEquals("", prefs.getToken())
        assertFalse(prefs.getIsGuest())
    }

    @Test
    fun newUserFillsData() {
        var login = loginScreen()
        enterPhone(login, "501230002")
        typeCode(login, AppRun.backend.lastSmsCode("+380501230002")!!)
        AppRun.waitFor { screen(login) is AuthUserDataFragment }
        // The privacy policy's dialog is open when the system rebuilds the screen (a theme change):
        // the form comes back without the dialog, whose button's action is gone.
        login.findViewById<View>(R.id.fragment_user_data_privacy_policy_tv)!!.performClick()
        // The dialog fragment's view exists only once it is shown, so the rebuild starts with the
        // dialog open.
        AppRun.waitFor { (screen(login)!!.parentFragmentManager.findFragmentByTag("OpenWebsiteDialog") as? DialogFragment)?.view != null }
        // The last started activity is rebuilt, and the new instance replaces login for the rest
        // of the test.
        login = AppRun.started.last().recreate().get()
        AppRun.waitFor { screen(login) is AuthUserDataFragment }
        assertNull(screen(login)!!.parentFragmentManager.findFragmentByTag("OpenWebsiteDialog"))
        val form = login.findViewById<ProfileDataLayout>(R.id.user_data_layout)!!
        // Holds until the form has five items, which are then taken in order as name, surname,
        // birthday, gender and email.
        AppRun.waitFor { form.getItems().size == 5 }
        val (name, surname, birthday, gender, email) = form.getItems()
        val save = login.findViewById<Button>(R.id.fragment_userdata_save_btn)!!
        name.editText.setText("Olena")
        surname.editText.setText("Shevchenko")
        birthday.editText.performClick()
        // The birthday field opens an AlertDialog; its positive button accepts the date it offers,
        // whose year is checked as 1999 at the end.
        AppRun.waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.waitFor { birthday.text.isNotEmpty() }
        gender.editText.performClick()
        // Clicks the entry at position 2 with id 2, which the backend then holds as sex 2.
        popupList().performItemClick(null, 2, 2)
        login.findViewById<CheckBox>(R.id.fragment_user_data_checkbox)!!.isChecked = true
        // olena@mail is refused: save stays off and the text turns holo red; with .ua added, save
        // turns on.
        email.editText.setText("olena@mail")
        assertFalse(save.isEnabled)
        assertEquals(login.getColor(android.R.color.holo_red_dark), email.editText.currentTextColor)
        AppRun.savePicture(login, "login-userdata-bad-email")
        email.editText.setText("olena@mail.ua")
        assertTrue(save.isEnabled)
        save.performClick()
        assertEquals(MainActivity::class.java.name, startedNext(login))
        val user = AppRun.backend.user("+380501230002")!!
        assertEquals(listOf("Olena", "Shevchenko", "olena@mail.ua", 2), listOf(user.name, user.surname, user.email, user.sex))
        assertEquals(1999, user.birthday!!.year)
        assertFalse(user.registration)
    }

    /** The list of the popup window shown last (a gender list). */
    private fun popupList(): ListView {
        // The popup is its own window, not among the activity's views, so the root of the last
        // window added is read from WindowManagerGlobal's mViews by reflection and searched depth
        // first for a ListView.
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val root = ReflectionHelpers.getField<List<View>>(global, "mViews").last()
        fun find(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(root)!!
    }

    @Test
    fun continueAsGuest() {
        val login = loginScreen()
        // This tap skips the phone steps, yet a non-empty token is stored with the guest flag set.
        login.findViewById<View>(R.id.fragment_login_no_auth_tv)!!.performClick()
        assertEquals(MainActivity::class.java.name, startedNext(login))
        assertTrue(prefs.getIsGuest())
        assertNotEquals("", prefs.getToken())
        // AppRun.next on the login activity gives the MainActivity it started.
        val main = AppRun.next(login).get() as MainActivity
        // Seven bottom navigation items must exist and be shown before the last one is tapped.
        AppRun.waitFor { main.bottomNavView.navItemsViews.size == 7 && main.bottomNavView.isShown }
        // The profile tab is closed to guests: it asks to log in, and its button leads to the login screen.
        main.bottomNavView.navItemsViews.last().performClick()
        AppRun.waitFor { main.supportFragmentManager.findFragmentByTag("AuthDialog") is TemplateBeautyDialog }
        val dialog = main.supportFragmentManager.findFragmentByTag("AuthDialog") as TemplateBeautyDialog
        AppRun.waitFor { dialog.view?.isShown == true }
        AppRun.savePicture(main, "login-guest-asked")
        pause()
        // After a pause, the dialog's OK button is tapped, and MainActivity must start the login
        // activity.
        dialog.requireView().findViewById<View>(R.id.dialog_fragment_template_okbtn).performClick()
        assertEquals(LoginActivity::class.java.name, startedNext(main))
    }
}

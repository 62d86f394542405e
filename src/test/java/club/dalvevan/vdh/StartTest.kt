package club.dalvevan.vdh

import android.os.Looper
import android.view.View
import club.dalvevan.vdh.testing.AppRun
import club.dalvevan.vdh.view.activity.LoginActivity
import club.dalvevan.vdh.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

/**
 * The start (README): App, then the launcher activity, against the backend replacement; each
 * run saves a picture of the screen in target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun withoutTokenTheLoginScreenShows() {
        val launcher = AppRun.launch().get()
        assertTrue(launcher is MainActivity)
        val login = AppRun.next(launcher).get()
        assertEquals(LoginActivity::class.java, login.javaClass)
        AppRun.waitFor { login.findViewById<View>(R.id.fragment_login_screen_logo_iv)?.isShown == true }
        shadowOf(Looper.getMainLooper()).idle()
        // The logo config keeps the logo's constraints: it is laid out with its size.
        val logo = login.findViewById<View>(R.id.fragment_login_screen_logo_iv)
        assertTrue(logo.width > 0 && logo.height > 0)
        AppRun.savePicture(login, "start-login")
    }

    @Test
    fun withTokenTheMainScreenShowsItsTabs() {
        AppRun.logIn("+380501112233")
        val main = AppRun.launch().get()
        AppRun.waitFor { main.findViewById<View>(R.id.activity_main_bottom_nav)?.isShown == true }
        AppRun.savePicture(main, "start-main")
    }
}

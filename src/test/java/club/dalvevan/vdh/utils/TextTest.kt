/*
 * Checks the Context.getText extension, which looks up a string resource by name. An unknown or
 * null name gives null, or the String fallback when one is given, or the text of the given
 * resource id.
 */
package club.dalvevan.vdh.utils

import org.robolectric.RuntimeEnvironment
import android.content.Context
import club.dalvevan.vdh.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun configTextIsLookedUpByResourceName_withDefaultsForUnknownNames() {
        assertEquals(context.getString(R.string.app_name), context.getText("app_name"))
        assertNull(context.getText("no_such_string"))
        assertNull(context.getText(null))
        assertEquals("fallback", context.getText("no_such_string", "fallback"))
        // With a null name, the resource id passed as the default is looked up instead.
        assertEquals(context.getString(R.string.app_name), context.getText(null, R.string.app_name))
    }
}

/*
 * Builds an OtherLayout from two item descriptions and checks the item views it makes. The switch
 * callback must hear only taps, not a state set from code, and the amount badge must be visible
 * only for a positive amount. Items are looked up by their FieldType, and a type not given to
 * setInitData has no view.
 */
package club.dalvevan.vdh.usecases.library.customviews.other

import android.view.View

import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.library.customviews.other.view.OtherItemData
import club.dalvevan.vdh.usecases.library.customviews.other.view.OtherLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OtherLayoutTest {

    @Test
    fun switchReportsOnlyUserChanges_andAmountBadgeShowsOnlyAPositiveAmount() {
        val layout = OtherLayout(RuntimeEnvironment.getApplication())
        val switched = arrayListOf<Boolean>()
        // Only the first item gets a switchAction. The second item passes its further arguments by
        // position, and its view is the one checked for an amount badge.
        layout.setInitData(listOf(
            OtherItemData(R.drawable.ic_push_notifications_default, "Push", FieldType.PUSH_NOTIFICATIONS,
                R.color.text, R.color.input, switchAction = { switched.add(it) }),
            OtherItemData(R.drawable.ic_private_notifications_default, "Private", FieldType.PRIVATE_NOTIFICATIONS,
                R.color.text, R.color.input, {}, R.drawable.default_accent_bg_sec, R.color.text)
        ))
        val push = layout.getItemView(FieldType.PUSH_NOTIFICATIONS)!!
        // The state is set from code, so the callback is not called.
        push.changeSwitchState(true)
        // The tap flips the switch to off, and only that change reaches the callback.
        push.switchView!!.performClick()
        assertEquals(listOf(false), switched)

        val amount = layout.getItemView(FieldType.PRIVATE_NOTIFICATIONS)!!.amountView!!
        // The badge starts hidden before any amount is set.
        assertEquals(View.GONE, amount.visibility)
        layout.getItemView(FieldType.PRIVATE_NOTIFICATIONS)!!.setAmount(3)
        assertEquals(View.VISIBLE, amount.visibility)
        assertEquals("3", amount.text.toString())
        // An amount of zero hides the badge again.
        layout.getItemView(FieldType.PRIVATE_NOTIFICATIONS)!!.setAmount(0)
        assertEquals(View.GONE, amount.visibility)
        // EXIT was not among the items, so there is no view for it.
        assertNull(layout.getItemView(FieldType.EXIT))
    }
}

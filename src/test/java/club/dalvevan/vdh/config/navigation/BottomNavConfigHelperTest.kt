/*
 * Robolectric test that reads the bundled application config and checks the bottom navigation
 * built from it: one tab per configured tab, MainFragment first and ProfileFragment last, and
 * removing the delivery tabs from the config drops only DeliveryMapFragment while the remaining
 * tabs keep their order.
 */
package club.dalvevan.vdh.config.navigation

import android.app.Application
import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.ConfigHelper
import club.dalvevan.vdh.config.NavTabsType
import club.dalvevan.vdh.delivery.view.map.DeliveryMapFragment
import club.dalvevan.vdh.view.main.MainFragment
import club.dalvevan.vdh.view.profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BottomNavConfigHelperTest {

    @Test
    fun tabsFollowTheConfig_andATabLeftOutOfTheConfigIsLeftOut() {
        val context = RuntimeEnvironment.getApplication()
        val config = ConfigHelper().getConfig(context, R.raw.application_config).generalConfig
        val all = BottomNavConfigHelper(config).createConfigFromFile(context).map { it.fragmentClass }
        assertEquals(config.pages.tabs.size, all.size)
        assertEquals(MainFragment::class.java, all.first())
        assertEquals(ProfileFragment::class.java, all.last())

        // The config object is changed in place, so the second helper is built from the list
        // without delivery entries; removeAll drops every such entry.
        config.pages.tabs.removeAll { it.type == NavTabsType.DELIVERY }
        val withoutDelivery = BottomNavConfigHelper(config).createConfigFromFile(context).map { it.fragmentClass }
        assertEquals(all.filter { it != DeliveryMapFragment::class.java }, withoutDelivery)
    }
}

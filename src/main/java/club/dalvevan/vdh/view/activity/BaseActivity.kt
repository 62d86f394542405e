/*
 * Serves as the shared parent activity. On creation it loads the bottom navigation items and the
 * other-items list from configuration, and publishes both through companion properties that any
 * code can read. On API 23 or newer it also sets the light-status-bar flag on the window's decor
 * view, according to the configured general icons.
 */
package club.dalvevan.vdh.view.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import club.dalvevan.vdh.App
import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper
import club.dalvevan.vdh.config.other.OtherConfigHelper
import club.dalvevan.vdh.usecases.library.bottomnavview.BottomNavItemData
import club.dalvevan.vdh.usecases.library.customviews.other.view.OtherItemData
import javax.inject.Inject

open class BaseActivity : AppCompatActivity() {

    @Inject lateinit var bottomNavBottomNavConfigHelper: BottomNavConfigHelper
    @Inject lateinit var otherConfigHelper: OtherConfigHelper

    /**
     * Both lists live on the companion, so every instance shares one copy, and each later onCreate
     * replaces it. Because they are lateinit, reading either before the first onCreate throws.
     */
    companion object {
        lateinit var bottomNavItemList: List<BottomNavItemData>
            private set
        lateinit var otherItemDataList : ArrayList<OtherItemData>
            private set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bottomNavItemList = bottomNavBottomNavConfigHelper.createConfigFromFile(this)
        otherItemDataList = otherConfigHelper.createConfigFromFile(R.raw.application_config, this)

        if (Build.VERSION.SDK_INT >= 23) {
            val window: Window = this.window

            // Dark status bar icons only when the configured icons are not dark
            window.decorView.apply {
                if (App.generalIcons.isDark)
                    systemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                else
                    systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }


    }
}

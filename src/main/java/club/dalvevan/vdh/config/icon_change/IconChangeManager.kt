/*
 * Turns a manifest component on or off through PackageManager, without killing the app. It also
 * exposes today's day and month, which the New Year check reads.
 */
package club.dalvevan.vdh.config.icon_change

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import java.util.Calendar
import java.util.GregorianCalendar

import javax.inject.Inject

class IconChangeManager @Inject constructor(private val context: Context) {

    fun enableComponent(componentName: ComponentName) {
        context.packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    fun disableComponent(componentName: ComponentName) {
        context.packageManager.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP
        )
    }

    companion object {
        /**
         * The calendar is read once, when the companion is first loaded, so day and month stay
         * fixed for the rest of the process even across midnight.
         */
        private val c = GregorianCalendar()
        val day = c.get(Calendar.DAY_OF_MONTH)
        /**
         * Calendar.MONTH counts from zero, so January reads 0 and becomes 1 here, and December 11
         * becomes 12.
         */
        val month = c.get(Calendar.MONTH) + 1
    }
}

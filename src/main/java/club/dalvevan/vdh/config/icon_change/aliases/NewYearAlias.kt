/*
 * Switches to the New Year launcher alias and decides whether today falls in the holiday window.
 * setIcon disables the default component before enabling the New Year one. The check uses the day
 * and month that IconChangeManager read once, copied again when this companion loads.
 */
package club.dalvevan.vdh.config.icon_change.aliases

import android.content.Context

import club.dalvevan.vdh.config.icon_change.IconChangeHelper
import club.dalvevan.vdh.config.icon_change.IconChangeManager

import javax.inject.Inject

class NewYearAlias @Inject constructor(context: Context) {

    var iconChangeManager = IconChangeManager(context)

    fun setIcon() {
        iconChangeManager.disableComponent(IconChangeHelper.defaultComponent)
        iconChangeManager.enableComponent(IconChangeHelper.newYearComponent)
    }

    companion object {
        private val month = IconChangeManager.month
        private val day = IconChangeManager.day
        /**
         * The getter runs test() on every access, but the inputs are fixed values, so the result
         * stays the same for the whole process.
         */
        val isNewYearHoliday
            get() = test()


        // December or January, on days 1..15 or 25..31
        private fun test() :Boolean {
            val condOne = month == 12 || month == 1
            val condTwo = 1.rangeTo(15).contains(day) || 25.rangeTo(31).contains(day)
            // For example, 20 December gives month 12 and day 20: condOne is true, condTwo is
            // false, and the result is false. 5 January gives true.
            return condOne and condTwo
        }
    }
}

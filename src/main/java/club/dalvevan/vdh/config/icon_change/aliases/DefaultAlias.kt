/*
 * Switches to the default launcher alias by disabling the New Year component before enabling the
 * default one, which leaves exactly one of the two enabled.
 */
package club.dalvevan.vdh.config.icon_change.aliases

import android.content.Context

import club.dalvevan.vdh.config.icon_change.IconChangeHelper
import club.dalvevan.vdh.config.icon_change.IconChangeManager

import javax.inject.Inject

class DefaultAlias @Inject constructor(context: Context) {

    var iconChangeManager = IconChangeManager(context)

    fun setIcon() {
        iconChangeManager.disableComponent(IconChangeHelper.newYearComponent)
        iconChangeManager.enableComponent(IconChangeHelper.defaultComponent)
    }
}

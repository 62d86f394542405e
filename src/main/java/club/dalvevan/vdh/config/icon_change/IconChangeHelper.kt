/*
 * Chooses at startup which launcher alias is active: inside the New Year window the New Year alias
 * is switched on, otherwise the default one. Both alias objects are built once from the context,
 * and the companion holds the two component names they toggle. Nothing changes until init() is
 * called.
 */
package club.dalvevan.vdh.config.icon_change

import android.content.ComponentName
import android.content.Context

import club.dalvevan.vdh.config.icon_change.aliases.DefaultAlias
import club.dalvevan.vdh.config.icon_change.aliases.NewYearAlias

import javax.inject.Inject

class IconChangeHelper @Inject constructor(context: Context) {

    private var newYearAlias: NewYearAlias
    private var defaultAlias: DefaultAlias

    init {
        newYearAlias = NewYearAlias(context)
        defaultAlias = DefaultAlias(context)
    }

    companion object {
        val newYearComponent =
            ComponentName("club.dalvevan.vdh", "club.dalvevan.vdh.config.icon_change.aliases.NewYearAlias")
        val defaultComponent =
            ComponentName("club.dalvevan.vdh", "club.dalvevan.vdh.config.icon_change.aliases.DefaultAlias")
    }

    /**
     * The date is checked only at the moment of this call, so the icon stays as chosen until
     * init() runs again.
     */
    fun init() {
        if (NewYearAlias.isNewYearHoliday) {
            newYearAlias.setIcon()
        } else {
            defaultAlias.setIcon()
        }
    }
}

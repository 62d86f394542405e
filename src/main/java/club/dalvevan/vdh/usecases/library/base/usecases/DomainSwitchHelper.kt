package club.dalvevan.vdh.usecases.library.base.usecases

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import android.view.View

/**
 * Switches the backend between two modes (true: production, false: development). The mode is
 * kept in the given preferences and read from there each time; defaultMode is used until a
 * switch has been made.
 */
class DomainSwitchHelper(
    private val sharedPreferences: SharedPreferences,
    private val context: Context,
    private val defaultMode: Boolean
) {

    var mode: Boolean
        get() = sharedPreferences.getBoolean(KEY_MODE, defaultMode)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_MODE, value).apply()
        }

    /**
     * TAPS_TO_SWITCH taps on the trigger, each within TAP_INTERVAL_MS of the one before, flip the
     * mode and then call onSwitched. A slower tap starts the count again.
     */
    fun initSwitch(trigger: View, onSwitched: () -> Unit) {
        var taps = 0
        var lastTap = 0L
        trigger.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            taps = if (lastTap != 0L && now - lastTap <= TAP_INTERVAL_MS) taps + 1 else 1
            lastTap = now
            if (taps >= TAPS_TO_SWITCH) {
                taps = 0
                lastTap = 0L
                mode = !mode
                onSwitched()
            }
        }
    }

    companion object {
        const val KEY_MODE = "domain_switch_mode"
        const val TAPS_TO_SWITCH = 7
        const val TAP_INTERVAL_MS = 500L
    }
}

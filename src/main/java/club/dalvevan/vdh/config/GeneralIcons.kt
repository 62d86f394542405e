/*
 * Picks placeholder and eatery drawable ids that contrast with a background colour resource.
 * Callers must call onCreate after construction: until then isDark stays false and the ids keep
 * their initial values. onCreate resolves the colour, sets isDark from its luminance, and
 * colorLuminance then chooses the matching drawables.
 */
package club.dalvevan.vdh.config

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import club.dalvevan.vdh.R
import javax.inject.Inject

class GeneralIcons @Inject constructor(
    val bgColor: Int,
    val appContext: Context
) {
    var isDark: Boolean = false
    var placeholderId: Int = R.drawable.placeholder_dark
    var eateryId: Int = R.drawable.ic_eatery_dark


    fun onCreate() {
        isDark = isDark(ContextCompat.getColor(appContext, bgColor))

        colorLuminance(isDark)
    }

    /**
     * On a dark background the eatery icon switches to its light variant so it stands out. The
     * placeholder follows the background's own shade.
     */
    private fun colorLuminance(isDark: Boolean) {
        if (isDark) {
            placeholderId = R.drawable.placeholder_dark
            eateryId = R.drawable.ic_eatery_light
        } else {
            placeholderId = R.drawable.placeholder_light
            eateryId = R.drawable.ic_eatery_dark
        }
    }

    private fun isDark(color: Int): Boolean {
        // Luminance runs from 0 for black to 1 for white, so a colour at exactly 0.5 counts as
        // light.
        return ColorUtils.calculateLuminance(color) < 0.5
    }
}

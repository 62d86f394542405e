/*
 * Finds a drawable from its resource name at runtime and returns null when none can be loaded.
 */
package club.dalvevan.vdh.config

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmStatic

class Utils {

    companion object {

        @JvmStatic
        fun getDrawable(context: Context, drawableName: String): Drawable? {
            var drawable: Drawable? = null
            // getIdentifier returns 0 when the app package has no drawable of that name. Loading
            // id 0 throws NotFoundException, which is caught below, so the method returns null.
            val drawableId = context.resources.getIdentifier(
                drawableName,
                "drawable",
                context.packageName
            )

            try {
                drawable = ContextCompat.getDrawable(context, drawableId)
            } catch (ignored: Resources.NotFoundException) {
            }

            return drawable
        }
    }
}

/*
 * Parses a raw JSON resource holding an array into BottomRestToolbarConfig entries, using the
 * injected context to read it.
 */
package club.dalvevan.vdh.config

import android.content.Context
import club.dalvevan.vdh.config.navigation.loadJSONFromAsset
import club.dalvevan.vdh.config.pojos.BottomRestToolbarConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class RestaurantConfigHelper @Inject constructor(
    val context: Context
) {

    private val bottomRestToolbar = arrayListOf<BottomRestToolbarConfig>()

    fun createNavObjectFromJsonFile(resId: Int): List<BottomRestToolbarConfig> {
        // Clearing first keeps a repeat call from appending to the previous result.
        bottomRestToolbar.clear()

        val type =
            object : TypeToken<List<BottomRestToolbarConfig>>() {}.type

        bottomRestToolbar.addAll(
            Gson().fromJson(
                context.loadJSONFromAsset(resId),
                type
            )
        )

        // Returns the helper's own backing list, so a later call clears and refills the same list
        // an earlier caller got.
        return bottomRestToolbar
    }


}

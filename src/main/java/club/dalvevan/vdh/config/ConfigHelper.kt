/*
 * Singleton that turns a raw JSON resource into an AndroidConfig with Gson.
 */
package club.dalvevan.vdh.config

import android.content.Context
import club.dalvevan.vdh.config.navigation.loadJSONFromAsset
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ConfigHelper @Inject constructor() {

    var config: AndroidConfig? = null

    /**
     * Reads and parses the resource again on every call and does not store the result in config.
     */
    fun getConfig(context: Context, resId: Int) :AndroidConfig {
        return Gson().fromJson(context.loadJSONFromAsset(resId), object : TypeToken<AndroidConfig>() {}.type)
    }
}

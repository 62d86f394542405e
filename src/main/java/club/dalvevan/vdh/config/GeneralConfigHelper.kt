/*
 * Maps JSON paths of configurable views to layout view ids, and gives a generic Gson loader for
 * raw JSON resources.
 */
package club.dalvevan.vdh.config

import android.content.Context
import club.dalvevan.vdh.R
import club.dalvevan.vdh.config.navigation.loadJSONFromAsset
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * ViewConfigJsonAdapter looks up the JsonReader path here, so each configurable view needs its
 * path as a key.
 */
val viewIdRealations: Map<String, Int> = mapOf(
    "$.android.pages.configure.login.logo" to R.id.fragment_login_screen_logo_iv
)

/**
 * The reified T lets the TypeToken capture the full type given at the call site.
 */
inline fun <reified T : Any> createConfigFromFile(resId: Int, context: Context): T {
    return Gson().fromJson<T>(context.loadJSONFromAsset(resId), object : TypeToken<T>(){}.type)
}

package club.dalvevan.vdh.testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import backend.Backend
import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper
import club.dalvevan.vdh.usecases.library.bottomnavview.BottomCircleNavLayout
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/**
 * Runs the app as Android does against the backend replacement on loopback: the backend starts
 * once per Robolectric sandbox and the app's host settings point at it before App is created
 * (test classes use @LazyApplication(LazyLoad.ON), so App is created on first use).
 */
object AppRun {
    val backend: Backend by lazy { Backend.start() }

    /** Activities started for the current App; those of an earlier test are destroyed first. */
    val started = mutableListOf<ActivityController<out Activity>>()

    /**
     * The app, pointed at this sandbox's backend. The settings are set again on each use, since
     * another sandbox (another test configuration) runs its own backend in the same JVM.
     */
    val context: Context
        get() {
            System.setProperty("vdh.backend.url", backend.url)
            System.setProperty("vdh.otherBaseUrl", backend.url)
            val app = RuntimeEnvironment.getApplication()
            if (started.any { it.get().application !== app }) {
                started.forEach { runCatching { it.pause().stop().destroy() } }
                started.clear()
            }
            return app
        }

    /** Starts the launcher activity that the manifest names, with the launcher's intent. */
    fun launch(): ActivityController<out Activity> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        val target = info.targetActivity ?: info.name
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(target) as Class<out Activity>
        return start(Robolectric.buildActivity(activityClass, intent.setClassName(context, info.name)))
    }

    /** As Android does, an activity that finishes in onCreate is neither started nor shown. */
    fun start(controller: ActivityController<out Activity>): ActivityController<out Activity> {
        context
        started.add(controller)
        controller.create()
        if (!controller.get().isFinishing) controller.start().postCreate(null).resume().visible()
        return controller
    }

    /** Starts an activity of the app with its default intent. */
    fun <T : Activity> controller(activityClass: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(activityClass).also { start(it) }

    /** The screen that the main activity's navigation shows. */
    fun screen(activity: Activity): Fragment? = (activity as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.activity_main_ft_nav_host)!!.childFragmentManager.primaryNavigationFragment

    /** Taps tab [index] of the config: news, establishments, card, delivery (3), history, delivery link (5), profile. */
    fun tab(activity: Activity, index: Int) =
        activity.findViewById<BottomCircleNavLayout>(R.id.activity_main_bottom_nav).navItemsViews[index].performClick()

    /** Starts the activity that [from] asked for last. */
    fun next(from: Activity): ActivityController<out Activity> {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<out Activity>
        return start(Robolectric.buildActivity(activityClass, intent))
    }

    /** Logs [phone] in at the backend as the app would and saves the token where the app keeps it. */
    fun logIn(phone: String): String {
        val preToken = post("api/v1/auth/pre-login", JSONObject().put("phone", phone).put("locale", "en")).getString("code_token")
        val login = JSONObject().put("phone", phone).put("code", backend.lastSmsCode(phone)).put("locale", "en").put("code_token", preToken)
        val token = post("api/v1/auth/login", login).getString("token")
        val prefs = LoginSharedPrefHelper(context.getSharedPreferences("merryBerrySharedPrefs", Context.MODE_PRIVATE))
        prefs.saveToken(token)
        prefs.saveIsGuest(false)
        return token
    }

    /** Adds a product to the user's basket at the backend, as the product card does. */
    fun addToBasket(token: String, restaurantId: Int, productId: Int, quantity: Int) =
        post("api/v1/delivery/order-products", JSONObject().put("product_id", productId).put("quantity", quantity)
            .put("restaurant_id", restaurantId).put("modification_ids", JSONArray()), token)

    /** Orders the whole basket for delivery from Rynok (restaurant 3, open day and night), as the checkout does. */
    fun orderAtRynok(phone: String, token: String) =
        post("api/v1/delivery/orders", JSONObject().put("restaurant_id", 3).put("delivery_type", "delivery").put("payment_type_id", 1)
            .put("product_ids", JSONArray(backend.basket(phone).map { it.id })).put("street", "Rynok Sq, 1").put("coordinates", "49.8419,24.0315"), token)

    /** Posts [body] to the backend as the app does, with the user's token when one is given. */
    fun post(path: String, body: JSONObject, token: String? = null): JSONObject {
        val request = Request.Builder().url(backend.url + path)
            .apply { if (token != null) header("Authorization", "Bearer $token") }
            .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.body()!!.string() }; return JSONObject(it.body()!!.string()) }
    }

    /** Runs the main looper until [condition] holds, letting network answers arrive. */
    fun waitFor(timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** Draws the activity's window into target/screens/NAME.png, a picture a person can open. */
    fun savePicture(activity: Activity, name: String): File {
        val root: View = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

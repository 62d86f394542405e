// Stand-in for Lingver (com.yariksoffice.lingver): keeps the app's chosen language, because no registry here serves the library.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

/**
 * Keeps the chosen locale in SharedPreferences and applies it as the default locale and to the
 * resources configuration of the application and of every activity created after init.
 */
class Lingver private constructor(private val prefs: SharedPreferences, private val defaultLocale: Locale) {

    /**
     * This is private here, while the library exposes the chosen locale through a public
     * getLocale.
     */
    private val locale: Locale
        get() = prefs.getString(LANGUAGE_KEY, null)?.let { Locale.forLanguageTag(it) } ?: defaultLocale

    @JvmOverloads
    fun setLocale(context: Context, language: String, country: String = "", variant: String = "") {
        setLocale(context, Locale(language, country, variant))
    }

    fun setLocale(context: Context, locale: Locale) {
        prefs.edit().putString(LANGUAGE_KEY, locale.toLanguageTag()).apply()
        update(context, locale)
    }

    private fun update(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        updateResources(context, locale)
        val appContext = context.applicationContext
        if (appContext != null && appContext !== context) updateResources(appContext, locale)
    }

    @Suppress("DEPRECATION")
    private fun updateResources(context: Context, locale: Locale) {
        val resources = context.resources
        if (resources.configuration.locales[0] == locale) return
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    private fun setUp(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            // Only the resources change here; the library also resets the new activity's title
            // from its manifest label.
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = updateResources(activity, locale)
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // A system configuration change brings the system locale back into the resources.
        application.registerComponentCallbacks(object : ComponentCallbacks {
            override fun onConfigurationChanged(newConfig: Configuration) = update(application, locale)
            override fun onLowMemory() {}
        })
        update(application, locale)
    }

    companion object {
        private const val PREFERENCES_NAME = "lingver_preference"
        private const val LANGUAGE_KEY = "language_key"

        private var instance: Lingver? = null

        @JvmStatic
        fun getInstance(): Lingver = instance ?: throw IllegalStateException("Lingver should be initialized first")

        @JvmStatic
        @JvmOverloads
        fun init(application: Application, defaultLocale: Locale = Locale.getDefault()): Lingver {
            // A new Application (each Robolectric test has one) replaces the earlier instance.
            val prefs = application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            // The library instead refuses a second init with IllegalStateException.
            return Lingver(prefs, defaultLocale).also {
                instance = it
                it.setUp(application)
            }
        }

        @JvmStatic
        fun init(application: Application, defaultLanguage: String): Lingver = init(application, Locale(defaultLanguage))
    }
}

/*
 * Stores the current city and the time of first launch in the injected SharedPreferences, and
 * passes clearAll on to the login helper. setupFirstAppLaunch records the launch time once; later
 * calls only log the stored value.
 */
package club.dalvevan.vdh.model.sharedprefs

import android.content.SharedPreferences

import java.util.Date

import javax.inject.Inject

import timber.log.Timber

class SharedPreferencesHelper @Inject constructor(val sharedPreferences: SharedPreferences,
                                                  val loginPrefs: LoginSharedPrefHelper) {

    companion object {
        const val SHARED_PREFS_NAME = "merryBerrySharedPrefs"
    }

    private val LOCATION_DENIED = "location_denied"
    val CURRENT_CITY = "current_city"
    val FIRST_LAUNCH_APP_TIME = "first_launch_app_time"

    fun saveCurrentCity(currentCity: String) {
        sharedPreferences.edit().putString(CURRENT_CITY, currentCity).apply()
    }

    fun getCurrentCity() = sharedPreferences.getString(CURRENT_CITY, "superCity")!!

    /**
     * Clears login state only; the current city and the first-launch time are kept.
     */
    fun clearAll() {
        loginPrefs.clearAll()
    }

    private fun setFirstLaunchAppTime() {
        sharedPreferences.edit().putLong(FIRST_LAUNCH_APP_TIME, Date().time).apply()
    }

    fun getFirstLaunchAppTime() = sharedPreferences.getLong(FIRST_LAUNCH_APP_TIME, 0)

    fun setupFirstAppLaunch() {
        // Zero is the getLong default, meaning no time is stored yet; e.g. the first call saves
        // Date().time in epoch milliseconds, and every later call reads that value back and logs
        // it.
        if (getFirstLaunchAppTime() == 0.toLong()) {
            Timber.i("first launch: true")
            setFirstLaunchAppTime()
        } else {
            Timber.i("first launch time: ${getFirstLaunchAppTime()}")
        }
    }

}

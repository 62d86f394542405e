/*
 * Keeps login state in the injected SharedPreferences: auth token, guest flag, user-data flag and
 * Firebase token, each under its own key and written with apply().
 */
package club.dalvevan.vdh.model.sharedprefs

import android.content.SharedPreferences

import javax.inject.Inject

/**
 * Helper for saving data about login to [sharedPreferences].
 *
 */
class LoginSharedPrefHelper @Inject constructor(val sharedPreferences: SharedPreferences) {

    private val TOKEN = "token"
    private val GUEST = "guest"
    private val DATA_FILLED = "user_data_filled"
    private val FIREBASE_TOKEN = "firebase_token"

    fun saveToken(token: String?) {
        sharedPreferences.edit().putString(TOKEN, token).apply()
    }

    fun saveNeedToFeelUserData(filled: Boolean) {
        sharedPreferences.edit().putBoolean(DATA_FILLED, filled).apply()
    }

    fun saveIsGuest(isGuest: Boolean) {
        sharedPreferences.edit().putBoolean(GUEST, isGuest).apply()
    }

    fun saveFirebaseToken(firebaseToken: String) {
        sharedPreferences.edit().putString(FIREBASE_TOKEN, firebaseToken).apply()
    }

    fun getFirebaseToken() = sharedPreferences.getString(FIREBASE_TOKEN, "")!!

    /**
     * Resets only the token to empty and the guest flag to false; the user-data flag and the
     * Firebase token keep their values.
     */
    fun clearAll() {
        saveToken("")
        saveIsGuest(false)
    }

    fun getToken() = sharedPreferences.getString(TOKEN, "") ?: ""

    /**
     * Defaults to true, so a user counts as a guest until saveIsGuest runs; clearAll writes false.
     */
    fun getIsGuest() = sharedPreferences.getBoolean(GUEST, true)

    fun getNeedToFeelUserData() = sharedPreferences.getBoolean(DATA_FILLED, false)

}

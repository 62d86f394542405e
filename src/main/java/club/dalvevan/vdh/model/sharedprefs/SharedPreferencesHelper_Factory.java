/*
 * Builds a SharedPreferencesHelper from Android SharedPreferences and a LoginSharedPrefHelper. The
 * factory stores a provider for each dependency. get resolves the preferences first and the login
 * helper second, and newInstance passes them to the helper constructor in that order. create and
 * the public constructor take the providers in that same order.
 */
package club.dalvevan.vdh.model.sharedprefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesHelper_Factory implements Factory<SharedPreferencesHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<LoginSharedPrefHelper> loginPrefsProvider;

  public SharedPreferencesHelper_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginSharedPrefHelper> loginPrefsProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.loginPrefsProvider = loginPrefsProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // Both providers are resolved on every call, and a new helper is constructed each time.
    return newInstance(sharedPreferencesProvider.get(), loginPrefsProvider.get());
  }

  public static SharedPreferencesHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<LoginSharedPrefHelper> loginPrefsProvider) {
    return new SharedPreferencesHelper_Factory(
        sharedPreferencesProvider, loginPrefsProvider);
  }

  public static SharedPreferencesHelper newInstance(
      SharedPreferences sharedPreferences, LoginSharedPrefHelper loginPrefs) {
    return new SharedPreferencesHelper(sharedPreferences, loginPrefs);
  }
}

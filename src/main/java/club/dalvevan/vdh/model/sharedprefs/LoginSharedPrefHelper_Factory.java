/*
 * Builds a LoginSharedPrefHelper on top of Android SharedPreferences. The factory keeps a provider
 * for the preferences. get resolves that provider when called and passes the result to
 * newInstance, which constructs the helper. Which preferences store is used depends on the
 * provider given to create or the constructor.
 */
package club.dalvevan.vdh.model.sharedprefs;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginSharedPrefHelper_Factory implements Factory<LoginSharedPrefHelper> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LoginSharedPrefHelper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LoginSharedPrefHelper get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LoginSharedPrefHelper_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LoginSharedPrefHelper_Factory(sharedPreferencesProvider);
  }

  public static LoginSharedPrefHelper newInstance(SharedPreferences sharedPreferences) {
    return new LoginSharedPrefHelper(sharedPreferences);
  }
}

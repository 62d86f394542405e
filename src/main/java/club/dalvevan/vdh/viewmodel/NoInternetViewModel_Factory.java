/*
 * Creates NoInternetViewModel instances from a LoginSharedPrefHelper supplied by a provider held
 * since construction. get() reads that provider once per call and forwards the helper to
 * newInstance, which runs the constructor.
 */
package club.dalvevan.vdh.viewmodel;

import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoInternetViewModel_Factory implements Factory<NoInternetViewModel> {
  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  public NoInternetViewModel_Factory(
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
  }

  /**
   * Returns a fresh view model per call, and whether the helper is the same object each time
   * depends on the provider.
   */
  @Override
  public NoInternetViewModel get() {
    return newInstance(loginSharedPrefHelperProvider.get());
  }

  public static NoInternetViewModel_Factory create(
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    return new NoInternetViewModel_Factory(loginSharedPrefHelperProvider);
  }

  public static NoInternetViewModel newInstance(
      LoginSharedPrefHelper loginSharedPrefHelper) {
    return new NoInternetViewModel(loginSharedPrefHelper);
  }
}

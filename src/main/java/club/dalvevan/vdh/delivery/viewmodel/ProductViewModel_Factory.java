/*
 * Produces ProductViewModel objects whose only dependency is the login shared-preferences helper.
 * get resolves that helper from the stored provider on each call and passes it through newInstance
 * to the constructor.
 */
package club.dalvevan.vdh.delivery.viewmodel;

import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory class for ProductViewModel
 */
public final class ProductViewModel_Factory implements Factory<ProductViewModel> {
  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  public ProductViewModel_Factory(Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
  }

  @Override
  public ProductViewModel get() {
    // The helper is taken from the provider on each call, so it is the same object across calls
    // only if its binding is scoped.
    return newInstance(loginSharedPrefHelperProvider.get());
  }

  public static ProductViewModel_Factory create(
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    return new ProductViewModel_Factory(loginSharedPrefHelperProvider);
  }

  /**
   * Calls the constructor directly and returns a new view model each time.
   */
  public static ProductViewModel newInstance(LoginSharedPrefHelper loginSharedPrefHelper) {
    return new ProductViewModel(loginSharedPrefHelper);
  }
}

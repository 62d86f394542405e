/*
 * Builds RestaurantDetailsViewModel instances from a RestaurantRemoteInteractor provider and a
 * LoginSharedPrefHelper provider. get() resolves both and delegates to newInstance, which can also
 * be called directly when the two dependencies are already at hand.
 */
package club.dalvevan.vdh.viewmodel.restaurants;

import club.dalvevan.vdh.model.repository.RestaurantRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantDetailsViewModel_Factory implements
        Factory<RestaurantDetailsViewModel> {
  private final Provider<RestaurantRemoteInteractor> restaurantRemoteInteracorProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  public RestaurantDetailsViewModel_Factory(
      Provider<RestaurantRemoteInteractor> restaurantRemoteInteracorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    this.restaurantRemoteInteracorProvider = restaurantRemoteInteracorProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
  }

  @Override
  public RestaurantDetailsViewModel get() {
    // The interactor provider is called first, then the login helper provider. Every call produces
    // a new view model and keeps no reference to it.
    return newInstance(restaurantRemoteInteracorProvider.get(), loginSharedPrefHelperProvider.get());
  }

  public static RestaurantDetailsViewModel_Factory create(
      Provider<RestaurantRemoteInteractor> restaurantRemoteInteracorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    return new RestaurantDetailsViewModel_Factory(restaurantRemoteInteracorProvider, loginSharedPrefHelperProvider);
  }

  /**
   * The order matches the RestaurantDetailsViewModel constructor, and the distinct types make a
   * swapped argument a compile error.
   */
  public static RestaurantDetailsViewModel newInstance(RestaurantRemoteInteractor interactor, LoginSharedPrefHelper loginSharedPrefHelper) {
    return new RestaurantDetailsViewModel(interactor, loginSharedPrefHelper);
  }
}

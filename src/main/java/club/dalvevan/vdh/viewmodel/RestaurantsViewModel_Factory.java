/*
 * Supplies RestaurantsViewModel objects through Dagger's Factory interface. It holds a
 * RestaurantRemoteInteractor provider and a SharedPreferencesHelper provider, both fixed at
 * construction, and get() resolves them and passes them through newInstance to the view model
 * constructor.
 */
package club.dalvevan.vdh.viewmodel;

import club.dalvevan.vdh.model.repository.RestaurantRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantsViewModel_Factory implements Factory<RestaurantsViewModel> {
  private final Provider<RestaurantRemoteInteractor> restaurantRemoteInteractorProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public RestaurantsViewModel_Factory(
      Provider<RestaurantRemoteInteractor> restaurantRemoteInteractorProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.restaurantRemoteInteractorProvider = restaurantRemoteInteractorProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public RestaurantsViewModel get() {
    // Java evaluates arguments left to right, so the interactor provider is queried before the
    // preferences provider. If either get() throws, no view model is built.
    return newInstance(restaurantRemoteInteractorProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static RestaurantsViewModel_Factory create(
      Provider<RestaurantRemoteInteractor> restaurantRemoteInteractorProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new RestaurantsViewModel_Factory(restaurantRemoteInteractorProvider, sharedPreferencesHelperProvider);
  }

  /**
   * The parameter order must match the RestaurantsViewModel constructor. Because the two types
   * differ, a swap fails to compile instead of wiring the wrong dependency.
   */
  public static RestaurantsViewModel newInstance(RestaurantRemoteInteractor restaurantEurekatService, SharedPreferencesHelper sharedPreferencesHelper) {
    return new RestaurantsViewModel(restaurantEurekatService, sharedPreferencesHelper);
  }
}

/*
 * Builds CityBottomSheetViewModel instances around a SharedPreferencesHelper taken from the stored
 * provider. get() asks the provider once per call and forwards to newInstance, which runs the
 * constructor, and create() is an alternative to the public constructor.
 */
package club.dalvevan.vdh.viewmodel;

import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityBottomSheetViewModel_Factory implements Factory<CityBottomSheetViewModel> {
  private final Provider<SharedPreferencesHelper> sharedPrefHelperProvider;

  public CityBottomSheetViewModel_Factory(
      Provider<SharedPreferencesHelper> sharedPrefHelperProvider) {
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  @Override
  public CityBottomSheetViewModel get() {
    return newInstance(sharedPrefHelperProvider.get());
  }

  public static CityBottomSheetViewModel_Factory create(
      Provider<SharedPreferencesHelper> sharedPrefHelperProvider) {
    return new CityBottomSheetViewModel_Factory(sharedPrefHelperProvider);
  }

  /**
   * Can be used directly when a helper is already at hand, with no provider involved.
   */
  public static CityBottomSheetViewModel newInstance(SharedPreferencesHelper sharedPrefHelper) {
    return new CityBottomSheetViewModel(sharedPrefHelper);
  }
}

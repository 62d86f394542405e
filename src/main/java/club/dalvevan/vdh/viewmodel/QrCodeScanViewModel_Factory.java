/*
 * Builds QrCodeScanViewModel instances for Dagger by pairing a RestaurantRemoteInteractor provider
 * with a LoginSharedPrefHelper provider. get() pulls one value from each provider and hands both
 * to newInstance, which calls the view model constructor. create is a static equivalent of the
 * constructor.
 */
package club.dalvevan.vdh.viewmodel;

import club.dalvevan.vdh.model.repository.RestaurantRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrCodeScanViewModel_Factory implements Factory<QrCodeScanViewModel> {
  private final Provider<RestaurantRemoteInteractor> serviceProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  public QrCodeScanViewModel_Factory(Provider<RestaurantRemoteInteractor> serviceProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
  }

  @Override
  public QrCodeScanViewModel get() {
    // Each call asks both providers again and returns a new view model, so the factory itself
    // caches nothing.
    return newInstance(serviceProvider.get(), loginSharedPrefHelperProvider.get());
  }

  public static QrCodeScanViewModel_Factory create(
      Provider<RestaurantRemoteInteractor> serviceProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    return new QrCodeScanViewModel_Factory(serviceProvider, loginSharedPrefHelperProvider);
  }

  public static QrCodeScanViewModel newInstance(RestaurantRemoteInteractor service,
      LoginSharedPrefHelper loginSharedPrefHelper) {
    return new QrCodeScanViewModel(service, loginSharedPrefHelper);
  }
}

/*
 * Builds AddressRemoteDataSource instances for Dagger from two providers, one for an
 * APIDeliveryService and one for a LoginSharedPrefHelper. The create method wraps the providers in
 * a factory, and get resolves both providers and passes their values to newInstance. Code that
 * already holds resolved values can call newInstance directly, so both paths reach the same
 * constructor with the arguments in the same order.
 */
package club.dalvevan.vdh.model.datasources;

import club.dalvevan.vdh.delivery.model.APIDeliveryService;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRemoteDataSource_Factory implements Factory<AddressRemoteDataSource> {
  private final Provider<APIDeliveryService> userServiceAPIProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  public AddressRemoteDataSource_Factory(Provider<APIDeliveryService> userServiceAPIProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    this.userServiceAPIProvider = userServiceAPIProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
  }

  @Override
  public AddressRemoteDataSource get() {
    // Both providers are asked for a value on every call, so whether two results share a service
    // or helper depends on how those providers are scoped.
    return newInstance(userServiceAPIProvider.get(), loginSharedPrefHelperProvider.get());
  }

  public static AddressRemoteDataSource_Factory create(
      Provider<APIDeliveryService> userServiceAPIProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    return new AddressRemoteDataSource_Factory(userServiceAPIProvider, loginSharedPrefHelperProvider);
  }

  public static AddressRemoteDataSource newInstance(APIDeliveryService userServiceAPI,
      LoginSharedPrefHelper loginSharedPrefHelper) {
    return new AddressRemoteDataSource(userServiceAPI, loginSharedPrefHelper);
  }
}

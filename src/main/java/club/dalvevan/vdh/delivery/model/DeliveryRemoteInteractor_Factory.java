/*
 * Wires a DeliveryRemoteInteractor from an APIDeliveryService and a LoginSharedPrefHelper. Both
 * providers are stored at construction. In get() they are read again, service first and then the
 * login helper, and the pair goes through newInstance to the constructor.
 */
package club.dalvevan.vdh.delivery.model;

import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryRemoteInteractor_Factory implements Factory<DeliveryRemoteInteractor> {
  private final Provider<APIDeliveryService> serviceProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  public DeliveryRemoteInteractor_Factory(Provider<APIDeliveryService> serviceProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
  }

  @Override
  public DeliveryRemoteInteractor get() {
    // The result is not kept, so each call yields a separate interactor built from whatever the
    // providers return at that moment.
    return newInstance(serviceProvider.get(), loginSharedPrefHelperProvider.get());
  }

  public static DeliveryRemoteInteractor_Factory create(Provider<APIDeliveryService> serviceProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    return new DeliveryRemoteInteractor_Factory(serviceProvider, loginSharedPrefHelperProvider);
  }

  /**
   * Builds an interactor from dependencies that are already resolved, for callers that do not go
   * through providers.
   */
  public static DeliveryRemoteInteractor newInstance(APIDeliveryService service,
      LoginSharedPrefHelper loginSharedPrefHelper) {
    return new DeliveryRemoteInteractor(service, loginSharedPrefHelper);
  }
}

/*
 * Builds an OrdersRemoteInteractor that needs both an APIOrdersService and a
 * LoginSharedPrefHelper. The factory stores one provider for each dependency. get resolves the
 * service first and the helper second, and passes them to newInstance in that order, matching the
 * interactor constructor. create and newInstance are static entry points for building the factory
 * or the interactor directly.
 */
package club.dalvevan.vdh.model.repository;

import club.dalvevan.vdh.model.network.services.APIOrdersService;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrdersRemoteInteractor_Factory implements Factory<OrdersRemoteInteractor> {
  private final Provider<APIOrdersService> serviceProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  public OrdersRemoteInteractor_Factory(
      Provider<APIOrdersService> serviceProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
  }

  @Override
  public OrdersRemoteInteractor get() {
    // Both providers are asked anew on each call, before the interactor is constructed.
    return newInstance(serviceProvider.get(), loginSharedPrefHelperProvider.get());
  }

  public static OrdersRemoteInteractor_Factory create(
      Provider<APIOrdersService> serviceProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    return new OrdersRemoteInteractor_Factory(serviceProvider, loginSharedPrefHelperProvider);
  }

  public static OrdersRemoteInteractor newInstance(
      APIOrdersService service, LoginSharedPrefHelper loginSharedPrefHelper) {
    return new OrdersRemoteInteractor(service, loginSharedPrefHelper);
  }
}

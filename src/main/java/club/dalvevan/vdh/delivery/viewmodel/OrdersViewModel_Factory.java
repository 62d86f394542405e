/*
 * Builds OrdersViewModel objects from four dependencies: a delivery DeliveryRemoteInteractor, an
 * OrdersRemoteInteractor from the shared repository package, the login shared-preferences helper
 * and the basket manager. get resolves the providers in that order and passes the results to
 * newInstance, which calls the constructor with the same order. The factory keeps no built
 * objects, so each get creates a new view model, while whether the dependencies are shared depends
 * on their bindings.
 */
package club.dalvevan.vdh.delivery.viewmodel;

import club.dalvevan.vdh.delivery.managers.BasketManager;
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor;
import club.dalvevan.vdh.model.repository.OrdersRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory class for OrdersViewModel creation. This class provides an instance of the
 * OrdersViewModel.
 * It takes in providers of the required dependencies as parameters through its constructor.
 */
public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  /**
   * The two interactor providers have different types, so they cannot be swapped by mistake
   * without a compile error.
   */
  private final Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider;

  private final Provider<OrdersRemoteInteractor> ordersRemoteInteractorProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  /**
   * The same BasketManager type is also injected into other view models; they see a single basket
   * only if its binding is scoped.
   */
  private final Provider<BasketManager> basketManagerProvider;

  public OrdersViewModel_Factory(Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider,
      Provider<OrdersRemoteInteractor> ordersRemoteInteractorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
      Provider<BasketManager> basketManagerProvider) {
    this.deliveryRemoteInteractorProvider = deliveryRemoteInteractorProvider;
    this.ordersRemoteInteractorProvider = ordersRemoteInteractorProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
    this.basketManagerProvider = basketManagerProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Each provider is called exactly once per get, left to right, and a failure in one stops the
    // ones after it.
    return newInstance(deliveryRemoteInteractorProvider.get(), ordersRemoteInteractorProvider.get(), loginSharedPrefHelperProvider.get(), basketManagerProvider.get());
  }

  /**
   * Static wrapper around the constructor; the returned factory resolves nothing until get is
   * called.
   */
  public static OrdersViewModel_Factory create(
      Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider,
      Provider<OrdersRemoteInteractor> ordersRemoteInteractorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
      Provider<BasketManager> basketManagerProvider) {
    return new OrdersViewModel_Factory(deliveryRemoteInteractorProvider, ordersRemoteInteractorProvider, loginSharedPrefHelperProvider, basketManagerProvider);
  }

  /**
   * Lets callers build the view model directly from resolved objects, bypassing the providers
   * entirely.
   */
  public static OrdersViewModel newInstance(
      DeliveryRemoteInteractor deliveryRemoteInteractor,
      OrdersRemoteInteractor ordersRemoteInteractor, LoginSharedPrefHelper loginSharedPrefHelper,
      BasketManager basketManager) {
    return new OrdersViewModel(deliveryRemoteInteractor, ordersRemoteInteractor, loginSharedPrefHelper, basketManager);
  }
}

/*
 * Assembles a BasketManager from a Basket, a DeliveryRemoteInteractor and a LoginSharedPrefHelper.
 * The three providers are kept from construction. get() reads each provider in that order and
 * hands the results to newInstance, whose parameters follow the BasketManager constructor order.
 */
package club.dalvevan.vdh.delivery.managers;

import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasketManager_Factory implements Factory<BasketManager> {
  private final Provider<Basket> basketProvider;

  private final Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  public BasketManager_Factory(Provider<Basket> basketProvider,
      Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    this.basketProvider = basketProvider;
    this.deliveryRemoteInteractorProvider = deliveryRemoteInteractorProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
  }

  @Override
  public BasketManager get() {
    // This factory adds no caching of its own. Whether several managers share one Basket or
    // interactor depends only on what the providers return.
    return newInstance(basketProvider.get(), deliveryRemoteInteractorProvider.get(), loginSharedPrefHelperProvider.get());
  }

  public static BasketManager_Factory create(Provider<Basket> basketProvider,
      Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    return new BasketManager_Factory(basketProvider, deliveryRemoteInteractorProvider, loginSharedPrefHelperProvider);
  }

  /**
   * A static path that builds a manager from dependencies that are already resolved, without
   * touching any provider.
   */
  public static BasketManager newInstance(Basket basket,
      DeliveryRemoteInteractor deliveryRemoteInteractor,
      LoginSharedPrefHelper loginSharedPrefHelper) {
    return new BasketManager(basket, deliveryRemoteInteractor, loginSharedPrefHelper);
  }
}

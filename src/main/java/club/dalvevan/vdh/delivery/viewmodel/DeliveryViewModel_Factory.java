/*
 * Creates DeliveryViewModel objects from a BasketManager and a DeliveryRemoteInteractor, both
 * taken from providers at get time. create only stores the two providers, get resolves them and
 * calls newInstance, and newInstance calls the constructor. Whether the basket manager is shared
 * with other view models depends on the scope of its binding.
 */
package club.dalvevan.vdh.delivery.viewmodel;

import club.dalvevan.vdh.delivery.managers.BasketManager;
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory to provide an instance of DeliveryViewModel with necessary dependencies injected.
 */
public final class DeliveryViewModel_Factory implements Factory<DeliveryViewModel> {
  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider;

  public DeliveryViewModel_Factory(Provider<BasketManager> basketManagerProvider,
      Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider) {
    this.basketManagerProvider = basketManagerProvider;
    this.deliveryRemoteInteractorProvider = deliveryRemoteInteractorProvider;
  }

  @Override
  public DeliveryViewModel get() {
    // The basket manager comes first and the interactor second, matching the newInstance and
    // constructor signatures.
    return newInstance(basketManagerProvider.get(), deliveryRemoteInteractorProvider.get());
  }

  public static DeliveryViewModel_Factory create(Provider<BasketManager> basketManagerProvider,
      Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider) {
    return new DeliveryViewModel_Factory(basketManagerProvider, deliveryRemoteInteractorProvider);
  }

  /**
   * Calls the constructor directly, so each call returns a fresh view model even when the same
   * arguments are passed.
   */
  public static DeliveryViewModel newInstance(BasketManager basketManager,
      DeliveryRemoteInteractor deliveryRemoteInteractor) {
    return new DeliveryViewModel(basketManager, deliveryRemoteInteractor);
  }
}

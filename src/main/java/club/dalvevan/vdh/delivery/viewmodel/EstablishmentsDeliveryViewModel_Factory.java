/*
 * Produces EstablishmentsDeliveryViewModel objects from a DeliveryRemoteInteractor and the login
 * shared-preferences helper. The factory holds the two providers, get resolves both on every call
 * and forwards them to newInstance, and newInstance calls the constructor with no extra checks or
 * caching.
 */
package club.dalvevan.vdh.delivery.viewmodel;

import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for EstablishmentsDeliveryViewModel
 */
public final class EstablishmentsDeliveryViewModel_Factory implements Factory<EstablishmentsDeliveryViewModel> {
  /**
   * Resolved lazily, so building the factory does not create the interactor; it is first asked for
   * in get.
   */
  private final Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  public EstablishmentsDeliveryViewModel_Factory(
      Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    this.deliveryRemoteInteractorProvider = deliveryRemoteInteractorProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
  }

  @Override
  public EstablishmentsDeliveryViewModel get() {
    // The interactor provider is queried before the helper provider, in the same order as the
    // newInstance parameters.
    return newInstance(deliveryRemoteInteractorProvider.get(), loginSharedPrefHelperProvider.get());
  }

  public static EstablishmentsDeliveryViewModel_Factory create(
      Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    return new EstablishmentsDeliveryViewModel_Factory(deliveryRemoteInteractorProvider, loginSharedPrefHelperProvider);
  }

  /**
   * Provider-free entry point that get also uses, so any change to the constructor arguments must
   * be made here and in get together.
   */
  public static EstablishmentsDeliveryViewModel newInstance(
      DeliveryRemoteInteractor deliveryRemoteInteractor,
      LoginSharedPrefHelper loginSharedPrefHelper) {
    return new EstablishmentsDeliveryViewModel(deliveryRemoteInteractor, loginSharedPrefHelper);
  }
}

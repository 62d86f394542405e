/*
 * Builds CatalogViewModel objects by taking one instance from each of four stored providers and
 * passing them to the view model constructor. The graph can call create once to get a factory and
 * then call get for each request, or it can call newInstance with objects it has already resolved.
 * Providers are queried inside get and not in the constructor, so each get asks all four again and
 * gets a new view model.
 */
package club.dalvevan.vdh.delivery.viewmodel;

import club.dalvevan.vdh.delivery.managers.BasketManager;
import club.dalvevan.vdh.delivery.managers.CategoryManager;
import club.dalvevan.vdh.delivery.model.DeliveryRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for CatalogViewModel to inject dependencies
 */
public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  /**
   * The four providers are stored unchanged for the factory's lifetime; whether repeated get calls
   * share one interactor, helper or manager depends on how each binding is scoped.
   */
  private final Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  private final Provider<BasketManager> basketManagerProvider;

  public CatalogViewModel_Factory(
      Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<BasketManager> basketManagerProvider) {
    this.deliveryRemoteInteractorProvider = deliveryRemoteInteractorProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
    this.categoryManagerProvider = categoryManagerProvider;
    this.basketManagerProvider = basketManagerProvider;
  }

  @Override
  public CatalogViewModel get() {
    // The arguments follow the newInstance parameter order. All four types differ, so a reordering
    // mistake fails to compile rather than miswiring silently.
    return newInstance(deliveryRemoteInteractorProvider.get(), loginSharedPrefHelperProvider.get(), categoryManagerProvider.get(), basketManagerProvider.get());
  }

  /**
   * Only wraps the constructor and caches nothing, so two calls give two independent factories
   * over the same providers.
   */
  public static CatalogViewModel_Factory create(
      Provider<DeliveryRemoteInteractor> deliveryRemoteInteractorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
      Provider<CategoryManager> categoryManagerProvider,
      Provider<BasketManager> basketManagerProvider) {
    return new CatalogViewModel_Factory(deliveryRemoteInteractorProvider, loginSharedPrefHelperProvider, categoryManagerProvider, basketManagerProvider);
  }

  /**
   * Lets callers build the view model without providers, for example from already resolved objects
   * or test doubles; it does no null checks of its own.
   */
  public static CatalogViewModel newInstance(
      DeliveryRemoteInteractor deliveryRemoteInteractor,
      LoginSharedPrefHelper loginSharedPrefHelper, CategoryManager categoryManager,
      BasketManager basketManager) {
    return new CatalogViewModel(deliveryRemoteInteractor, loginSharedPrefHelper, categoryManager, basketManager);
  }
}

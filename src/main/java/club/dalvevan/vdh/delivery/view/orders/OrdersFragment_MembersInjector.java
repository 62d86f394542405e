/*
 * Fills the Android injector, view model factory, application context, loyalty helper and view
 * format helper fields of an OrdersFragment. Five Providers are stored at construction. Each
 * injectMembers call asks every one of them once for a value, in that order, and writes it into
 * the fragment. The Android injector goes through the DaggerFragment injector helper and the rest
 * through the static setters below, which can also be called alone to replace one field.
 */
package club.dalvevan.vdh.delivery.view.orders;

import android.content.Context;

import club.dalvevan.vdh.utils.ViewFormatHelper;
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrdersFragment_MembersInjector implements MembersInjector<OrdersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<LoyaltyHelper> loyaltyHelperProvider;

  private final Provider<ViewFormatHelper> viewFormatHelperProvider;

  /**
   * Parameter order puts the view model factory before the context, unlike the other fragment
   * injectors here. create forwards its arguments in the same order, and the distinct types stop a
   * swap from compiling.
   */
  public OrdersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Context> appContextProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<ViewFormatHelper> viewFormatHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appContextProvider = appContextProvider;
    this.loyaltyHelperProvider = loyaltyHelperProvider;
    this.viewFormatHelperProvider = viewFormatHelperProvider;
  }

  public static MembersInjector<OrdersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Context> appContextProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider,
      Provider<ViewFormatHelper> viewFormatHelperProvider) {
    return new OrdersFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appContextProvider, loyaltyHelperProvider, viewFormatHelperProvider);
  }

  @Override
  public void injectMembers(OrdersFragment instance) {
    // Each get() runs just before its write. If the loyalty helper Provider throws, the factory
    // and context are already set, while the loyalty and format helper fields are not.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectLoyaltyHelper(instance, loyaltyHelperProvider.get());
    injectViewFormatHelper(instance, viewFormatHelperProvider.get());
  }

  public static void injectViewModelFactory(OrdersFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppContext(OrdersFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Like the other setters, this one assigns directly with no null check, so the field must remain
   * accessible from this package.
   */
  public static void injectLoyaltyHelper(OrdersFragment instance, LoyaltyHelper loyaltyHelper) {
    instance.loyaltyHelper = loyaltyHelper;
  }

  public static void injectViewFormatHelper(OrdersFragment instance,
      ViewFormatHelper viewFormatHelper) {
    instance.viewFormatHelper = viewFormatHelper;
  }
}

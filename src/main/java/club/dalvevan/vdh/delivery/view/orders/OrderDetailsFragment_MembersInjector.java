/*
 * Fills the Android injector, application context, view model factory and view format helper
 * fields of an OrderDetailsFragment, each from a Provider given at construction. injectMembers
 * takes one value per Provider and writes it. The Android injector goes through the DaggerFragment
 * injector helper and the other three through this class's static setters. Callers build the
 * injector with create, then call injectMembers on each fragment instance.
 */
package club.dalvevan.vdh.delivery.view.orders;

import android.content.Context;

import club.dalvevan.vdh.utils.ViewFormatHelper;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ViewFormatHelper> viewFormatHelperProvider;

  public OrderDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewFormatHelper> viewFormatHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewFormatHelperProvider = viewFormatHelperProvider;
  }

  public static MembersInjector<OrderDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewFormatHelper> viewFormatHelperProvider) {
    // The four Provider types all differ, so a wrongly ordered argument list fails to compile.
    return new OrderDetailsFragment_MembersInjector(androidInjectorProvider, appContextProvider, viewModelFactoryProvider, viewFormatHelperProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // Writes go in this order: Android injector, context, factory, format helper. Each Provider is
    // called once per injectMembers call, and an exception from one leaves the fields after it
    // untouched.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectViewFormatHelper(instance, viewFormatHelperProvider.get());
  }

  /**
   * Here the context is written by this class's own setter, not by the ContextFragment injector
   * helper that the map fragment uses.
   */
  public static void injectAppContext(OrderDetailsFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectViewModelFactory(OrderDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectViewFormatHelper(OrderDetailsFragment instance,
      ViewFormatHelper viewFormatHelper) {
    instance.viewFormatHelper = viewFormatHelper;
  }
}

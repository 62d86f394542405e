/*
 * Fills a MapFragment's android injector, view model factory and app context from three stored
 * providers. The android injector goes through the DaggerFragment injector. The other two are
 * fields of the fragment, assigned directly, and each has a static setter for a value already in
 * hand.
 */
package club.dalvevan.vdh.view.establishment;

import android.content.Context;

import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Context> appContextProvider;

  public MapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Context> appContextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Context> appContextProvider) {
    // The argument order is android injector, view model factory, then app context. It matches the
    // constructor but differs from the order used by the other establishment injectors, which put
    // the app context before the factory.
    return new MapFragment_MembersInjector(
        androidInjectorProvider, viewModelFactoryProvider, appContextProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory is written before the context here. A null from either provider is stored
    // without a check.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.appContext = appContextProvider.get();
  }

  public static void injectViewModelFactory(
      MapFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the context alone and leaves the android injector and factory untouched.
   */
  public static void injectAppContext(MapFragment instance, Context appContext) {
    instance.appContext = appContext;
  }
}

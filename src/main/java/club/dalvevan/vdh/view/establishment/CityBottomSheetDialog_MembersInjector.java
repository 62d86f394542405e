/*
 * Fills a CityBottomSheetDialog's view model factory and app context from two stored providers.
 * Unlike the other injectors in this package, it sets no android injector. Both fields are
 * declared on the dialog and written by direct assignment.
 */
package club.dalvevan.vdh.view.establishment;

import android.content.Context;

import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityBottomSheetDialog_MembersInjector implements MembersInjector<CityBottomSheetDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Context> appContextProvider;

  public CityBottomSheetDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Context> appContextProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<CityBottomSheetDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Context> appContextProvider) {
    return new CityBottomSheetDialog_MembersInjector(viewModelFactoryProvider, appContextProvider);
  }

  @Override
  public void injectMembers(CityBottomSheetDialog instance) {
    // The factory is written first, then the context. Each provider's get runs once per call, and
    // null results are stored without a check.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.appContext = appContextProvider.get();
  }

  public static void injectViewModelFactory(
      CityBottomSheetDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the context alone and leaves the factory as it was.
   */
  public static void injectAppContext(CityBottomSheetDialog instance, Context appContext) {
    instance.appContext = appContext;
  }
}

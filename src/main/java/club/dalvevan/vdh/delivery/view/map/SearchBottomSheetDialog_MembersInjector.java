/*
 * Fills the view model factory, error handler and application context fields of a
 * SearchBottomSheetDialog from three Providers kept since construction. injectMembers takes one
 * value from each Provider, in that order, and passes it to the matching static setter, which
 * assigns the field directly.
 */
package club.dalvevan.vdh.delivery.view.map;

import android.content.Context;

import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchBottomSheetDialog_MembersInjector implements MembersInjector<SearchBottomSheetDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Context> appContextProvider;

  public SearchBottomSheetDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Context> appContextProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<SearchBottomSheetDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<Context> appContextProvider) {
    return new SearchBottomSheetDialog_MembersInjector(viewModelFactoryProvider, errorHandlerProvider, appContextProvider);
  }

  @Override
  public void injectMembers(SearchBottomSheetDialog instance) {
    // Unlike the fragment injectors here, no Android injector is set, and appContext goes through
    // this class's own setter. Each get() runs right before its assignment, so a throwing Provider
    // leaves the later fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  public static void injectViewModelFactory(SearchBottomSheetDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorHandler(SearchBottomSheetDialog instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * The direct assignment needs appContext to be non-private and visible from this package. A null
   * value is stored without a check.
   */
  public static void injectAppContext(SearchBottomSheetDialog instance, Context appContext) {
    instance.appContext = appContext;
  }
}

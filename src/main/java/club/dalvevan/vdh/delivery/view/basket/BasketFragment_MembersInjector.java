/*
 * Injects dependencies into a BasketFragment that has already been created. create() captures five
 * providers, and injectMembers reads them in turn and assigns the results. The Android injector
 * and application context go through the shared base-class injectors. The view-model factory,
 * error handler and format helper go through the static setters here. Compared with the
 * FragmentWithBasket injector above, the only extra dependency is the ErrorHandler.
 */
package club.dalvevan.vdh.delivery.view.basket;

import android.content.Context;

import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.utils.ViewFormatHelper;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BasketFragment_MembersInjector implements MembersInjector<BasketFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ViewFormatHelper> formatHelperProvider;

  public BasketFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ViewFormatHelper> formatHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.formatHelperProvider = formatHelperProvider;
  }

  public static MembersInjector<BasketFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ViewFormatHelper> formatHelperProvider) {
    return new BasketFragment_MembersInjector(androidInjectorProvider, appContextProvider, viewModelFactoryProvider, errorHandlerProvider, formatHelperProvider);
  }

  @Override
  public void injectMembers(BasketFragment instance) {
    // Base-class fields come first, then BasketFragment's own. If a provider throws, every field
    // after it is left unassigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ContextFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The error handler is assigned between the view-model factory and the format helper, matching
    // the order in which the constructor takes its providers.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectFormatHelper(instance, formatHelperProvider.get());
  }

  public static void injectViewModelFactory(BasketFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like the other setters, this writes the field directly and returns nothing. It can be called
   * alone to set only the error handler.
   */
  public static void injectErrorHandler(BasketFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectFormatHelper(BasketFragment instance, ViewFormatHelper formatHelper) {
    instance.formatHelper = formatHelper;
  }
}

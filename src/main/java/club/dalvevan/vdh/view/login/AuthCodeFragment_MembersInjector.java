/*
 * Injects the four fields an AuthCodeFragment needs: androidInjector from DaggerFragment,
 * appContext through ContextFragment's injector, then its own viewModelFactory and errorHandler.
 * The providers are held from construction and resolved once each per injectMembers call, in that
 * fixed order. If a provider's get() throws, the fields after it stay unset.
 */
package club.dalvevan.vdh.view.login;

import androidx.lifecycle.ViewModelProvider;

import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AuthCodeFragment_MembersInjector implements MembersInjector<AuthCodeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<android.content.Context> appContextProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public AuthCodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<android.content.Context> appContextProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<AuthCodeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<android.content.Context> appContextProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new AuthCodeFragment_MembersInjector(androidInjectorProvider, appContextProvider, viewModelFactoryProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(AuthCodeFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Delegating to ContextFragment's static setter instead of writing appContext here keeps a
    // single place that knows how that inherited field is stored. It requires AuthCodeFragment to
    // be a ContextFragment.
    ContextFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * Takes the AndroidX ViewModelProvider.Factory type, not the project's own ViewModelFactory used
   * by PdfMenuFragment, so the two fragments draw on different bindings.
   */
  public static void injectViewModelFactory(AuthCodeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorHandler(AuthCodeFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}

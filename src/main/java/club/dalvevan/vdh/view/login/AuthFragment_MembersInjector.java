/*
 * Supplies an AuthFragment with six dependencies: androidInjector, the uiConfigHelper inherited
 * from ConfigurableFragment, and its own viewModelFactory, appContext, errorHandler and
 * countrySettings. Construction only captures the providers, and injectMembers later calls get()
 * on each once, base-class fields first, assigning the results through static one-field setters.
 * Its appContext is written by its own setter rather than ContextFragment's, so the assignment
 * targets the field visible on AuthFragment.
 */
package club.dalvevan.vdh.view.login;

import androidx.lifecycle.ViewModelProvider;

import club.dalvevan.vdh.CountrySettings;
import club.dalvevan.vdh.config.UIConfigHelper;
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.view.fragments.ConfigurableFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AuthFragment_MembersInjector implements MembersInjector<AuthFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UIConfigHelper> uiConfigHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<android.content.Context> appContextProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<CountrySettings> countrySettingsProvider;

  /**
   * Every parameter has a distinct Provider type, so a caller that passes them out of order fails
   * to compile instead of crossing two dependencies.
   */
  public AuthFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UIConfigHelper> uiConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<android.content.Context> appContextProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CountrySettings> countrySettingsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.uiConfigHelperProvider = uiConfigHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appContextProvider = appContextProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.countrySettingsProvider = countrySettingsProvider;
  }

  public static MembersInjector<AuthFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UIConfigHelper> uiConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<android.content.Context> appContextProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<CountrySettings> countrySettingsProvider) {
    return new AuthFragment_MembersInjector(androidInjectorProvider, uiConfigHelperProvider, viewModelFactoryProvider, appContextProvider, errorHandlerProvider, countrySettingsProvider);
  }

  @Override
  public void injectMembers(AuthFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The uiConfigHelper setter lives in ConfigurableFragment's injector, which requires
    // AuthFragment to be a ConfigurableFragment. This call runs before any of AuthFragment's own
    // fields are set.
    ConfigurableFragment_MembersInjector.injectUiConfigHelper(instance, uiConfigHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectCountrySettings(instance, countrySettingsProvider.get());
  }

  public static void injectViewModelFactory(AuthFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes appContext through an AuthFragment reference with no null check, so a null from the
   * provider is stored as given.
   */
  public static void injectAppContext(AuthFragment instance, android.content.Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectErrorHandler(AuthFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectCountrySettings(AuthFragment instance,
      CountrySettings countrySettings) {
    instance.countrySettings = countrySettings;
  }
}

/*
 * Fills an AuthPhoneFragment with the same six kinds of dependency as AuthFragment, in a different
 * order: androidInjector, the inherited uiConfigHelper, then viewModelFactory, errorHandler,
 * appContext and countrySettings. The providers are stored on construction and each is asked once
 * per injectMembers call. Because the assignments run in sequence, an exception from one get()
 * leaves every later field untouched, so the order decides which fields are ready after a failure.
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

public final class AuthPhoneFragment_MembersInjector implements MembersInjector<AuthPhoneFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UIConfigHelper> uiConfigHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<android.content.Context> appContextProvider;

  private final Provider<CountrySettings> countrySettingsProvider;

  /**
   * All six provider types differ, so an argument passed in the wrong slot is caught at compile
   * time. create takes the same order and only forwards to this constructor.
   */
  public AuthPhoneFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UIConfigHelper> uiConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<android.content.Context> appContextProvider,
      Provider<CountrySettings> countrySettingsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.uiConfigHelperProvider = uiConfigHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.appContextProvider = appContextProvider;
    this.countrySettingsProvider = countrySettingsProvider;
  }

  public static MembersInjector<AuthPhoneFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UIConfigHelper> uiConfigHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<android.content.Context> appContextProvider,
      Provider<CountrySettings> countrySettingsProvider) {
    return new AuthPhoneFragment_MembersInjector(androidInjectorProvider, uiConfigHelperProvider, viewModelFactoryProvider, errorHandlerProvider, appContextProvider, countrySettingsProvider);
  }

  @Override
  public void injectMembers(AuthPhoneFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Calls the public setter from ConfigurableFragment's injector, which only compiles while
    // AuthPhoneFragment remains a ConfigurableFragment subclass.
    ConfigurableFragment_MembersInjector.injectUiConfigHelper(instance, uiConfigHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectCountrySettings(instance, countrySettingsProvider.get());
  }

  public static void injectViewModelFactory(AuthPhoneFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorHandler(AuthPhoneFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Uses its own appContext setter, not ContextFragment's, so the assignment targets whichever
   * appContext field is visible on AuthPhoneFragment.
   */
  public static void injectAppContext(AuthPhoneFragment instance, android.content.Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Last field set, and like the others it is assigned without validation, so a null provided
   * value passes through unchanged.
   */
  public static void injectCountrySettings(AuthPhoneFragment instance,
      CountrySettings countrySettings) {
    instance.countrySettings = countrySettings;
  }
}

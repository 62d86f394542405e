/*
 * Gives an AuthUserDataFragment its androidInjector and five fields of its own: viewModelFactory,
 * appContext, errorHandler, profileConfigHelper and countrySettings. Unlike the other login
 * fragment injectors here, it calls no ConfigurableFragment or ContextFragment setter. The
 * DaggerFragment base field is therefore the only one set through another class's injector, and
 * every other write happens here. injectMembers resolves the providers lazily, once per call, in
 * that order.
 */
package club.dalvevan.vdh.view.login;

import androidx.lifecycle.ViewModelProvider;

import club.dalvevan.vdh.CountrySettings;
import club.dalvevan.vdh.config.profile.ProfileConfigHelper;
import club.dalvevan.vdh.usecases.ErrorHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AuthUserDataFragment_MembersInjector implements MembersInjector<AuthUserDataFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<android.content.Context> appContextProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ProfileConfigHelper> profileConfigHelperProvider;

  private final Provider<CountrySettings> countrySettingsProvider;

  /**
   * Does nothing beyond storing the six providers, and none is called until injectMembers, so
   * building the injector builds no dependency.
   */
  public AuthUserDataFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<android.content.Context> appContextProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ProfileConfigHelper> profileConfigHelperProvider,
      Provider<CountrySettings> countrySettingsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appContextProvider = appContextProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.profileConfigHelperProvider = profileConfigHelperProvider;
    this.countrySettingsProvider = countrySettingsProvider;
  }

  public static MembersInjector<AuthUserDataFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<android.content.Context> appContextProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ProfileConfigHelper> profileConfigHelperProvider,
      Provider<CountrySettings> countrySettingsProvider) {
    return new AuthUserDataFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appContextProvider, errorHandlerProvider, profileConfigHelperProvider, countrySettingsProvider);
  }

  @Override
  public void injectMembers(AuthUserDataFragment instance) {
    // The base field goes in first, then the five declared fields. A throwing get() stops the
    // sequence and leaves the later fields as they were.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectProfileConfigHelper(instance, profileConfigHelperProvider.get());
    injectCountrySettings(instance, countrySettingsProvider.get());
  }

  public static void injectViewModelFactory(AuthUserDataFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppContext(AuthUserDataFragment instance,
      android.content.Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectErrorHandler(AuthUserDataFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Among the injectors here, only this one sets a profileConfigHelper. The setter is public and
   * static, so code holding a ready value can set it without a provider.
   */
  public static void injectProfileConfigHelper(AuthUserDataFragment instance,
      ProfileConfigHelper profileConfigHelper) {
    instance.profileConfigHelper = profileConfigHelper;
  }

  /**
   * Plain assignment with no copy or check, so the fragment holds whatever object the provider
   * returned.
   */
  public static void injectCountrySettings(AuthUserDataFragment instance,
      CountrySettings countrySettings) {
    instance.countrySettings = countrySettings;
  }
}

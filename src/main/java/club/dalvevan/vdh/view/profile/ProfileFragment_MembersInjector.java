/*
 * Fills eight dependency fields of a ProfileFragment, among them a loyalty helper, country
 * settings and an other-config helper. The constructor and create only store the Providers. Later,
 * injectMembers calls each get once per fragment and writes the result into the matching field.
 * The Android injector is passed to the DaggerFragment injector's helper, while the other seven,
 * appContext included, use this class's own static setters rather than ContextFragment's. Every
 * setter is public and static, so a single field can be filled outside injectMembers.
 */
package club.dalvevan.vdh.view.profile;

import android.content.Context;

import club.dalvevan.vdh.CountrySettings;
import club.dalvevan.vdh.config.other.OtherConfigHelper;
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<OtherConfigHelper> otherConfigHelperProvider;

  private final Provider<CountrySettings> countrySettingsProvider;

  /**
   * This is the last Provider in both the constructor and create. Callers must pass the eight
   * Providers in that exact sequence.
   */
  private final Provider<LoyaltyHelper> loyaltyHelperProvider;

  public ProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Context> appContextProvider,
      Provider<RequestManager> glideProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OtherConfigHelper> otherConfigHelperProvider,
      Provider<CountrySettings> countrySettingsProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appContextProvider = appContextProvider;
    this.glideProvider = glideProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.otherConfigHelperProvider = otherConfigHelperProvider;
    this.countrySettingsProvider = countrySettingsProvider;
    this.loyaltyHelperProvider = loyaltyHelperProvider;
  }

  /**
   * This has the same effect as the constructor, but returns the injector through the
   * MembersInjector interface type.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Context> appContextProvider,
      Provider<RequestManager> glideProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<OtherConfigHelper> otherConfigHelperProvider,
      Provider<CountrySettings> countrySettingsProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider) {
    return new ProfileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, appContextProvider, glideProvider, errorHandlerProvider, otherConfigHelperProvider, countrySettingsProvider, loyaltyHelperProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // This runs first, and the remaining seven follow in the listed order. If one get throws,
    // every field after it is left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Here appContext is assigned on ProfileFragment through this class's setter, so the field
    // must be reachable on that type and must not be private.
    injectAppContext(instance, appContextProvider.get());
    injectGlide(instance, glideProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectOtherConfigHelper(instance, otherConfigHelperProvider.get());
    injectCountrySettings(instance, countrySettingsProvider.get());
    injectLoyaltyHelper(instance, loyaltyHelperProvider.get());
  }

  /**
   * This is typed as the app's ViewModelFactory, unlike the ViewModelProvider.Factory that
   * EditProfileFragment's injector takes.
   */
  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppContext(ProfileFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectGlide(ProfileFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectErrorHandler(ProfileFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectOtherConfigHelper(ProfileFragment instance,
      OtherConfigHelper otherConfigHelper) {
    instance.otherConfigHelper = otherConfigHelper;
  }

  public static void injectCountrySettings(ProfileFragment instance,
      CountrySettings countrySettings) {
    instance.countrySettings = countrySettings;
  }

  /**
   * This is a direct field write with no null check. Whatever the Provider returns, null included,
   * is stored.
   */
  public static void injectLoyaltyHelper(ProfileFragment instance, LoyaltyHelper loyaltyHelper) {
    instance.loyaltyHelper = loyaltyHelper;
  }
}

/*
 * Fills eight dependency fields of an EditProfileFragment from Providers that the constructor and
 * create only store. Each injectMembers call reads every Provider once, in a fixed order, and
 * writes the results straight into the fragment, so one injector can serve many fragment
 * instances. The Android injector goes through the DaggerFragment injector's helper. The other
 * seven, appContext included, are set by this class's own static methods.
 */
package club.dalvevan.vdh.view.profile;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import club.dalvevan.vdh.CountrySettings;
import club.dalvevan.vdh.config.GeneralIcons;
import club.dalvevan.vdh.config.profile.ProfileConfigHelper;
import club.dalvevan.vdh.usecases.ErrorHandler;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * This is typed as the lifecycle library's ViewModelProvider.Factory, not the app's
   * ViewModelFactory that the sibling fragments' injectors use. The supplied Provider must produce
   * that interface type.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<GeneralIcons> generalIconsProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ProfileConfigHelper> profileConfigHelperProvider;

  private final Provider<CountrySettings> countrySettingsProvider;

  /**
   * The constructor only stores the Providers. No get call happens here, so building the injector
   * resolves no dependencies.
   */
  public EditProfileFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<GeneralIcons> generalIconsProvider,
      Provider<Context> appContextProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ProfileConfigHelper> profileConfigHelperProvider,
      Provider<CountrySettings> countrySettingsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.glideProvider = glideProvider;
    this.generalIconsProvider = generalIconsProvider;
    this.appContextProvider = appContextProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.profileConfigHelperProvider = profileConfigHelperProvider;
    this.countrySettingsProvider = countrySettingsProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<GeneralIcons> generalIconsProvider,
      Provider<Context> appContextProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ProfileConfigHelper> profileConfigHelperProvider,
      Provider<CountrySettings> countrySettingsProvider) {
    return new EditProfileFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, glideProvider, generalIconsProvider, appContextProvider, errorHandlerProvider, profileConfigHelperProvider, countrySettingsProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // This is set first, then the rest in the listed order. If any get throws, the fields after it
    // remain unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGlide(instance, glideProvider.get());
    injectGeneralIcons(instance, generalIconsProvider.get());
    // Here appContext is set after glide and generalIcons rather than second. This order only
    // changes which fields are filled when a later get fails.
    injectAppContext(instance, appContextProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectProfileConfigHelper(instance, profileConfigHelperProvider.get());
    injectCountrySettings(instance, countrySettingsProvider.get());
  }

  /**
   * The setter assigns a ViewModelProvider.Factory directly, so the fragment's field must accept
   * that type. The field must also be visible in this package.
   */
  public static void injectViewModelFactory(EditProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGlide(EditProfileFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectGeneralIcons(EditProfileFragment instance,
      GeneralIcons generalIcons) {
    instance.generalIcons = generalIcons;
  }

  public static void injectAppContext(EditProfileFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectErrorHandler(EditProfileFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectProfileConfigHelper(EditProfileFragment instance,
      ProfileConfigHelper profileConfigHelper) {
    instance.profileConfigHelper = profileConfigHelper;
  }

  /**
   * Like every setter here, it stores the argument as given, null included, and can be called on
   * its own outside injectMembers.
   */
  public static void injectCountrySettings(EditProfileFragment instance,
      CountrySettings countrySettings) {
    instance.countrySettings = countrySettings;
  }
}

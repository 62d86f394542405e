/*
 * Assigns the six dependencies of an App from Dagger providers. The constructor, or create, stores
 * one Provider per field. injectMembers then calls get on each provider and writes each result
 * straight into the matching App field through the static inject methods. Those static methods can
 * also be called alone to set a single field without any provider. Because this class writes the
 * fields directly from the same package, those App fields cannot be private.
 */
package club.dalvevan.vdh;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import club.dalvevan.vdh.config.GeneralIcons;
import club.dalvevan.vdh.config.UIConfigHelper;
import club.dalvevan.vdh.config.icon_change.IconChangeHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  // Each provider is only stored here and is first queried when injectMembers runs, so creating
  // this injector fetches no values.
  private final Provider<IconChangeHelper> iconChangeHelperProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<GeneralIcons> generalIconsAppProvider;

  private final Provider<UIConfigHelper> uiConfigHelperProvider;

  private final Provider<CountrySettings> countrySettingsProvider;

  public App_MembersInjector(Provider<IconChangeHelper> iconChangeHelperProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GeneralIcons> generalIconsAppProvider,
      Provider<UIConfigHelper> uiConfigHelperProvider,
      Provider<CountrySettings> countrySettingsProvider) {
    this.iconChangeHelperProvider = iconChangeHelperProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.generalIconsAppProvider = generalIconsAppProvider;
    this.uiConfigHelperProvider = uiConfigHelperProvider;
    this.countrySettingsProvider = countrySettingsProvider;
  }

  // Takes the same arguments in the same order as the constructor and just forwards them, so
  // either way of building the injector gives the same result.
  public static MembersInjector<App> create(
      Provider<IconChangeHelper> iconChangeHelperProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<GeneralIcons> generalIconsAppProvider,
      Provider<UIConfigHelper> uiConfigHelperProvider,
      Provider<CountrySettings> countrySettingsProvider) {
    return new App_MembersInjector(iconChangeHelperProvider, dispatchingAndroidInjectorProvider, fragmentInjectorProvider, generalIconsAppProvider, uiConfigHelperProvider, countrySettingsProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Every call asks every provider again, so injecting the same App twice assigns whatever
    // object each provider returns at that moment, in this fixed order.
    injectIconChangeHelper(instance, iconChangeHelperProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectGeneralIconsApp(instance, generalIconsAppProvider.get());
    injectUiConfigHelper(instance, uiConfigHelperProvider.get());
    injectCountrySettings(instance, countrySettingsProvider.get());
  }

  // Assigns without any null check, so passing null leaves the App field null; the other inject
  // methods below behave the same way for their fields.
  public static void injectIconChangeHelper(App instance, IconChangeHelper iconChangeHelper) {
    instance.iconChangeHelper = iconChangeHelper;
  }

  public static void injectDispatchingAndroidInjector(App instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectFragmentInjector(App instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectGeneralIconsApp(App instance, GeneralIcons generalIconsApp) {
    instance.generalIconsApp = generalIconsApp;
  }

  public static void injectUiConfigHelper(App instance, UIConfigHelper uiConfigHelper) {
    instance.uiConfigHelper = uiConfigHelper;
  }

  public static void injectCountrySettings(App instance, CountrySettings countrySettings) {
    instance.countrySettings = countrySettings;
  }
}

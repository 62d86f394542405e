/*
 * Injects eight dependencies into a CheckoutFragment from Providers captured by the constructor or
 * create. Only the android injector goes through DaggerFragment_MembersInjector. appContext,
 * viewModelFactory, formatHelper and the rest are written straight to the fragment's non-private
 * fields. Each injectMembers call asks every provider for one value, in the order the constructor
 * lists them. The static inject methods set a single field from a value supplied by the caller.
 */
package club.dalvevan.vdh.delivery.view.checkout;

import android.content.Context;

import club.dalvevan.vdh.config.ConfigHelper;
import club.dalvevan.vdh.config.pojos.general.GeneralConfig;
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.utils.ViewFormatHelper;
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CheckoutFragment_MembersInjector implements MembersInjector<CheckoutFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * ConfigHelper and GeneralConfig come from separate providers, and nothing in this class links
   * the two values.
   */
  private final Provider<ConfigHelper> configHelperProvider;

  private final Provider<GeneralConfig> generalConfigProvider;

  private final Provider<ViewFormatHelper> formatHelperProvider;

  public CheckoutFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<GeneralConfig> generalConfigProvider,
      Provider<ViewFormatHelper> formatHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.templateBeautyDialogHelperProvider = templateBeautyDialogHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.configHelperProvider = configHelperProvider;
    this.generalConfigProvider = generalConfigProvider;
    this.formatHelperProvider = formatHelperProvider;
  }

  /**
   * Same as the constructor. The eight Provider types are all different, so misordered arguments
   * do not compile.
   */
  public static MembersInjector<CheckoutFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ConfigHelper> configHelperProvider,
      Provider<GeneralConfig> generalConfigProvider,
      Provider<ViewFormatHelper> formatHelperProvider) {
    return new CheckoutFragment_MembersInjector(
        androidInjectorProvider,
        appContextProvider,
        viewModelFactoryProvider,
        templateBeautyDialogHelperProvider,
        errorHandlerProvider,
        configHelperProvider,
        generalConfigProvider,
        formatHelperProvider);
  }

  @Override
  public void injectMembers(CheckoutFragment instance) {
    // Handled by DaggerFragment_MembersInjector's helper, which is why this class has no
    // injectAndroidInjector of its own.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // CatalogFragment_MembersInjector routes appContext through ContextFragment_MembersInjector,
    // but this class assigns it directly, so the field must be reachable from this package.
    instance.appContext = appContextProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.templateBeautyDialogHelper = templateBeautyDialogHelperProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.configHelper = configHelperProvider.get();
    instance.generalConfig = generalConfigProvider.get();
    // After this last write all eight fields hold provider values, replacing anything set earlier
    // through the static methods.
    instance.formatHelper = formatHelperProvider.get();
  }

  /**
   * Sets just this field without asking any provider or touching the other seven.
   */
  public static void injectAppContext(
      CheckoutFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectViewModelFactory(
      CheckoutFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTemplateBeautyDialogHelper(
      CheckoutFragment instance,
      TemplateBeautyDialogHelper templateBeautyDialogHelper) {
    instance.templateBeautyDialogHelper = templateBeautyDialogHelper;
  }

  public static void injectErrorHandler(
      CheckoutFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectConfigHelper(
      CheckoutFragment instance, ConfigHelper configHelper) {
    instance.configHelper = configHelper;
  }

  /**
   * Replaces the GeneralConfig alone. The configHelper already on the fragment is left unchanged,
   * even if it no longer matches.
   */
  public static void injectGeneralConfig(
      CheckoutFragment instance, GeneralConfig generalConfig) {
    instance.generalConfig = generalConfig;
  }

  /**
   * Stores the argument as is, null included; nothing here checks the value.
   */
  public static void injectFormatHelper(
      CheckoutFragment instance, ViewFormatHelper formatHelper) {
    instance.formatHelper = formatHelper;
  }
}

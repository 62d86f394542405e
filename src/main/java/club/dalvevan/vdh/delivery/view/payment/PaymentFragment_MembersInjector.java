/*
 * Fills the Android injector, application context, dialog helper and view model factory fields of
 * a PaymentFragment from four Providers kept since construction. create and the constructor take
 * the Providers in the same order. injectMembers then fetches one value from each Provider per
 * call and passes it on: the Android injector to the DaggerFragment injector helper, the rest to
 * the static setters here.
 */
package club.dalvevan.vdh.delivery.view.payment;

import android.content.Context;

import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PaymentFragment_MembersInjector implements MembersInjector<PaymentFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  /**
   * This Provider is queried once per injectMembers call, so whether fragments share one helper
   * depends on the Provider supplied.
   */
  private final Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.templateBeautyDialogHelperProvider = templateBeautyDialogHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentFragment_MembersInjector(androidInjectorProvider, appContextProvider, templateBeautyDialogHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentFragment instance) {
    // The TemplateBeautyDialogHelper is fetched and written before the view model factory, so a
    // failure in its Provider leaves the factory field unset for this instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectTemplateBeautyDialogHelper(instance, templateBeautyDialogHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectAppContext(PaymentFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  /**
   * Writes the field directly, so it must be non-private and in this package. A null argument is
   * stored without a check.
   */
  public static void injectTemplateBeautyDialogHelper(PaymentFragment instance,
      TemplateBeautyDialogHelper templateBeautyDialogHelper) {
    instance.templateBeautyDialogHelper = templateBeautyDialogHelper;
  }

  public static void injectViewModelFactory(PaymentFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

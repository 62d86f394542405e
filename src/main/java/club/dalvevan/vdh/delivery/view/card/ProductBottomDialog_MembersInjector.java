/*
 * Fills the four dependency fields of a ProductBottomDialog from four javax.inject Providers. The
 * constructor or the static create factory captures the providers once. Each call to injectMembers
 * then asks every provider for a value and writes it straight into the dialog's non-private
 * fields. The static inject methods set one field from a value the caller already holds, without
 * using a provider.
 */
package club.dalvevan.vdh.delivery.view.card;

import android.content.Context;

import club.dalvevan.vdh.utils.ViewFormatHelper;
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class ProductBottomDialog_MembersInjector
    implements MembersInjector<ProductBottomDialog> {

  /**
   * Asked once per injectMembers call, so whether two dialogs share one factory depends on the
   * binding behind this provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider;

  private final Provider<ViewFormatHelper> formatHelperProvider;

  public ProductBottomDialog_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Context> appContextProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<ViewFormatHelper> formatHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appContextProvider = appContextProvider;
    this.templateBeautyDialogHelperProvider = templateBeautyDialogHelperProvider;
    this.formatHelperProvider = formatHelperProvider;
  }

  /**
   * Does the same as the constructor. The four Provider types all differ, so passing them in the
   * wrong order fails to compile rather than wiring the wrong field.
   */
  public static MembersInjector<ProductBottomDialog> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Context> appContextProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<ViewFormatHelper> formatHelperProvider) {
    return new ProductBottomDialog_MembersInjector(
        viewModelFactoryProvider,
        appContextProvider,
        templateBeautyDialogHelperProvider,
        formatHelperProvider);
  }

  @Override
  public void injectMembers(ProductBottomDialog instance) {
    // Every call overwrites all four fields, so injecting the same dialog twice replaces each
    // reference. A null instance throws NullPointerException after the first provider has already
    // been asked.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.appContext = appContextProvider.get();
    instance.templateBeautyDialogHelper = templateBeautyDialogHelperProvider.get();
    instance.formatHelper = formatHelperProvider.get();
  }

  /**
   * Sets only this field and leaves the other three as they are.
   */
  public static void injectViewModelFactory(
      ProductBottomDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAppContext(
      ProductBottomDialog instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectTemplateBeautyDialogHelper(
      ProductBottomDialog instance,
      TemplateBeautyDialogHelper templateBeautyDialogHelper) {
    instance.templateBeautyDialogHelper = templateBeautyDialogHelper;
  }

  public static void injectFormatHelper(
      ProductBottomDialog instance, ViewFormatHelper formatHelper) {
    instance.formatHelper = formatHelper;
  }
}

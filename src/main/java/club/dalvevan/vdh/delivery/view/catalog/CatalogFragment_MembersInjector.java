/*
 * Wires nine dependencies into a CatalogFragment, each taken from its own Provider held in a final
 * field. injectMembers reads every provider once. It passes the first four values to static
 * helpers of DaggerFragment_MembersInjector, ContextFragment_MembersInjector and
 * FragmentWithBasket_MembersInjector, and assigns the last five directly to the fragment's
 * non-private fields. The constructor or create must supply all nine providers before any
 * injection. The static inject methods below cover only the five direct fields.
 */
package club.dalvevan.vdh.delivery.view.catalog;

import android.content.Context;

import club.dalvevan.vdh.delivery.managers.BasketManager;
import club.dalvevan.vdh.delivery.managers.CategoryManager;
import club.dalvevan.vdh.delivery.view.FragmentWithBasket_MembersInjector;
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.utils.ViewFormatHelper;
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  /**
   * Its value goes to DaggerFragment_MembersInjector.injectAndroidInjector and is never assigned
   * in this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Like the next two providers, this one feeds a helper of another injector rather than a field
   * written here.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ViewFormatHelper> formatHelperProvider;

  /**
   * Supplies the Glide RequestManager that ends up in the fragment's glide field.
   */
  private final Provider<RequestManager> glideProvider;

  private final Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<CategoryManager> categoryManagerProvider;

  public CatalogFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewFormatHelper> formatHelperProvider,
      Provider<RequestManager> glideProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.formatHelperProvider = formatHelperProvider;
    this.glideProvider = glideProvider;
    this.templateBeautyDialogHelperProvider = templateBeautyDialogHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.categoryManagerProvider = categoryManagerProvider;
  }

  /**
   * Matches the constructor argument for argument. All nine Provider types differ, so swapping two
   * of them is a compile error and cannot silently cross-wire fields.
   */
  public static MembersInjector<CatalogFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewFormatHelper> formatHelperProvider,
      Provider<RequestManager> glideProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<CategoryManager> categoryManagerProvider) {
    return new CatalogFragment_MembersInjector(
        androidInjectorProvider,
        appContextProvider,
        viewModelFactoryProvider,
        formatHelperProvider,
        glideProvider,
        templateBeautyDialogHelperProvider,
        errorHandlerProvider,
        basketManagerProvider,
        categoryManagerProvider);
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    // What each helper does with its value is defined in that helper's own injector. Changes to
    // how those four fields are stored belong there, not here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ContextFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    FragmentWithBasket_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    FragmentWithBasket_MembersInjector.injectFormatHelper(instance, formatHelperProvider.get());
    // From here on every value is assigned directly, and each of these five fields has a matching
    // static inject method below.
    instance.glide = glideProvider.get();
    instance.templateBeautyDialogHelper = templateBeautyDialogHelperProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.basketManager = basketManagerProvider.get();
    instance.categoryManager = categoryManagerProvider.get();
  }

  /**
   * Sets only glide. No provider is consulted, and the other eight dependencies keep their current
   * values.
   */
  public static void injectGlide(CatalogFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectTemplateBeautyDialogHelper(
      CatalogFragment instance,
      TemplateBeautyDialogHelper templateBeautyDialogHelper) {
    instance.templateBeautyDialogHelper = templateBeautyDialogHelper;
  }

  public static void injectErrorHandler(
      CatalogFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Overwrites any basketManager already present, including one written earlier by injectMembers.
   */
  public static void injectBasketManager(
      CatalogFragment instance, BasketManager basketManager) {
    instance.basketManager = basketManager;
  }

  /**
   * Last of the single-field setters. Like the others, it stores the argument as given, with no
   * null check.
   */
  public static void injectCategoryManager(
      CatalogFragment instance, CategoryManager categoryManager) {
    instance.categoryManager = categoryManager;
  }
}

/*
 * Fills an EstablishmentsDeliveryFragment's injectable fields from seven stored providers, across
 * three layers of its type hierarchy. injectMembers first writes the android injector and app
 * context through the DaggerFragment and ContextFragment injectors. It then sets the view model
 * factory and format helper through FragmentWithBasket_MembersInjector. Last come the image
 * request manager, error handler and dialog helper, which are declared on the fragment itself.
 * Only those last three have static setters in this class; the other four fields are set through
 * the parent types' injectors.
 */
package club.dalvevan.vdh.view.delivery.establishments;

import android.content.Context;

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

public final class EstablishmentsDeliveryFragment_MembersInjector
    implements MembersInjector<EstablishmentsDeliveryFragment> {
  /**
   * Feeds the DaggerFragment part of the fragment. Each of the seven providers is read once per
   * injectMembers call and never at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ViewFormatHelper> formatHelperProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider;

  public EstablishmentsDeliveryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewFormatHelper> formatHelperProvider,
      Provider<RequestManager> glideProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.formatHelperProvider = formatHelperProvider;
    this.glideProvider = glideProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.templateBeautyDialogHelperProvider = templateBeautyDialogHelperProvider;
  }

  /**
   * Takes the same argument order as the constructor. Swapping two arguments is caught by the
   * compiler only because each provider has a different type argument.
   */
  public static MembersInjector<EstablishmentsDeliveryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewFormatHelper> formatHelperProvider,
      Provider<RequestManager> glideProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider) {
    return new EstablishmentsDeliveryFragment_MembersInjector(
        androidInjectorProvider,
        appContextProvider,
        viewModelFactoryProvider,
        formatHelperProvider,
        glideProvider,
        errorHandlerProvider,
        templateBeautyDialogHelperProvider);
  }

  @Override
  public void injectMembers(EstablishmentsDeliveryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ContextFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // The view model factory and format helper live on FragmentWithBasket, so they are written
    // through that type's injector instead of by direct assignment. This keeps a single setter per
    // field across the hierarchy.
    FragmentWithBasket_MembersInjector.injectViewModelFactory(
        instance, viewModelFactoryProvider.get());
    FragmentWithBasket_MembersInjector.injectFormatHelper(instance, formatHelperProvider.get());
    // Fields declared on this fragment are assigned directly and must be visible to this package.
    // A null returned by a provider is stored as is.
    instance.glide = glideProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.templateBeautyDialogHelper = templateBeautyDialogHelperProvider.get();
  }

  /**
   * Sets one of the fragment's own fields from a value in hand. The parent-type fields and the
   * other two own fields are left alone.
   */
  public static void injectGlide(EstablishmentsDeliveryFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectErrorHandler(
      EstablishmentsDeliveryFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectTemplateBeautyDialogHelper(
      EstablishmentsDeliveryFragment instance,
      TemplateBeautyDialogHelper templateBeautyDialogHelper) {
    instance.templateBeautyDialogHelper = templateBeautyDialogHelper;
  }
}

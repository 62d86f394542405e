/*
 * Fills the dependency fields of a MainFragment from six Providers held by one injector. The
 * constructor and create only store the Providers, and nothing is resolved until injectMembers
 * runs. Each injectMembers call reads every Provider once and writes the result straight into the
 * fragment, so one injector can serve many fragment instances. The Android injector and the app
 * context are set through the DaggerFragment and ContextFragment injectors' static helpers, so
 * those two fields belong to types the fragment can be passed as. The other four fields are set by
 * this class's own static setters.
 */
package club.dalvevan.vdh.view.main;

import android.content.Context;

import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public MainFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.glideProvider = glideProvider;
    this.templateBeautyDialogHelperProvider = templateBeautyDialogHelperProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new MainFragment_MembersInjector(androidInjectorProvider, appContextProvider, viewModelFactoryProvider, glideProvider, templateBeautyDialogHelperProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // This runs first, and the rest follow in the listed order. If any get call throws, every
    // field after it is left unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // ContextFragment's helper is used here because MainFragment is accepted where that helper
    // expects its own type. The appContext field is therefore reached through that type, not
    // declared here.
    ContextFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGlide(instance, glideProvider.get());
    injectTemplateBeautyDialogHelper(instance, templateBeautyDialogHelperProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  /**
   * The setter is public and static, so this one field can be set without building an injector. It
   * assigns the field directly, so the field must not be private and must be visible in this
   * package. The value is stored as given, null included.
   */
  public static void injectViewModelFactory(MainFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGlide(MainFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectTemplateBeautyDialogHelper(MainFragment instance,
      TemplateBeautyDialogHelper templateBeautyDialogHelper) {
    instance.templateBeautyDialogHelper = templateBeautyDialogHelper;
  }

  public static void injectErrorHandler(MainFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}

/*
 * Injects a MainActivity with twelve dependencies. The two BaseActivity fields are set through
 * BaseActivity_MembersInjector's static setters, then the activity's ten own fields, covering
 * navigation, dialogs, view models, error handling, profile config, the basket and
 * shared-preference helpers. The twelve providers are captured once in the constructor, and each
 * is queried exactly once per injectMembers call in the fixed order of that method. Every value is
 * assigned directly into a package-visible field with no checks, so whatever a provider yields,
 * null included, lands in the activity.
 */
package club.dalvevan.vdh.view.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;

import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper;
import club.dalvevan.vdh.config.other.OtherConfigHelper;
import club.dalvevan.vdh.config.profile.ProfileConfigHelper;
import club.dalvevan.vdh.delivery.managers.BasketManager;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper;
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.usecases.library.bottomnavview.IBottomNavigator;
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider;

  private final Provider<OtherConfigHelper> otherConfigHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<IBottomNavigator> navigatorProvider;

  private final Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider;

  /**
   * Typed only as Context, so which Context arrives depends on the binding behind this provider
   * and not on this class.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<ProfileConfigHelper> profileConfigHelperProvider;

  private final Provider<BasketManager> basketManagerProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  private final Provider<SharedPreferencesHelper> sharedPrefHelperProvider;

  /**
   * The parameter order mirrors create(), which forwards its arguments by position. Each provider
   * has a distinct type argument, so a misordered call fails to compile rather than wiring a field
   * wrongly.
   */
  public MainActivity_MembersInjector(
      Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider,
      Provider<OtherConfigHelper> otherConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<IBottomNavigator> navigatorProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<Context> appContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ProfileConfigHelper> profileConfigHelperProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
      Provider<SharedPreferencesHelper> sharedPrefHelperProvider) {
    this.bottomNavBottomNavConfigHelperProvider = bottomNavBottomNavConfigHelperProvider;
    this.otherConfigHelperProvider = otherConfigHelperProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.navigatorProvider = navigatorProvider;
    this.templateBeautyDialogHelperProvider = templateBeautyDialogHelperProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.profileConfigHelperProvider = profileConfigHelperProvider;
    this.basketManagerProvider = basketManagerProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
    this.sharedPrefHelperProvider = sharedPrefHelperProvider;
  }

  /**
   * Returns the injector as MembersInjector<MainActivity>, so callers depend only on injectMembers
   * plus the public static setters.
   */
  public static MembersInjector<MainActivity> create(
      Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider,
      Provider<OtherConfigHelper> otherConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<IBottomNavigator> navigatorProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<Context> appContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<ProfileConfigHelper> profileConfigHelperProvider,
      Provider<BasketManager> basketManagerProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
      Provider<SharedPreferencesHelper> sharedPrefHelperProvider) {
    return new MainActivity_MembersInjector(bottomNavBottomNavConfigHelperProvider, otherConfigHelperProvider, dispatchingAndroidInjectorProvider, navigatorProvider, templateBeautyDialogHelperProvider, appContextProvider, viewModelFactoryProvider, errorHandlerProvider, profileConfigHelperProvider, basketManagerProvider, loginSharedPrefHelperProvider, sharedPrefHelperProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The inherited BaseActivity fields are set first through the base injector's setters, as in
    // LoginActivity's injector, so both activities fill their base state the same way.
    BaseActivity_MembersInjector.injectBottomNavBottomNavConfigHelper(instance, bottomNavBottomNavConfigHelperProvider.get());
    BaseActivity_MembersInjector.injectOtherConfigHelper(instance, otherConfigHelperProvider.get());
    // The activity-specific fields follow in declaration order. A provider that throws here leaves
    // its field and every later one, down to sharedPrefHelper, unassigned, while earlier fields
    // keep their values.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectTemplateBeautyDialogHelper(instance, templateBeautyDialogHelperProvider.get());
    // appContext is written before viewModelFactory and the rest, but no setter reads another
    // field, so the order only decides which providers run first.
    injectAppContext(instance, appContextProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectProfileConfigHelper(instance, profileConfigHelperProvider.get());
    injectBasketManager(instance, basketManagerProvider.get());
    injectLoginSharedPrefHelper(instance, loginSharedPrefHelperProvider.get());
    injectSharedPrefHelper(instance, sharedPrefHelperProvider.get());
  }

  /**
   * Each static setter performs one field write and accepts any MainActivity instance, subclasses
   * included.
   */
  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Stores the IBottomNavigator interface value; which implementation arrives depends on the
   * binding, not on this class.
   */
  public static void injectNavigator(MainActivity instance, IBottomNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTemplateBeautyDialogHelper(MainActivity instance,
      TemplateBeautyDialogHelper templateBeautyDialogHelper) {
    instance.templateBeautyDialogHelper = templateBeautyDialogHelper;
  }

  /**
   * Overwrites any earlier appContext, so a later call with another Context switches the activity
   * to that one.
   */
  public static void injectAppContext(MainActivity instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorHandler(MainActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectProfileConfigHelper(MainActivity instance,
      ProfileConfigHelper profileConfigHelper) {
    instance.profileConfigHelper = profileConfigHelper;
  }

  /**
   * The BasketManager comes from the provider on each injection; whether activities share one
   * basket depends on that provider's scope.
   */
  public static void injectBasketManager(MainActivity instance, BasketManager basketManager) {
    instance.basketManager = basketManager;
  }

  public static void injectLoginSharedPrefHelper(MainActivity instance,
      LoginSharedPrefHelper loginSharedPrefHelper) {
    instance.loginSharedPrefHelper = loginSharedPrefHelper;
  }

  /**
   * LoginSharedPrefHelper and SharedPreferencesHelper are injected as separate fields, and this
   * setter touches only sharedPrefHelper.
   */
  public static void injectSharedPrefHelper(MainActivity instance,
      SharedPreferencesHelper sharedPrefHelper) {
    instance.sharedPrefHelper = sharedPrefHelper;
  }
}

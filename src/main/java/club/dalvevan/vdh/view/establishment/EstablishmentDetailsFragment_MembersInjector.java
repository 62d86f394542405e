/*
 * Fills an EstablishmentDetailsFragment's injectable fields from seven stored providers.
 * injectMembers sends the android injector through DaggerFragment_MembersInjector. It writes the
 * other six values straight into fields of the fragment: app context, view model factory, phone
 * manager, dialog helper, location manager and image request manager. Here the app context is one
 * of the fragment's own fields, not a parent-type field set through
 * ContextFragment_MembersInjector, so it has its own static setter. Each static setter writes one
 * field from a value already in hand.
 */
package club.dalvevan.vdh.view.establishment;

import android.content.Context;

import club.dalvevan.vdh.usecases.PhoneManager;
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager;
import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EstablishmentDetailsFragment_MembersInjector
    implements MembersInjector<EstablishmentDetailsFragment> {
  /**
   * This is the only provider whose value goes to a parent-type field. It is read at injection
   * time, not when it is stored.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PhoneManager> phoneManagerProvider;

  private final Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<RequestManager> glideProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until injectMembers
   * runs. A null provider only shows up there, as a NullPointerException.
   */
  public EstablishmentDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PhoneManager> phoneManagerProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RequestManager> glideProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.phoneManagerProvider = phoneManagerProvider;
    this.templateBeautyDialogHelperProvider = templateBeautyDialogHelperProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<EstablishmentDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PhoneManager> phoneManagerProvider,
      Provider<TemplateBeautyDialogHelper> templateBeautyDialogHelperProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<RequestManager> glideProvider) {
    return new EstablishmentDetailsFragment_MembersInjector(
        androidInjectorProvider,
        appContextProvider,
        viewModelFactoryProvider,
        phoneManagerProvider,
        templateBeautyDialogHelperProvider,
        locationManagerProvider,
        glideProvider);
  }

  @Override
  public void injectMembers(EstablishmentDetailsFragment instance) {
    // The parent's android injector is set before the fragment's own fields. The remaining six get
    // calls run in declaration order, once per provider per call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Because it is assigned directly, appContext is a package-visible field of this fragment. A
    // null from the provider is stored without a check.
    instance.appContext = appContextProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.phoneManager = phoneManagerProvider.get();
    instance.templateBeautyDialogHelper = templateBeautyDialogHelperProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.glide = glideProvider.get();
  }

  /**
   * Sets the context alone; the android injector and the other fields are not touched.
   */
  public static void injectAppContext(EstablishmentDetailsFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectViewModelFactory(
      EstablishmentDetailsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPhoneManager(
      EstablishmentDetailsFragment instance, PhoneManager phoneManager) {
    instance.phoneManager = phoneManager;
  }

  public static void injectTemplateBeautyDialogHelper(
      EstablishmentDetailsFragment instance,
      TemplateBeautyDialogHelper templateBeautyDialogHelper) {
    instance.templateBeautyDialogHelper = templateBeautyDialogHelper;
  }

  public static void injectLocationManager(
      EstablishmentDetailsFragment instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * This is the last of the six single-field setters, one for each field that injectMembers
   * assigns directly.
   */
  public static void injectGlide(EstablishmentDetailsFragment instance, RequestManager glide) {
    instance.glide = glide;
  }
}

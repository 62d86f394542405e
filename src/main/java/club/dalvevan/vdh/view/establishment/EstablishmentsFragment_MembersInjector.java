/*
 * Fills an EstablishmentsFragment's injectable fields from seven stored providers. injectMembers
 * sets the android injector through the DaggerFragment injector. It then assigns the app context,
 * view model factory, image request manager, phone manager, error handler and location manager
 * directly to fields declared on the fragment. Each of those six fields also has a static setter
 * that writes it from a value already in hand, without touching the providers.
 */
package club.dalvevan.vdh.view.establishment;

import android.content.Context;

import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.usecases.PhoneManager;
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class EstablishmentsFragment_MembersInjector implements MembersInjector<EstablishmentsFragment> {
  /**
   * Used only for the parent-type field. All seven providers are kept final and are read only
   * inside injectMembers.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<PhoneManager> phoneManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public EstablishmentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<PhoneManager> phoneManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.glideProvider = glideProvider;
    this.phoneManagerProvider = phoneManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Takes its arguments in constructor order and only wraps them; no provider is called here.
   */
  public static MembersInjector<EstablishmentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<PhoneManager> phoneManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new EstablishmentsFragment_MembersInjector(
        androidInjectorProvider,
        appContextProvider,
        viewModelFactoryProvider,
        glideProvider,
        phoneManagerProvider,
        errorHandlerProvider,
        locationManagerProvider);
  }

  @Override
  public void injectMembers(EstablishmentsFragment instance) {
    // The parent-type member is set first, then the fragment's own fields in the order the
    // providers were declared. A provider that returns null leaves its field null.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Here the app context is an own field of the fragment. It is not set through
    // ContextFragment_MembersInjector as it is in the delivery and bonus card injectors.
    instance.appContext = appContextProvider.get();
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.glide = glideProvider.get();
    instance.phoneManager = phoneManagerProvider.get();
    instance.errorHandler = errorHandlerProvider.get();
    instance.locationManager = locationManagerProvider.get();
  }

  /**
   * Each of these setters changes one field and leaves the rest, so a caller can fill a single
   * dependency without building the other providers.
   */
  public static void injectAppContext(EstablishmentsFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectViewModelFactory(
      EstablishmentsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGlide(EstablishmentsFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectPhoneManager(
      EstablishmentsFragment instance, PhoneManager phoneManager) {
    instance.phoneManager = phoneManager;
  }

  public static void injectErrorHandler(
      EstablishmentsFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectLocationManager(
      EstablishmentsFragment instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}

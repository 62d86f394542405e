/*
 * Fills the dependency fields of a DeliveryMapFragment from six Providers kept since construction.
 * A caller builds the injector with create or the constructor, then calls injectMembers for each
 * fragment instance. That method asks each Provider for one value and hands it to a static setter,
 * which writes the field directly. The Android injector and context go through the DaggerFragment
 * and ContextFragment injector helpers. The other four go through this class's own setters, which
 * can also be called alone to set one field.
 */
package club.dalvevan.vdh.delivery.view.map;

import android.content.Context;

import club.dalvevan.vdh.config.pojos.general.GeneralConfig;
import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeliveryMapFragment_MembersInjector implements MembersInjector<DeliveryMapFragment> {
  /**
   * Each Provider is asked again on every injectMembers call, so whether two fragments share an
   * object depends on the Provider passed in, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<GeneralConfig> generalConfigProvider;

  public DeliveryMapFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GeneralConfig> generalConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.generalConfigProvider = generalConfigProvider;
  }

  public static MembersInjector<DeliveryMapFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<GeneralConfig> generalConfigProvider) {
    // All six Provider types differ, so passing them to the constructor in the wrong order fails
    // to compile rather than wiring a field to the wrong value.
    return new DeliveryMapFragment_MembersInjector(androidInjectorProvider, appContextProvider, viewModelFactoryProvider, errorHandlerProvider, locationManagerProvider, generalConfigProvider);
  }

  @Override
  public void injectMembers(DeliveryMapFragment instance) {
    // Fields are written strictly in this order, and each get() runs just before its own
    // assignment. If a Provider throws, the fields before it stay filled and the later ones keep
    // whatever they held before.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ContextFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectGeneralConfig(instance, generalConfigProvider.get());
  }

  /**
   * These setters assign the field directly with no null check, so the field must stay non-private
   * and visible from this package. A null from a Provider is stored as is.
   */
  public static void injectViewModelFactory(DeliveryMapFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectErrorHandler(DeliveryMapFragment instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectLocationManager(DeliveryMapFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectGeneralConfig(DeliveryMapFragment instance,
      GeneralConfig generalConfig) {
    instance.generalConfig = generalConfig;
  }
}

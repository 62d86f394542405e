/*
 * Fills the injectable fields of a PrivateNotificationDetailsDialog from four providers that are
 * held since construction. injectMembers asks each provider for one value per call and writes it
 * straight into the dialog. The base dialog's android injector goes in first, through the
 * DaggerDialogFragment helper, followed by the app context, the view model factory and the Glide
 * request manager. The public static inject methods let other injection code set a single field
 * without building this class.
 */
package club.dalvevan.vdh.view.profile.notifications;

import android.content.Context;

import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class PrivateNotificationDetailsDialog_MembersInjector implements MembersInjector<PrivateNotificationDetailsDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  public PrivateNotificationDetailsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Context> appContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RequestManager> glideProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.glideProvider = glideProvider;
  }

  public static MembersInjector<PrivateNotificationDetailsDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Context> appContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<RequestManager> glideProvider) {
    return new PrivateNotificationDetailsDialog_MembersInjector(androidInjectorProvider, appContextProvider, viewModelFactoryProvider, glideProvider);
  }

  /**
   * Calling this again on the same dialog asks every provider anew and overwrites all four fields.
   */
  @Override
  public void injectMembers(PrivateNotificationDetailsDialog instance) {
    // The inherited android injector is set before the dialog's own fields, and each provider's
    // get() runs exactly once per injectMembers call.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGlide(instance, glideProvider.get());
  }

  /**
   * These are plain field writes, so the dialog's fields must be visible within this package; a
   * null instance throws NullPointerException here.
   */
  public static void injectAppContext(
      PrivateNotificationDetailsDialog instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectViewModelFactory(
      PrivateNotificationDetailsDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGlide(
      PrivateNotificationDetailsDialog instance, RequestManager glide) {
    instance.glide = glide;
  }
}

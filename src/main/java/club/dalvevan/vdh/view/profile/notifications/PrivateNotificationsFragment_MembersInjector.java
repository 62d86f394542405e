/*
 * Fills five injectable fields of a PrivateNotificationsFragment from providers stored by the
 * constructor or by create(). injectMembers sets the fields in a fixed order: first the inherited
 * android injector through the DaggerFragment helper, then the view model factory, app context,
 * Glide request manager and error handler. Each field takes one value from its provider. The
 * static inject methods set one field at a time for injection code that does not hold this class.
 */
package club.dalvevan.vdh.view.profile.notifications;

import android.content.Context;

import club.dalvevan.vdh.usecases.ErrorHandler;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PrivateNotificationsFragment_MembersInjector
    implements MembersInjector<PrivateNotificationsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Only stores the providers, so building the injector requests no dependency at all.
   */
  public PrivateNotificationsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Context> appContextProvider,
      Provider<RequestManager> glideProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appContextProvider = appContextProvider;
    this.glideProvider = glideProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PrivateNotificationsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<Context> appContextProvider,
      Provider<RequestManager> glideProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PrivateNotificationsFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        appContextProvider,
        glideProvider,
        errorHandlerProvider);
  }

  /**
   * Each call pulls exactly one value from each of the five providers, so injecting the same
   * fragment twice replaces every field with fresh provider results.
   */
  @Override
  public void injectMembers(PrivateNotificationsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectGlide(instance, glideProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectViewModelFactory(
      PrivateNotificationsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * A null from a provider is stored as it is, and a null fragment throws NullPointerException.
   */
  public static void injectAppContext(PrivateNotificationsFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectGlide(PrivateNotificationsFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  /**
   * ErrorHandler is the one dependency this fragment receives that the details dialog injector
   * does not set.
   */
  public static void injectErrorHandler(
      PrivateNotificationsFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}

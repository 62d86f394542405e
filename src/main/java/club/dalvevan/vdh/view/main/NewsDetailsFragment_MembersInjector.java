/*
 * Fills the dependency fields of a NewsDetailsFragment from five Providers that the constructor
 * and create only store. Each injectMembers call reads every Provider once and writes the result
 * straight into the fragment. Only the Android injector goes through another class's helper, the
 * DaggerFragment injector's. The app context, view-model factory, Glide request manager and phone
 * manager are set by this class's own static methods, so appContext is assigned on
 * NewsDetailsFragment directly.
 */
package club.dalvevan.vdh.view.main;

import android.content.Context;

import club.dalvevan.vdh.usecases.PhoneManager;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class NewsDetailsFragment_MembersInjector implements MembersInjector<NewsDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<PhoneManager> phoneManagerProvider;

  public NewsDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<PhoneManager> phoneManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.glideProvider = glideProvider;
    this.phoneManagerProvider = phoneManagerProvider;
  }

  public static MembersInjector<NewsDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<PhoneManager> phoneManagerProvider) {
    return new NewsDetailsFragment_MembersInjector(androidInjectorProvider, appContextProvider, viewModelFactoryProvider, glideProvider, phoneManagerProvider);
  }

  @Override
  public void injectMembers(NewsDetailsFragment instance) {
    // This is set first, and the remaining fields follow in order. A Provider that throws leaves
    // every field after it unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppContext(instance, appContextProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectGlide(instance, glideProvider.get());
    injectPhoneManager(instance, phoneManagerProvider.get());
  }

  /**
   * Unlike MainFragment's injector, this one sets appContext through its own helper rather than
   * ContextFragment's, writing the field on this fragment type.
   */
  public static void injectAppContext(NewsDetailsFragment instance, Context appContext) {
    instance.appContext = appContext;
  }

  public static void injectViewModelFactory(NewsDetailsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGlide(NewsDetailsFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  /**
   * This is a direct field write, so phoneManager must be visible in this package. The value is
   * stored as given, null included.
   */
  public static void injectPhoneManager(NewsDetailsFragment instance, PhoneManager phoneManager) {
    instance.phoneManager = phoneManager;
  }
}

/*
 * Fills the injected fields of a FragmentWithBasket that already exists, rather than constructing
 * one. create() stores four providers. injectMembers then reads each provider and writes the
 * result into the fragment: first the Android injector and application context, through the
 * base-class injectors, then the view-model factory and format helper, through this class's own
 * setters. Each static setter can also be called on its own to set just one field.
 */
package club.dalvevan.vdh.delivery.view;

import android.content.Context;

import club.dalvevan.vdh.utils.ViewFormatHelper;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class FragmentWithBasket_MembersInjector implements MembersInjector<FragmentWithBasket> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ViewFormatHelper> formatHelperProvider;

  public FragmentWithBasket_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewFormatHelper> formatHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.formatHelperProvider = formatHelperProvider;
  }

  public static MembersInjector<FragmentWithBasket> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ViewFormatHelper> formatHelperProvider) {
    return new FragmentWithBasket_MembersInjector(androidInjectorProvider, appContextProvider, viewModelFactoryProvider, formatHelperProvider);
  }

  @Override
  public void injectMembers(FragmentWithBasket instance) {
    // The fields are filled from the top of the class hierarchy downward: DaggerFragment's
    // injector, then ContextFragment's, then this fragment's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ContextFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Values are taken from the providers only at injection time, so the fragment keeps whatever
    // instance each provider returned then.
    injectFormatHelper(instance, formatHelperProvider.get());
  }

  public static void injectViewModelFactory(FragmentWithBasket instance,
      ViewModelFactory viewModelFactory) {
    // The field is assigned directly, so it has to be visible to this class within the package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFormatHelper(FragmentWithBasket instance, ViewFormatHelper formatHelper) {
    instance.formatHelper = formatHelper;
  }
}

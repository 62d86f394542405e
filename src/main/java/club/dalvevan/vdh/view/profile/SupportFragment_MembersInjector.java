/*
 * Fills a SupportFragment's two fields, the Android injector and the app context, from Providers
 * that the constructor and create only store. Each injectMembers call reads both Providers once.
 * It sets the Android injector first, through the DaggerFragment injector's helper, then the app
 * context through this class's own setter.
 */
package club.dalvevan.vdh.view.profile;

import android.content.Context;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SupportFragment_MembersInjector implements MembersInjector<SupportFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  public SupportFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<SupportFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider) {
    return new SupportFragment_MembersInjector(androidInjectorProvider, appContextProvider);
  }

  @Override
  public void injectMembers(SupportFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * The setter writes the field directly, so appContext must not be private on SupportFragment.
   * The value is stored without any check.
   */
  public static void injectAppContext(SupportFragment instance, Context appContext) {
    instance.appContext = appContext;
  }
}

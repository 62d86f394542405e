/*
 * Fills an AboutUsFragment's three dependency fields from Providers kept by the constructor and
 * create. Each injectMembers call resolves every Provider once. It writes the Android injector and
 * the app context through the DaggerFragment and ContextFragment injectors' static helpers. It
 * then sets the domain switch helper with this class's own setter.
 */
package club.dalvevan.vdh.view.profile;

import android.content.Context;

import club.dalvevan.vdh.usecases.library.base.usecases.DomainSwitchHelper;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AboutUsFragment_MembersInjector implements MembersInjector<AboutUsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<DomainSwitchHelper> domainSwitchHelperProvider;

  public AboutUsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<DomainSwitchHelper> domainSwitchHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.domainSwitchHelperProvider = domainSwitchHelperProvider;
  }

  public static MembersInjector<AboutUsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<DomainSwitchHelper> domainSwitchHelperProvider) {
    return new AboutUsFragment_MembersInjector(androidInjectorProvider, appContextProvider, domainSwitchHelperProvider);
  }

  @Override
  public void injectMembers(AboutUsFragment instance) {
    // The order matters when a call fails: if an earlier get throws, the fields after it are left
    // unset.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ContextFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    injectDomainSwitchHelper(instance, domainSwitchHelperProvider.get());
  }

  /**
   * The setter is public and static, so the field can be set without building an injector. The
   * value is stored as given, with no null check.
   */
  public static void injectDomainSwitchHelper(AboutUsFragment instance,
      DomainSwitchHelper domainSwitchHelper) {
    instance.domainSwitchHelper = domainSwitchHelper;
  }
}

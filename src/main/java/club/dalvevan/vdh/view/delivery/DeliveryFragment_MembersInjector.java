/*
 * Fills a DeliveryFragment's injectable fields from three stored providers. injectMembers hands
 * the android injector and app context to the injectors of the parent types DaggerFragment and
 * ContextFragment. It then writes the general configuration straight into the fragment's own
 * field.
 */
package club.dalvevan.vdh.view.delivery;

import android.content.Context;

import club.dalvevan.vdh.config.pojos.general.GeneralConfig;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DeliveryFragment_MembersInjector implements MembersInjector<DeliveryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  /**
   * This is the only provider whose value lands in a field declared on DeliveryFragment itself.
   */
  private final Provider<GeneralConfig> generalConfigProvider;

  public DeliveryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<GeneralConfig> generalConfigProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.generalConfigProvider = generalConfigProvider;
  }

  public static MembersInjector<DeliveryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<GeneralConfig> generalConfigProvider) {
    return new DeliveryFragment_MembersInjector(
        androidInjectorProvider, appContextProvider, generalConfigProvider);
  }

  @Override
  public void injectMembers(DeliveryFragment instance) {
    // Parent-type fields come first. The app context goes through ContextFragment_MembersInjector
    // rather than into a field declared on this fragment.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ContextFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    instance.generalConfig = generalConfigProvider.get();
  }

  /**
   * Sets only generalConfig; the two parent-type fields keep whatever they already held.
   */
  public static void injectGeneralConfig(
      DeliveryFragment instance, GeneralConfig generalConfig) {
    instance.generalConfig = generalConfig;
  }
}

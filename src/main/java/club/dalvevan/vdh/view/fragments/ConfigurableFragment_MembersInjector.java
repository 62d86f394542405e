/*
 * Supplies a ConfigurableFragment with its DaggerFragment androidInjector and its uiConfigHelper,
 * pulling both from providers only when injectMembers is called. Subclass injectors call the
 * public static injectUiConfigHelper to set this inherited field.
 */
package club.dalvevan.vdh.view.fragments;

import club.dalvevan.vdh.config.UIConfigHelper;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ConfigurableFragment_MembersInjector implements MembersInjector<ConfigurableFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<UIConfigHelper> uiConfigHelperProvider;

  public ConfigurableFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UIConfigHelper> uiConfigHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.uiConfigHelperProvider = uiConfigHelperProvider;
  }

  public static MembersInjector<ConfigurableFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<UIConfigHelper> uiConfigHelperProvider) {
    return new ConfigurableFragment_MembersInjector(androidInjectorProvider, uiConfigHelperProvider);
  }

  @Override
  public void injectMembers(ConfigurableFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base-class injector, so fields are set from the top of the hierarchy down.
    // get() is called on every injection, so whether fragments share one helper depends on how
    // that binding is scoped.
    injectUiConfigHelper(instance, uiConfigHelperProvider.get());
  }

  public static void injectUiConfigHelper(ConfigurableFragment instance,
      UIConfigHelper uiConfigHelper) {
    instance.uiConfigHelper = uiConfigHelper;
  }
}

/*
 * Supplies BottomNavConfigHelper objects built from a GeneralConfig. get() takes a config from the
 * stored provider and passes it to newInstance, which calls the constructor. newInstance is
 * static, so a caller that already has a config can skip the factory.
 */
package club.dalvevan.vdh.config.navigation;

import club.dalvevan.vdh.config.pojos.general.GeneralConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavConfigHelper_Factory implements Factory<BottomNavConfigHelper> {
  private final Provider<GeneralConfig> generalConfigProvider;

  public BottomNavConfigHelper_Factory(Provider<GeneralConfig> generalConfigProvider) {
    this.generalConfigProvider = generalConfigProvider;
  }

  @Override
  public BottomNavConfigHelper get() {
    // The provider is asked again on every call, and newInstance always calls new, so each get()
    // returns a distinct helper.
    return newInstance(generalConfigProvider.get());
  }

  public static BottomNavConfigHelper_Factory create(
      Provider<GeneralConfig> generalConfigProvider) {
    return new BottomNavConfigHelper_Factory(generalConfigProvider);
  }

  public static BottomNavConfigHelper newInstance(GeneralConfig generalConfig) {
    return new BottomNavConfigHelper(generalConfig);
  }
}

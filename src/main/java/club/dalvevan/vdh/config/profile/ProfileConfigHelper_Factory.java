/*
 * Produces ProfileConfigHelper objects the same way the config factories above do. On each get(),
 * the ConfigHelper provider is read and its result passed through newInstance to the constructor.
 */
package club.dalvevan.vdh.config.profile;

import club.dalvevan.vdh.config.ConfigHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileConfigHelper_Factory implements Factory<ProfileConfigHelper> {
  private final Provider<ConfigHelper> configHelperProvider;

  public ProfileConfigHelper_Factory(Provider<ConfigHelper> configHelperProvider) {
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public ProfileConfigHelper get() {
    return newInstance(configHelperProvider.get());
  }

  public static ProfileConfigHelper_Factory create(Provider<ConfigHelper> configHelperProvider) {
    return new ProfileConfigHelper_Factory(configHelperProvider);
  }

  /**
   * Skips the provider entirely, so it works wherever a ConfigHelper is already at hand.
   */
  public static ProfileConfigHelper newInstance(ConfigHelper configHelper) {
    return new ProfileConfigHelper(configHelper);
  }
}

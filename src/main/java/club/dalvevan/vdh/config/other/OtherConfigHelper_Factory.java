/*
 * Builds OtherConfigHelper objects from a ConfigHelper. get() asks the stored provider for a
 * ConfigHelper and forwards it to the static newInstance. Callers that already hold a ConfigHelper
 * can call newInstance directly.
 */
package club.dalvevan.vdh.config.other;

import club.dalvevan.vdh.config.ConfigHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtherConfigHelper_Factory implements Factory<OtherConfigHelper> {
  private final Provider<ConfigHelper> configHelperProvider;

  public OtherConfigHelper_Factory(Provider<ConfigHelper> configHelperProvider) {
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public OtherConfigHelper get() {
    // Nothing is cached, so every call constructs a new OtherConfigHelper.
    return newInstance(configHelperProvider.get());
  }

  public static OtherConfigHelper_Factory create(Provider<ConfigHelper> configHelperProvider) {
    return new OtherConfigHelper_Factory(configHelperProvider);
  }

  public static OtherConfigHelper newInstance(ConfigHelper configHelper) {
    return new OtherConfigHelper(configHelper);
  }
}

/*
 * Turns a GeneralConfig into CountrySettings via DataModule. get() first resolves GeneralConfig
 * through its provider. The static method then passes it to the module and rejects a null result,
 * so this binding depends on whatever binding supplies GeneralConfig.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.CountrySettings;
import club.dalvevan.vdh.config.pojos.general.GeneralConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideCountrySettings$app_releaseFactory implements Factory<CountrySettings> {
  private final DataModule module;

  /**
   * Resolved on every get(), so each new CountrySettings is built from whatever GeneralConfig the
   * provider returns at that moment.
   */
  private final Provider<GeneralConfig> generalConfigProvider;

  public DataModule_ProvideCountrySettings$app_releaseFactory(DataModule module,
      Provider<GeneralConfig> generalConfigProvider) {
    this.module = module;
    this.generalConfigProvider = generalConfigProvider;
  }

  @Override
  public CountrySettings get() {
    return provideCountrySettings$app_release(module, generalConfigProvider.get());
  }

  public static DataModule_ProvideCountrySettings$app_releaseFactory create(DataModule module,
      Provider<GeneralConfig> generalConfigProvider) {
    return new DataModule_ProvideCountrySettings$app_releaseFactory(module, generalConfigProvider);
  }

  public static CountrySettings provideCountrySettings$app_release(DataModule instance,
      GeneralConfig generalConfig) {
    return Preconditions.checkNotNull(instance.provideCountrySettings$app_release(generalConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies LoyaltyHelper objects for injection. Each get call takes a Context and a GeneralConfig
 * from their providers and passes them to the DataModule's provide method. The static helper turns
 * a null result from the module into a NullPointerException with the message shown, so a null
 * never reaches an injection site.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;

import club.dalvevan.vdh.config.pojos.general.GeneralConfig;
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLoyaltyHelper$app_releaseFactory implements Factory<LoyaltyHelper> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GeneralConfig> generalConfigProvider;

  public DataModule_ProvideLoyaltyHelper$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider, Provider<GeneralConfig> generalConfigProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.generalConfigProvider = generalConfigProvider;
  }

  @Override
  public LoyaltyHelper get() {
    // This factory stores no instance between calls. Both providers are asked again on every get,
    // and the module method is invoked again each time.
    return provideLoyaltyHelper$app_release(module, contextProvider.get(), generalConfigProvider.get());
  }

  public static DataModule_ProvideLoyaltyHelper$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<GeneralConfig> generalConfigProvider) {
    return new DataModule_ProvideLoyaltyHelper$app_releaseFactory(module, contextProvider, generalConfigProvider);
  }

  public static LoyaltyHelper provideLoyaltyHelper$app_release(DataModule module, Context context,
      GeneralConfig generalConfig) {
    return Preconditions.checkNotNull(module.provideLoyaltyHelper$app_release(context, generalConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

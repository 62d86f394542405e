/*
 * Produces the GeneralConfig by passing a Context and a ConfigHelper to DataModule. get() resolves
 * Context before ConfigHelper, and the static method then calls the module with both and throws
 * NullPointerException if it returns null. Both dependencies come only from the providers; the
 * factory holds no config of its own.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;

import club.dalvevan.vdh.config.ConfigHelper;
import club.dalvevan.vdh.config.pojos.general.GeneralConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGeneralConfig$app_releaseFactory implements Factory<GeneralConfig> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigHelper> configHelperProvider;

  public DataModule_ProvideGeneralConfig$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider, Provider<ConfigHelper> configHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configHelperProvider = configHelperProvider;
  }

  @Override
  public GeneralConfig get() {
    // Arguments resolve left to right, so a failure inside the Context provider stops the call
    // before ConfigHelper is ever requested. Both values are resolved again on each call.
    return provideGeneralConfig$app_release(module, contextProvider.get(), configHelperProvider.get());
  }

  public static DataModule_ProvideGeneralConfig$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<ConfigHelper> configHelperProvider) {
    return new DataModule_ProvideGeneralConfig$app_releaseFactory(module, contextProvider, configHelperProvider);
  }

  public static GeneralConfig provideGeneralConfig$app_release(DataModule instance,
      Context context, ConfigHelper configHelper) {
    return Preconditions.checkNotNull(instance.provideGeneralConfig$app_release(context, configHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

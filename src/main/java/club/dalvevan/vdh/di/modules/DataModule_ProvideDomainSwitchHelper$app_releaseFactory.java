/*
 * Builds a DomainSwitchHelper from SharedPreferences and a Context through DataModule. get()
 * resolves both providers, SharedPreferences first and then Context, because Java evaluates
 * arguments left to right. It passes them to the static method, which forwards them to the module
 * in the same order and throws NullPointerException if the module returns null.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import club.dalvevan.vdh.usecases.library.base.usecases.DomainSwitchHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDomainSwitchHelper$app_releaseFactory implements Factory<DomainSwitchHelper> {
  private final DataModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  /**
   * Both providers are stored unresolved. Neither is touched until get() runs, so building the
   * factory creates neither dependency.
   */
  public DataModule_ProvideDomainSwitchHelper$app_releaseFactory(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DomainSwitchHelper get() {
    return provideDomainSwitchHelper$app_release(module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static DataModule_ProvideDomainSwitchHelper$app_releaseFactory create(DataModule module,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new DataModule_ProvideDomainSwitchHelper$app_releaseFactory(module, sharedPreferencesProvider, contextProvider);
  }

  public static DomainSwitchHelper provideDomainSwitchHelper$app_release(DataModule instance,
      SharedPreferences sharedPreferences, Context context) {
    return Preconditions.checkNotNull(instance.provideDomainSwitchHelper$app_release(sharedPreferences, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies ViewFormatHelper objects by resolving a Context and a CountrySettings from their
 * providers and passing both to the DataModule's provide method. The static provide method lets
 * callers build one directly from explicit arguments. Both paths fail with a NullPointerException
 * if the module returns null.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;

import club.dalvevan.vdh.CountrySettings;
import club.dalvevan.vdh.utils.ViewFormatHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideViewFormatHelper$app_releaseFactory implements Factory<ViewFormatHelper> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CountrySettings> countrySettingsProvider;

  public DataModule_ProvideViewFormatHelper$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider, Provider<CountrySettings> countrySettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.countrySettingsProvider = countrySettingsProvider;
  }

  @Override
  public ViewFormatHelper get() {
    // Context is resolved before CountrySettings. This order matches the module method's
    // parameters and must be kept if either list changes.
    return provideViewFormatHelper$app_release(module, contextProvider.get(), countrySettingsProvider.get());
  }

  public static DataModule_ProvideViewFormatHelper$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider, Provider<CountrySettings> countrySettingsProvider) {
    return new DataModule_ProvideViewFormatHelper$app_releaseFactory(module, contextProvider, countrySettingsProvider);
  }

  public static ViewFormatHelper provideViewFormatHelper$app_release(DataModule module,
      Context context, CountrySettings countrySettings) {
    return Preconditions.checkNotNull(module.provideViewFormatHelper$app_release(context, countrySettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}

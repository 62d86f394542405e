/*
 * Builds ViewFormatHelper objects from a Context and a CountrySettings. The factory stores only
 * the two providers and resolves both each time get() runs, not when the factory is created.
 */
package club.dalvevan.vdh.utils;

import android.content.Context;

import club.dalvevan.vdh.CountrySettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewFormatHelper_Factory implements Factory<ViewFormatHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<CountrySettings> countrySettingsProvider;

  public ViewFormatHelper_Factory(Provider<Context> contextProvider,
      Provider<CountrySettings> countrySettingsProvider) {
    this.contextProvider = contextProvider;
    this.countrySettingsProvider = countrySettingsProvider;
  }

  @Override
  public ViewFormatHelper get() {
    // Both providers are queried on every call and nothing is cached here, so whether callers
    // share one helper depends on how those providers are bound.
    return newInstance(contextProvider.get(), countrySettingsProvider.get());
  }

  public static ViewFormatHelper_Factory create(Provider<Context> contextProvider,
      Provider<CountrySettings> countrySettingsProvider) {
    return new ViewFormatHelper_Factory(contextProvider, countrySettingsProvider);
  }

  /**
   * Static entry point that skips the providers for callers that already hold both values; the
   * arguments go straight to the constructor unchecked.
   */
  public static ViewFormatHelper newInstance(Context context, CountrySettings countrySettings) {
    return new ViewFormatHelper(context, countrySettings);
  }
}

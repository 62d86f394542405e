/*
 * Builds GeneralIcons from a background colour and an app Context, both taken from providers on
 * every get call. The static newInstance takes plain values, so a caller that already holds them
 * can skip the providers.
 */
package club.dalvevan.vdh.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeneralIcons_Factory implements Factory<GeneralIcons> {
  private final Provider<Integer> bgColorProvider;

  private final Provider<Context> appContextProvider;

  public GeneralIcons_Factory(Provider<Integer> bgColorProvider,
      Provider<Context> appContextProvider) {
    this.bgColorProvider = bgColorProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GeneralIcons get() {
    // The Integer from bgColorProvider is unboxed to int for newInstance, so a null from that
    // provider would throw NullPointerException here.
    return newInstance(bgColorProvider.get(), appContextProvider.get());
  }

  public static GeneralIcons_Factory create(Provider<Integer> bgColorProvider,
      Provider<Context> appContextProvider) {
    return new GeneralIcons_Factory(bgColorProvider, appContextProvider);
  }

  public static GeneralIcons newInstance(int bgColor, Context appContext) {
    return new GeneralIcons(bgColor, appContext);
  }
}

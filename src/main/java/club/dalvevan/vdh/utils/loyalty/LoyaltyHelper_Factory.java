/*
 * Builds LoyaltyHelper objects from a Context and a GeneralConfig. The factory stores only the two
 * providers and resolves them lazily, once per get() call.
 */
package club.dalvevan.vdh.utils.loyalty;

import android.content.Context;

import club.dalvevan.vdh.config.pojos.general.GeneralConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyHelper_Factory implements Factory<LoyaltyHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<GeneralConfig> generalConfigProvider;

  public LoyaltyHelper_Factory(Provider<Context> contextProvider,
      Provider<GeneralConfig> generalConfigProvider) {
    this.contextProvider = contextProvider;
    this.generalConfigProvider = generalConfigProvider;
  }

  @Override
  public LoyaltyHelper get() {
    // The Context provider is queried before the GeneralConfig provider; if the first throws, the
    // second is never asked and no helper is built.
    return newInstance(contextProvider.get(), generalConfigProvider.get());
  }

  public static LoyaltyHelper_Factory create(Provider<Context> contextProvider,
      Provider<GeneralConfig> generalConfigProvider) {
    return new LoyaltyHelper_Factory(contextProvider, generalConfigProvider);
  }

  /**
   * Static entry point for callers that already hold both dependencies; nothing is checked before
   * the constructor runs.
   */
  public static LoyaltyHelper newInstance(Context context, GeneralConfig generalConfig) {
    return new LoyaltyHelper(context, generalConfig);
  }
}

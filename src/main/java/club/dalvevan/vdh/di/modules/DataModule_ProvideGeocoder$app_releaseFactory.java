/*
 * Supplies Android's Geocoder, built by DataModule from a Context. get() resolves the Context
 * provider and the static method passes the Context to the module. A null result is turned into a
 * NullPointerException instead of reaching the injection site.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;
import android.location.Geocoder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGeocoder$app_releaseFactory implements Factory<Geocoder> {
  private final DataModule module;

  /**
   * Held as a provider rather than a Context, so the Context is requested only when get() runs.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvideGeocoder$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Geocoder get() {
    return provideGeocoder$app_release(module, contextProvider.get());
  }

  public static DataModule_ProvideGeocoder$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideGeocoder$app_releaseFactory(module, contextProvider);
  }

  public static Geocoder provideGeocoder$app_release(DataModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideGeocoder$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

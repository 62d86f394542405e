/*
 * Returns a PlacesClient for injection by resolving a Context and passing it to the DataModule's
 * provide method. The static provide method can also be called on its own with an explicit module
 * and Context. Like the instance path, it refuses a null result with a NullPointerException.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidePlaceClient$app_releaseFactory implements Factory<PlacesClient> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidePlaceClient$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesClient get() {
    // Delegating to the static method means both paths share one null check.
    return providePlaceClient$app_release(module, contextProvider.get());
  }

  public static DataModule_ProvidePlaceClient$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidePlaceClient$app_releaseFactory(module, contextProvider);
  }

  public static PlacesClient providePlaceClient$app_release(DataModule module, Context context) {
    return Preconditions.checkNotNull(module.providePlaceClient$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an OkHttp Cache created by DataModule from a Context. get() resolves the Context
 * provider and passes the Context through the static method to the module. That method throws
 * NullPointerException if the module returns null, so this binding never yields a null Cache.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class DataModule_ProvideHttpCache$app_releaseFactory implements Factory<Cache> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideHttpCache$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideHttpCache$app_release(module, contextProvider.get());
  }

  public static DataModule_ProvideHttpCache$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    // Each create call builds a separate factory around the given module and provider.
    return new DataModule_ProvideHttpCache$app_releaseFactory(module, contextProvider);
  }

  public static Cache provideHttpCache$app_release(DataModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideHttpCache$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

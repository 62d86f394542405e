/*
 * Builds the OkHttpClient binding from three inputs: an okhttp3 Cache, a Context and a
 * CustomHeaderInterceptor. Each comes from its own provider and is passed in that order to the
 * DataModule method. The constructor and create only store the providers, and nothing is resolved
 * until get runs. A null client from the module triggers a NullPointerException with the message
 * shown.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;

import club.dalvevan.vdh.model.network.CustomHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DataModule_ProvideOkhttpClientWithLogging$app_releaseFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider;

  public DataModule_ProvideOkhttpClientWithLogging$app_releaseFactory(DataModule module,
      Provider<Cache> cacheProvider, Provider<Context> contextProvider,
      Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.contextProvider = contextProvider;
    this.customHeaderInterceptorProvider = customHeaderInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The three providers are resolved left to right: cache, context, interceptor. This order must
    // match the module method's parameter list, so keep them aligned if either changes.
    return provideOkhttpClientWithLogging$app_release(module, cacheProvider.get(), contextProvider.get(), customHeaderInterceptorProvider.get());
  }

  public static DataModule_ProvideOkhttpClientWithLogging$app_releaseFactory create(
      DataModule module, Provider<Cache> cacheProvider, Provider<Context> contextProvider,
      Provider<CustomHeaderInterceptor> customHeaderInterceptorProvider) {
    return new DataModule_ProvideOkhttpClientWithLogging$app_releaseFactory(module, cacheProvider, contextProvider, customHeaderInterceptorProvider);
  }

  public static OkHttpClient provideOkhttpClientWithLogging$app_release(DataModule module,
      Cache cache, Context context, CustomHeaderInterceptor customHeaderInterceptor) {
    return Preconditions.checkNotNull(module.provideOkhttpClientWithLogging$app_release(cache, context, customHeaderInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

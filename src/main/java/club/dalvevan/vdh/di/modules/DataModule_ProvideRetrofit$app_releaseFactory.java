/*
 * Assembles the Retrofit binding from an OkHttpClient, a base URL string and a DomainSwitchHelper,
 * each pulled from its own provider when get runs. The values go straight to the DataModule's
 * provide method in that order. A null Retrofit is rejected with a NullPointerException. The two
 * API service factories in this package take a Retrofit provider as their input.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.usecases.library.base.usecases.DomainSwitchHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_ProvideRetrofit$app_releaseFactory implements Factory<Retrofit> {
  private final DataModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The base URL is resolved again on each get. The Retrofit built therefore reflects the String
   * the provider yields at that moment.
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<DomainSwitchHelper> domainSwitchHelperProvider;

  public DataModule_ProvideRetrofit$app_releaseFactory(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<DomainSwitchHelper> domainSwitchHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.domainSwitchHelperProvider = domainSwitchHelperProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit$app_release(module, okHttpClientProvider.get(), baseUrlProvider.get(), domainSwitchHelperProvider.get());
  }

  public static DataModule_ProvideRetrofit$app_releaseFactory create(DataModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider,
      Provider<DomainSwitchHelper> domainSwitchHelperProvider) {
    return new DataModule_ProvideRetrofit$app_releaseFactory(module, okHttpClientProvider, baseUrlProvider, domainSwitchHelperProvider);
  }

  public static Retrofit provideRetrofit$app_release(DataModule module, OkHttpClient okHttpClient,
      String baseUrl, DomainSwitchHelper domainSwitchHelper) {
    return Preconditions.checkNotNull(module.provideRetrofit$app_release(okHttpClient, baseUrl, domainSwitchHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

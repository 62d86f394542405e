/*
 * Supplies an APILoginService built by DataModule from a Retrofit instance. get() takes Retrofit
 * from retrofitProvider and the static method passes it to the module. A null result is rejected
 * with a NullPointerException rather than returned.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.model.network.services.APILoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideLoginServiceAPI$app_releaseFactory implements Factory<APILoginService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideLoginServiceAPI$app_releaseFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APILoginService get() {
    return provideLoginServiceAPI$app_release(module, retrofitProvider.get());
  }

  public static DataModule_ProvideLoginServiceAPI$app_releaseFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideLoginServiceAPI$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the module and a Retrofit. The
   * result is the module's return value, unchanged once it passes the null check.
   */
  public static APILoginService provideLoginServiceAPI$app_release(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLoginServiceAPI$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Produces the APIMainService binding. It fetches a Retrofit instance from its provider, hands it
 * to the DataModule's provide method, and rejects a null result with a NullPointerException. The
 * other DataModule factories in this package follow the same shape and differ only in the inputs
 * they pull.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.model.network.services.APIMainService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideMainServiceAPI$app_releaseFactory implements Factory<APIMainService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideMainServiceAPI$app_releaseFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIMainService get() {
    // Retrofit is resolved when get runs, so the service is built from whatever Retrofit the
    // provider yields at that moment.
    return provideMainServiceAPI$app_release(module, retrofitProvider.get());
  }

  public static DataModule_ProvideMainServiceAPI$app_releaseFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideMainServiceAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static APIMainService provideMainServiceAPI$app_release(DataModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideMainServiceAPI$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

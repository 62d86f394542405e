/*
 * Yields the APIUserDataService binding by fetching Retrofit from its provider and passing it to
 * the DataModule's provide method. It follows the same path as the main service factory in this
 * package and differs only in which module method it calls. A null result raises a
 * NullPointerException.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.model.network.services.APIUserDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideUserDataServiceAPI$app_releaseFactory implements Factory<APIUserDataService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideUserDataServiceAPI$app_releaseFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIUserDataService get() {
    // Retrofit is resolved on each call, so the service is built from the Retrofit instance the
    // provider yields at that moment.
    return provideUserDataServiceAPI$app_release(module, retrofitProvider.get());
  }

  public static DataModule_ProvideUserDataServiceAPI$app_releaseFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideUserDataServiceAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static APIUserDataService provideUserDataServiceAPI$app_release(DataModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideUserDataServiceAPI$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

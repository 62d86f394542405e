/*
 * Supplies APIGeneralService by giving DataModule a Retrofit instance. get() pulls Retrofit from
 * retrofitProvider and the static method calls the module with it. A null from the module becomes
 * a NullPointerException carrying the message on that line.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.model.network.services.APIGeneralService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideGeneralServiceAPI$app_releaseFactory implements Factory<APIGeneralService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideGeneralServiceAPI$app_releaseFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIGeneralService get() {
    // Runs the full chain on every call. This factory stores no service, so repeated calls reach
    // the module each time.
    return provideGeneralServiceAPI$app_release(module, retrofitProvider.get());
  }

  public static DataModule_ProvideGeneralServiceAPI$app_releaseFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideGeneralServiceAPI$app_releaseFactory(module, retrofitProvider);
  }

  public static APIGeneralService provideGeneralServiceAPI$app_release(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideGeneralServiceAPI$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

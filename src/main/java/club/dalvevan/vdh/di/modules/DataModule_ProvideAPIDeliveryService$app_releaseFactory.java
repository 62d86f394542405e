/*
 * Supplies an APIDeliveryService to Dagger's graph by asking DataModule to build one from a
 * Retrofit instance. Each get() fetches a Retrofit from its provider and hands it to the static
 * provide method, which forwards to the module and rejects a null result.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.delivery.model.APIDeliveryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideAPIDeliveryService$app_releaseFactory implements Factory<APIDeliveryService> {
  /**
   * Module whose provide method builds the service. It must be non-null by the time get() runs,
   * because the static method calls through it.
   */
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideAPIDeliveryService$app_releaseFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIDeliveryService get() {
    return provideAPIDeliveryService$app_release(module, retrofitProvider.get());
  }

  public static DataModule_ProvideAPIDeliveryService$app_releaseFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideAPIDeliveryService$app_releaseFactory(module, retrofitProvider);
  }

  public static APIDeliveryService provideAPIDeliveryService$app_release(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAPIDeliveryService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

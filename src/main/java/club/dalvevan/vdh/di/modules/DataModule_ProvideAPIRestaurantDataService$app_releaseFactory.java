/*
 * Builds an APIRestraurantService through DataModule's
 * provideAPIRestaurantDataService$app_release, using a Retrofit taken from its provider. The
 * factory holds only the module and the provider. Each get() looks up Retrofit and calls the
 * static method, which forwards to the module and fails with NullPointerException on a null
 * result.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.model.network.services.APIRestraurantService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideAPIRestaurantDataService$app_releaseFactory implements Factory<APIRestraurantService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideAPIRestaurantDataService$app_releaseFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIRestraurantService get() {
    return provideAPIRestaurantDataService$app_release(module, retrofitProvider.get());
  }

  public static DataModule_ProvideAPIRestaurantDataService$app_releaseFactory create(
      DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideAPIRestaurantDataService$app_releaseFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller holding a module and a Retrofit can get the service without a factory
   * instance; the null check applies on this path too.
   */
  public static APIRestraurantService provideAPIRestaurantDataService$app_release(DataModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAPIRestaurantDataService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

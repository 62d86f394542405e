/*
 * Hands Dagger an APIOrdersService built by DataModule from a Retrofit instance. Each get() does a
 * fresh lookup on the Retrofit provider and feeds the result to the static provide method, which
 * calls the module and throws NullPointerException if the module returns null.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.model.network.services.APIOrdersService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideAPIOrdersService$app_releaseFactory implements Factory<APIOrdersService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideAPIOrdersService$app_releaseFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIOrdersService get() {
    return provideAPIOrdersService$app_release(module, retrofitProvider.get());
  }

  public static DataModule_ProvideAPIOrdersService$app_releaseFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideAPIOrdersService$app_releaseFactory(module, retrofitProvider);
  }

  public static APIOrdersService provideAPIOrdersService$app_release(DataModule instance,
      Retrofit retrofit) {
    // Null is rejected here rather than passed on, so a module that returns null fails at this
    // call with the quoted message instead of later where the service is injected.
    return Preconditions.checkNotNull(instance.provideAPIOrdersService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

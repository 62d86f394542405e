/*
 * Yields an APIPrivateNotificationsDataService from DataModule, given a Retrofit instance. get()
 * resolves Retrofit through its provider at call time, not at construction, so the Retrofit
 * binding is looked up only when the service is requested. The static provide method then calls
 * the module and checks the result for null.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.model.network.services.APIPrivateNotificationsDataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideAPIPrivateNotificationsDataService$app_releaseFactory implements Factory<APIPrivateNotificationsDataService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideAPIPrivateNotificationsDataService$app_releaseFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIPrivateNotificationsDataService get() {
    // Nothing is cached between calls, so a second get() runs the module method again.
    return provideAPIPrivateNotificationsDataService$app_release(module, retrofitProvider.get());
  }

  /**
   * Returns a new factory on each call, with the same effect as the constructor; no instance is
   * shared between calls.
   */
  public static DataModule_ProvideAPIPrivateNotificationsDataService$app_releaseFactory create(
      DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideAPIPrivateNotificationsDataService$app_releaseFactory(module, retrofitProvider);
  }

  public static APIPrivateNotificationsDataService provideAPIPrivateNotificationsDataService$app_release(
      DataModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAPIPrivateNotificationsDataService$app_release(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}

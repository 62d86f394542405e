/*
 * Produces MainRemoteInteractor instances for dependency injection from a stored provider of
 * APIMainService. No service is fetched until get runs. get then resolves the provider and passes
 * the result to newInstance, which builds a new interactor each time.
 */
package club.dalvevan.vdh.model.repository;

import club.dalvevan.vdh.model.network.services.APIMainService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainRemoteInteractor_Factory implements Factory<MainRemoteInteractor> {
  private final Provider<APIMainService> serviceProvider;

  public MainRemoteInteractor_Factory(Provider<APIMainService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MainRemoteInteractor get() {
    return newInstance(serviceProvider.get());
  }

  public static MainRemoteInteractor_Factory create(Provider<APIMainService> serviceProvider) {
    return new MainRemoteInteractor_Factory(serviceProvider);
  }

  public static MainRemoteInteractor newInstance(APIMainService service) {
    return new MainRemoteInteractor(service);
  }
}

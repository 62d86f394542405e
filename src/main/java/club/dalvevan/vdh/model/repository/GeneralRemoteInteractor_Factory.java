/*
 * Builds a GeneralRemoteInteractor around an APIGeneralService. The factory holds a provider of
 * the service. get resolves that provider at call time and passes the service to newInstance, so
 * each call constructs a new interactor. create is a static shorthand for the constructor.
 */
package club.dalvevan.vdh.model.repository;

import club.dalvevan.vdh.model.network.services.APIGeneralService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeneralRemoteInteractor_Factory implements Factory<GeneralRemoteInteractor> {
  private final Provider<APIGeneralService> serviceProvider;

  public GeneralRemoteInteractor_Factory(Provider<APIGeneralService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GeneralRemoteInteractor get() {
    return newInstance(serviceProvider.get());
  }

  public static GeneralRemoteInteractor_Factory create(
      Provider<APIGeneralService> serviceProvider) {
    return new GeneralRemoteInteractor_Factory(serviceProvider);
  }

  public static GeneralRemoteInteractor newInstance(APIGeneralService service) {
    return new GeneralRemoteInteractor(service);
  }
}

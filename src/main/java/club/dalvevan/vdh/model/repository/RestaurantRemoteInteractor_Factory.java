/*
 * Builds RestaurantRemoteInteractor objects from a stored provider of APIRestraurantService. get
 * resolves that provider and passes the service to newInstance, which calls the interactor
 * constructor, so every get returns a new interactor. create is a static form of the constructor.
 */
package club.dalvevan.vdh.model.repository;

import club.dalvevan.vdh.model.network.services.APIRestraurantService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantRemoteInteractor_Factory implements Factory<RestaurantRemoteInteractor> {
  private final Provider<APIRestraurantService> serviceProvider;

  public RestaurantRemoteInteractor_Factory(Provider<APIRestraurantService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RestaurantRemoteInteractor get() {
    return newInstance(serviceProvider.get());
  }

  public static RestaurantRemoteInteractor_Factory create(
      Provider<APIRestraurantService> serviceProvider) {
    return new RestaurantRemoteInteractor_Factory(serviceProvider);
  }

  public static RestaurantRemoteInteractor newInstance(APIRestraurantService service) {
    return new RestaurantRemoteInteractor(service);
  }
}

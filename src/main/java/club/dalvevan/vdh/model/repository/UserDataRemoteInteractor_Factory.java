/*
 * Turns a provider of APIUserDataService into UserDataRemoteInteractor objects. The constructor or
 * create stores the provider. On each get, the provider is asked for a service, and newInstance
 * passes it into a newly built interactor. newInstance can also be called directly with a service.
 */
package club.dalvevan.vdh.model.repository;

import club.dalvevan.vdh.model.network.services.APIUserDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRemoteInteractor_Factory implements Factory<UserDataRemoteInteractor> {
  private final Provider<APIUserDataService> serviceProvider;

  public UserDataRemoteInteractor_Factory(Provider<APIUserDataService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserDataRemoteInteractor get() {
    return newInstance(serviceProvider.get());
  }

  public static UserDataRemoteInteractor_Factory create(
      Provider<APIUserDataService> serviceProvider) {
    return new UserDataRemoteInteractor_Factory(serviceProvider);
  }

  public static UserDataRemoteInteractor newInstance(APIUserDataService service) {
    return new UserDataRemoteInteractor(service);
  }
}

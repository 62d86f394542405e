/*
 * Creates PrivateNotificationsRemoteInteractor objects from a provider of
 * APIPrivateNotificationsDataService. The provider stays unresolved until get is called. get then
 * fetches the service and forwards it to newInstance, where a new interactor is built. create
 * offers a static way to make the factory, and newInstance builds the interactor directly when the
 * service is already at hand.
 */
package club.dalvevan.vdh.model.repository;

import club.dalvevan.vdh.model.network.services.APIPrivateNotificationsDataService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateNotificationsRemoteInteractor_Factory implements Factory<PrivateNotificationsRemoteInteractor> {
  private final Provider<APIPrivateNotificationsDataService> serviceProvider;

  public PrivateNotificationsRemoteInteractor_Factory(Provider<APIPrivateNotificationsDataService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PrivateNotificationsRemoteInteractor get() {
    return newInstance(serviceProvider.get());
  }

  public static PrivateNotificationsRemoteInteractor_Factory create(
      Provider<APIPrivateNotificationsDataService> serviceProvider) {
    return new PrivateNotificationsRemoteInteractor_Factory(serviceProvider);
  }

  public static PrivateNotificationsRemoteInteractor newInstance(
      APIPrivateNotificationsDataService service) {
    return new PrivateNotificationsRemoteInteractor(service);
  }
}

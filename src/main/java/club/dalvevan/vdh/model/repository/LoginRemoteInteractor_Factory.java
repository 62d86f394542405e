/*
 * Wraps a provider of APILoginService and turns it into LoginRemoteInteractor objects. get fetches
 * the service from the provider on every call and hands it to newInstance, which constructs a new
 * interactor. create just calls the constructor.
 */
package club.dalvevan.vdh.model.repository;

import club.dalvevan.vdh.model.network.services.APILoginService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRemoteInteractor_Factory implements Factory<LoginRemoteInteractor> {
  private final Provider<APILoginService> serviceProvider;

  public LoginRemoteInteractor_Factory(Provider<APILoginService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoginRemoteInteractor get() {
    return newInstance(serviceProvider.get());
  }

  public static LoginRemoteInteractor_Factory create(Provider<APILoginService> serviceProvider) {
    return new LoginRemoteInteractor_Factory(serviceProvider);
  }

  public static LoginRemoteInteractor newInstance(APILoginService service) {
    return new LoginRemoteInteractor(service);
  }
}

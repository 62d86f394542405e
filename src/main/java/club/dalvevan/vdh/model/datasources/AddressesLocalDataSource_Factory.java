/*
 * Builds AddressesLocalDataSource instances for Dagger, taking an AddressesDao from the provider
 * on each get call and passing it to newInstance. Callers that already hold a dao can call
 * newInstance directly.
 */
package club.dalvevan.vdh.model.datasources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressesLocalDataSource_Factory implements Factory<AddressesLocalDataSource> {
  private final Provider<AddressesDao> daoProvider;

  public AddressesLocalDataSource_Factory(Provider<AddressesDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AddressesLocalDataSource get() {
    // The provider is called on every get, so instance sharing depends on the provider's scope.
    return newInstance(daoProvider.get());
  }

  public static AddressesLocalDataSource_Factory create(Provider<AddressesDao> daoProvider) {
    return new AddressesLocalDataSource_Factory(daoProvider);
  }

  public static AddressesLocalDataSource newInstance(AddressesDao dao) {
    return new AddressesLocalDataSource(dao);
  }
}

/*
 * Builds LocalDataSource instances for Dagger from a UserDao provider: get resolves the provider
 * and passes its value to newInstance, which calls the constructor.
 */
package club.dalvevan.vdh.model.datasources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<UserDao> daoProvider;

  public LocalDataSource_Factory(Provider<UserDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalDataSource get() {
    // A fresh provider lookup happens per get call, so sharing follows the provider's own scoping.
    return newInstance(daoProvider.get());
  }

  public static LocalDataSource_Factory create(Provider<UserDao> daoProvider) {
    return new LocalDataSource_Factory(daoProvider);
  }

  public static LocalDataSource newInstance(UserDao dao) {
    return new LocalDataSource(dao);
  }
}

/*
 * Builds an AddressesRepository from a remote and a local address data source. The factory keeps
 * one provider for each source. get resolves both, remote first, and hands them to newInstance,
 * which passes them to the repository constructor in that same order. create and the public
 * constructor build the factory equally. newInstance lets code that already holds both sources
 * skip the providers.
 */
package club.dalvevan.vdh.model.repository;

import club.dalvevan.vdh.model.datasources.AddressRemoteDataSource;
import club.dalvevan.vdh.model.datasources.AddressesLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressesRepository_Factory implements Factory<AddressesRepository> {
  private final Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider;

  private final Provider<AddressesLocalDataSource> addressLocalDataSourceProvider;

  public AddressesRepository_Factory(
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<AddressesLocalDataSource> addressLocalDataSourceProvider) {
    this.addressRemoteDataSourceProvider = addressRemoteDataSourceProvider;
    this.addressLocalDataSourceProvider = addressLocalDataSourceProvider;
  }

  @Override
  public AddressesRepository get() {
    // Both providers are asked again on every call, and a new repository is constructed each time.
    return newInstance(
        addressRemoteDataSourceProvider.get(), addressLocalDataSourceProvider.get());
  }

  public static AddressesRepository_Factory create(
      Provider<AddressRemoteDataSource> addressRemoteDataSourceProvider,
      Provider<AddressesLocalDataSource> addressLocalDataSourceProvider) {
    return new AddressesRepository_Factory(
        addressRemoteDataSourceProvider, addressLocalDataSourceProvider);
  }

  public static AddressesRepository newInstance(
      AddressRemoteDataSource addressRemoteDataSource,
      AddressesLocalDataSource addressLocalDataSource) {
    return new AddressesRepository(addressRemoteDataSource, addressLocalDataSource);
  }
}

/*
 * Builds a UserDataRepository from a UserRemoteDataSource and a LocalDataSource. The factory holds
 * a provider for each source. get resolves the remote source first and then the local one.
 * newInstance passes them to the repository constructor in that order, so each get returns a new
 * repository.
 */
package club.dalvevan.vdh.model.repository;

import club.dalvevan.vdh.model.datasources.LocalDataSource;
import club.dalvevan.vdh.model.datasources.UserRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataRepository_Factory implements Factory<UserDataRepository> {
  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  /**
   * Despite its name, this provider supplies the LocalDataSource that newInstance receives as its
   * localDataSource argument.
   */
  private final Provider<LocalDataSource> ordersLocalDataSourceProvider;

  public UserDataRepository_Factory(
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> ordersLocalDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.ordersLocalDataSourceProvider = ordersLocalDataSourceProvider;
  }

  @Override
  public UserDataRepository get() {
    return newInstance(
        remoteDataSourceProvider.get(), ordersLocalDataSourceProvider.get());
  }

  public static UserDataRepository_Factory create(
      Provider<UserRemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> ordersLocalDataSourceProvider) {
    return new UserDataRepository_Factory(
        remoteDataSourceProvider, ordersLocalDataSourceProvider);
  }

  public static UserDataRepository newInstance(
      UserRemoteDataSource remoteDataSource, LocalDataSource localDataSource) {
    return new UserDataRepository(remoteDataSource, localDataSource);
  }
}

/*
 * Provides an AddressesDao taken from an AppDatabase via DataModule. get() asks dbProvider for the
 * database and passes it to the static method, which returns whatever the module yields once it
 * has checked that the value is non-null.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.model.database.AppDatabase;
import club.dalvevan.vdh.model.datasources.AddressesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAddressesDao$app_releaseFactory implements Factory<AddressesDao> {
  private final DataModule module;

  private final Provider<AppDatabase> dbProvider;

  public DataModule_ProvideAddressesDao$app_releaseFactory(DataModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AddressesDao get() {
    // The database is obtained before the module runs, because Java evaluates arguments first; a
    // failure while building the database stops the call before the module is reached.
    return provideAddressesDao$app_release(module, dbProvider.get());
  }

  public static DataModule_ProvideAddressesDao$app_releaseFactory create(DataModule module,
      Provider<AppDatabase> dbProvider) {
    return new DataModule_ProvideAddressesDao$app_releaseFactory(module, dbProvider);
  }

  public static AddressesDao provideAddressesDao$app_release(DataModule instance, AppDatabase db) {
    return Preconditions.checkNotNull(instance.provideAddressesDao$app_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}

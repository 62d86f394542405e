/*
 * Produces the UserDao binding from an AppDatabase taken from its provider. It passes the database
 * to the DataModule's provide method and refuses a null result with a NullPointerException.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.model.database.AppDatabase;
import club.dalvevan.vdh.model.datasources.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideUserDao$app_releaseFactory implements Factory<UserDao> {
  private final DataModule module;

  private final Provider<AppDatabase> dbProvider;

  public DataModule_ProvideUserDao$app_releaseFactory(DataModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public UserDao get() {
    // get resolves the database first. Any failure while obtaining it therefore surfaces here,
    // before the module method runs.
    return provideUserDao$app_release(module, dbProvider.get());
  }

  public static DataModule_ProvideUserDao$app_releaseFactory create(DataModule module,
      Provider<AppDatabase> dbProvider) {
    return new DataModule_ProvideUserDao$app_releaseFactory(module, dbProvider);
  }

  public static UserDao provideUserDao$app_release(DataModule module, AppDatabase db) {
    return Preconditions.checkNotNull(module.provideUserDao$app_release(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}

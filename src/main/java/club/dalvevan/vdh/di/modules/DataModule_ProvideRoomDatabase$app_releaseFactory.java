/*
 * Provides the AppDatabase by resolving a Context and handing it to the DataModule's provide
 * method. If the module returns null, it fails with a NullPointerException. The UserDao factory in
 * this package takes an AppDatabase provider as its input.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;

import club.dalvevan.vdh.model.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRoomDatabase$app_releaseFactory implements Factory<AppDatabase> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideRoomDatabase$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // This class keeps no database between calls; each get invokes the module method again.
    return provideRoomDatabase$app_release(module, contextProvider.get());
  }

  public static DataModule_ProvideRoomDatabase$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideRoomDatabase$app_releaseFactory(module, contextProvider);
  }

  public static AppDatabase provideRoomDatabase$app_release(DataModule module, Context context) {
    return Preconditions.checkNotNull(module.provideRoomDatabase$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

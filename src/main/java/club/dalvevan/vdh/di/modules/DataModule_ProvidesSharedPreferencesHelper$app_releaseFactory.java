/*
 * Returns a SharedPreferencesHelper built by the DataModule from a resolved Context. A null result
 * throws a NullPointerException carrying the message shown. Unlike the plain SharedPreferences
 * factory in this package, this one calls the module method whose name starts with provides rather
 * than provide.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;

import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesSharedPreferencesHelper$app_releaseFactory implements Factory<SharedPreferencesHelper> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvidesSharedPreferencesHelper$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesHelper get() {
    // Nothing is kept between calls; each get asks the module for a helper again.
    return providesSharedPreferencesHelper$app_release(module, contextProvider.get());
  }

  public static DataModule_ProvidesSharedPreferencesHelper$app_releaseFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvidesSharedPreferencesHelper$app_releaseFactory(module, contextProvider);
  }

  public static SharedPreferencesHelper providesSharedPreferencesHelper$app_release(
      DataModule module, Context context) {
    return Preconditions.checkNotNull(module.providesSharedPreferencesHelper$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a SharedPreferences object by passing a resolved Context to the DataModule's provide
 * method. The result is checked for null before it is returned. A null raises a
 * NullPointerException with the message shown, so injection sites never receive null.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideSharedPreferences$app_releaseFactory implements Factory<SharedPreferences> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideSharedPreferences$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Context is fetched from its provider on every call and is never stored in a field.
    return provideSharedPreferences$app_release(module, contextProvider.get());
  }

  public static DataModule_ProvideSharedPreferences$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideSharedPreferences$app_releaseFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences$app_release(DataModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideSharedPreferences$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies an IconChangeHelper that DataModule builds from a Context. get() resolves the Context
 * provider on every call and passes it through the static method. That method forwards to the
 * module and throws NullPointerException with the quoted message when the module returns null.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;

import club.dalvevan.vdh.config.icon_change.IconChangeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideIconChangeHelper$app_releaseFactory implements Factory<IconChangeHelper> {
  private final DataModule module;

  /**
   * Stored unresolved and read only inside get(), so the factory can be built before any Context
   * is available.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvideIconChangeHelper$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IconChangeHelper get() {
    return provideIconChangeHelper$app_release(module, contextProvider.get());
  }

  public static DataModule_ProvideIconChangeHelper$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideIconChangeHelper$app_releaseFactory(module, contextProvider);
  }

  public static IconChangeHelper provideIconChangeHelper$app_release(DataModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideIconChangeHelper$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

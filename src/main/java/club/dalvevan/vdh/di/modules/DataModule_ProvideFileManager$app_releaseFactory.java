/*
 * Provides a FileManager built by DataModule from a Context. Each get() resolves the Context
 * provider anew and calls the static method, which forwards to the module and rejects a null
 * result. Two get() calls may therefore return distinct FileManager objects unless the module
 * reuses one.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;

import club.dalvevan.vdh.usecases.library.base.util.FileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFileManager$app_releaseFactory implements Factory<FileManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideFileManager$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManager get() {
    return provideFileManager$app_release(module, contextProvider.get());
  }

  public static DataModule_ProvideFileManager$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideFileManager$app_releaseFactory(module, contextProvider);
  }

  /**
   * Preconditions.checkNotNull returns its argument unchanged when it is non-null.
   */
  public static FileManager provideFileManager$app_release(DataModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFileManager$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Obtains Android's DownloadManager from DataModule using a Context. get() resolves the Context
 * provider and passes the Context to the static method. That method asks the module for the
 * manager and throws NullPointerException with the quoted message if the module returns null.
 */
package club.dalvevan.vdh.di.modules;

import android.app.DownloadManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDownloadManager$app_releaseFactory implements Factory<DownloadManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideDownloadManager$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return provideDownloadManager$app_release(module, contextProvider.get());
  }

  public static DataModule_ProvideDownloadManager$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideDownloadManager$app_releaseFactory(module, contextProvider);
  }

  /**
   * Static entry point that takes an already-resolved Context, so the same null check applies
   * whether or not a factory object is used.
   */
  public static DownloadManager provideDownloadManager$app_release(DataModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideDownloadManager$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

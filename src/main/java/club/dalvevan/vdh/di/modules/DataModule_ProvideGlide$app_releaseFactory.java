/*
 * Supplies a Glide RequestManager that DataModule creates from a Context. get() fetches the
 * Context from its provider and calls the static method, which forwards to the module and throws
 * NullPointerException if the module hands back null.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGlide$app_releaseFactory implements Factory<RequestManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideGlide$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestManager get() {
    return provideGlide$app_release(module, contextProvider.get());
  }

  public static DataModule_ProvideGlide$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideGlide$app_releaseFactory(module, contextProvider);
  }

  /**
   * The RequestManager returned is the module's own object; this method adds only the null check.
   */
  public static RequestManager provideGlide$app_release(DataModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideGlide$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

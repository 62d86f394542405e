/*
 * Hands out a NotificationManager by resolving a Context and passing it to the DataModule's
 * provide method. If the module returns null, the static helper throws a NullPointerException
 * instead of returning it.
 */
package club.dalvevan.vdh.di.modules;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideNotificationManager$app_releaseFactory implements Factory<NotificationManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideNotificationManager$app_releaseFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // This class caches nothing. Each get call invokes the module method again with a Context
    // freshly taken from the provider.
    return provideNotificationManager$app_release(module, contextProvider.get());
  }

  public static DataModule_ProvideNotificationManager$app_releaseFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvideNotificationManager$app_releaseFactory(module, contextProvider);
  }

  public static NotificationManager provideNotificationManager$app_release(DataModule module,
      Context context) {
    return Preconditions.checkNotNull(module.provideNotificationManager$app_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies IconChangeManager objects by asking contextProvider for a Context on each get call and
 * passing it to newInstance, which builds a new manager.
 */
package club.dalvevan.vdh.config.icon_change;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IconChangeManager_Factory implements Factory<IconChangeManager> {
  private final Provider<Context> contextProvider;

  public IconChangeManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IconChangeManager get() {
    return newInstance(contextProvider.get());
  }

  public static IconChangeManager_Factory create(Provider<Context> contextProvider) {
    // Only wraps the provider; nothing is fetched until get is called.
    return new IconChangeManager_Factory(contextProvider);
  }

  public static IconChangeManager newInstance(Context context) {
    return new IconChangeManager(context);
  }
}

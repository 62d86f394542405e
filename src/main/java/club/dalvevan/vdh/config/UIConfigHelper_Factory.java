/*
 * Supplies UIConfigHelper objects: each get call fetches the app Context from its provider and
 * hands it to newInstance, which builds a new helper.
 */
package club.dalvevan.vdh.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIConfigHelper_Factory implements Factory<UIConfigHelper> {
  private final Provider<Context> appContextProvider;

  public UIConfigHelper_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public UIConfigHelper get() {
    // The provider is queried again on every call rather than once at construction, so each helper
    // gets whatever Context the provider returns then.
    return newInstance(appContextProvider.get());
  }

  public static UIConfigHelper_Factory create(Provider<Context> appContextProvider) {
    return new UIConfigHelper_Factory(appContextProvider);
  }

  public static UIConfigHelper newInstance(Context appContext) {
    return new UIConfigHelper(appContext);
  }
}

/*
 * Supplies IconChangeHelper objects: each get call fetches a Context from the stored provider and
 * passes it to newInstance, which builds a new helper.
 */
package club.dalvevan.vdh.config.icon_change;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IconChangeHelper_Factory implements Factory<IconChangeHelper> {
  private final Provider<Context> contextProvider;

  public IconChangeHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IconChangeHelper get() {
    return newInstance(contextProvider.get());
  }

  public static IconChangeHelper_Factory create(Provider<Context> contextProvider) {
    return new IconChangeHelper_Factory(contextProvider);
  }

  // Callers that already hold a Context can use this directly and skip building a factory and
  // provider.
  public static IconChangeHelper newInstance(Context context) {
    return new IconChangeHelper(context);
  }
}

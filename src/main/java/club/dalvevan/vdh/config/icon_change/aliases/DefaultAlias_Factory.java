/*
 * Supplies DefaultAlias objects: each get call pulls a Context from contextProvider and passes it
 * to newInstance, which builds a new alias.
 */
package club.dalvevan.vdh.config.icon_change.aliases;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultAlias_Factory implements Factory<DefaultAlias> {
  private final Provider<Context> contextProvider;

  public DefaultAlias_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAlias get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultAlias_Factory create(Provider<Context> contextProvider) {
    return new DefaultAlias_Factory(contextProvider);
  }

  // Builds the alias from a Context without going through any provider.
  public static DefaultAlias newInstance(Context context) {
    return new DefaultAlias(context);
  }
}

/*
 * Supplies NewYearAlias objects: each get call pulls a Context from contextProvider and passes it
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
public final class NewYearAlias_Factory implements Factory<NewYearAlias> {
  private final Provider<Context> contextProvider;

  public NewYearAlias_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NewYearAlias get() {
    // The Context is fetched from the provider at this point on every call, so the factory itself
    // keeps no Context.
    return newInstance(contextProvider.get());
  }

  public static NewYearAlias_Factory create(Provider<Context> contextProvider) {
    return new NewYearAlias_Factory(contextProvider);
  }

  public static NewYearAlias newInstance(Context context) {
    return new NewYearAlias(context);
  }
}

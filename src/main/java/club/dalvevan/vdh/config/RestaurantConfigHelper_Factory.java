/*
 * Supplies RestaurantConfigHelper objects. The constructor and create only store the Context
 * provider, so no Context is requested until get runs. On each call, get passes that Context to
 * newInstance, which builds a new helper.
 */
package club.dalvevan.vdh.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestaurantConfigHelper_Factory implements Factory<RestaurantConfigHelper> {
  private final Provider<Context> contextProvider;

  public RestaurantConfigHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RestaurantConfigHelper get() {
    return newInstance(contextProvider.get());
  }

  public static RestaurantConfigHelper_Factory create(Provider<Context> contextProvider) {
    return new RestaurantConfigHelper_Factory(contextProvider);
  }

  public static RestaurantConfigHelper newInstance(Context context) {
    return new RestaurantConfigHelper(context);
  }
}

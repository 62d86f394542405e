/*
 * Supplies a LocationManager to the Dagger graph: get() passes the held LocationModule to the
 * static provider method, which calls the module's provideLocationManager$app_release and throws a
 * NullPointerException with the message shown if the module returns null.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvideLocationManager$app_releaseFactory implements Factory<LocationManager> {
  private final LocationModule module;

  public LocationModule_ProvideLocationManager$app_releaseFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager$app_release(module);
  }

  public static LocationModule_ProvideLocationManager$app_releaseFactory create(LocationModule module) {
    return new LocationModule_ProvideLocationManager$app_releaseFactory(module);
  }

  /**
   * Nothing is cached here, so each call asks the module again.
   */
  public static LocationManager provideLocationManager$app_release(LocationModule instance) {
    return Preconditions.checkNotNull(instance.provideLocationManager$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Registers an injector keyed by LocationManager.class. The nested subcomponent injects
 * LocationManager instances, and its factory is bound into the AndroidInjector.Factory map so
 * dagger.android can find it by the instance's class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.usecases.library.base.usecases.LocationManager;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RestaurantBuilderModule_ContributeLocationManager$app_release.LocationManagerSubcomponent.class
)
public abstract class RestaurantBuilderModule_ContributeLocationManager$app_release {
  private RestaurantBuilderModule_ContributeLocationManager$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(LocationManager.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationManagerSubcomponent.Factory builder);

  /**
   * Declares no modules, so it can use only the parent component's bindings when injecting a
   * LocationManager.
   */
  @Subcomponent
  public interface LocationManagerSubcomponent extends AndroidInjector<LocationManager> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationManager> {}
  }
}

/*
 * Makes MapFragment injectable. The subcomponent declared here injects it, and its factory is
 * bound into the AndroidInjector.Factory map under MapFragment.class, where dagger.android looks
 * it up.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.establishment.MapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RestaurantBuilderModule_ContributeMapFragment$app_release.MapFragmentSubcomponent.class
)
public abstract class RestaurantBuilderModule_ContributeMapFragment$app_release {
  private RestaurantBuilderModule_ContributeMapFragment$app_release() {
  }

  /**
   * Duplicating this class key elsewhere would fail the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MapFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapFragment> {}
  }
}

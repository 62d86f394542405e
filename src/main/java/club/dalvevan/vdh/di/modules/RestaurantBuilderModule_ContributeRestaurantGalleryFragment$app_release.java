/*
 * Makes RestaurantGalleryFragment injectable. The nested subcomponent injects it, and its factory
 * is placed in the AndroidInjector.Factory map keyed by RestaurantGalleryFragment.class, which
 * dagger.android uses to pick the injector for that fragment.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.establishment.gallery.RestaurantGalleryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RestaurantBuilderModule_ContributeRestaurantGalleryFragment$app_release.RestaurantGalleryFragmentSubcomponent.class
)
public abstract class RestaurantBuilderModule_ContributeRestaurantGalleryFragment$app_release {
  private RestaurantBuilderModule_ContributeRestaurantGalleryFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(RestaurantGalleryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestaurantGalleryFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so the gallery fragment gets only what the parent component binds.
   */
  @Subcomponent
  public interface RestaurantGalleryFragmentSubcomponent extends AndroidInjector<RestaurantGalleryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestaurantGalleryFragment> {}
  }
}

/*
 * Registers an injector for RestaurantGalleryItemFragment. Its subcomponent factory is bound into
 * the AndroidInjector.Factory map under RestaurantGalleryItemFragment.class, so dagger.android can
 * find it from the fragment's runtime class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.establishment.gallery.RestaurantGalleryItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RestaurantBuilderModule_ContributeRestaurantGalleryItemFragment$app_release.RestaurantGalleryItemFragmentSubcomponent.class
)
public abstract class RestaurantBuilderModule_ContributeRestaurantGalleryItemFragment$app_release {
  private RestaurantBuilderModule_ContributeRestaurantGalleryItemFragment$app_release() {
  }

  /**
   * The key must match the exact class being injected; a subclass instance would not be found
   * under this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(RestaurantGalleryItemFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RestaurantGalleryItemFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RestaurantGalleryItemFragmentSubcomponent extends AndroidInjector<RestaurantGalleryItemFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RestaurantGalleryItemFragment> {}
  }
}

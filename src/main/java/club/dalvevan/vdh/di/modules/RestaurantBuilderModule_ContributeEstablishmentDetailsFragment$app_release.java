/*
 * Makes EstablishmentDetailsFragment injectable. It binds a subcomponent factory into the
 * AndroidInjector.Factory map under the fragment's class. Unlike a plain subcomponent, this one is
 * FragmentScope-scoped and installs LocationModule, so the fragment can be given a
 * LocationManager.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.di.scopes.FragmentScope;
import club.dalvevan.vdh.view.establishment.EstablishmentDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release.EstablishmentDetailsFragmentSubcomponent.class
)
public abstract class RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release {
  private RestaurantBuilderModule_ContributeEstablishmentDetailsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(EstablishmentDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EstablishmentDetailsFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created per injection, so anything it caches under FragmentScope is
   * shared only within that one fragment's injection.
   */
  @FragmentScope
  @Subcomponent(modules = LocationModule.class)
  public interface EstablishmentDetailsFragmentSubcomponent extends AndroidInjector<EstablishmentDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EstablishmentDetailsFragment> {}
  }
}

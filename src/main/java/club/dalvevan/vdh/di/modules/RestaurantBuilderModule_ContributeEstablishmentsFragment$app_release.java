/*
 * Registers EstablishmentsFragment with dagger.android through a subcomponent factory keyed by
 * EstablishmentsFragment.class. The subcomponent is FragmentScope-scoped and installs
 * LocationModule, which puts LocationManager within reach of this fragment's injection.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.di.scopes.FragmentScope;
import club.dalvevan.vdh.view.establishment.EstablishmentsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release.EstablishmentsFragmentSubcomponent.class
)
public abstract class RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release {
  private RestaurantBuilderModule_ContributeEstablishmentsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(EstablishmentsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EstablishmentsFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings live as long as the subcomponent created for one injection, not across
   * fragments.
   */
  @FragmentScope
  @Subcomponent(modules = LocationModule.class)
  public interface EstablishmentsFragmentSubcomponent extends AndroidInjector<EstablishmentsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EstablishmentsFragment> {}
  }
}

/*
 * Registers how to inject DeliveryMapFragment: a subcomponent factory is bound into
 * dagger-android's map, keyed by the fragment's class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.delivery.view.map.DeliveryMapFragment;
import club.dalvevan.vdh.di.scopes.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release.DeliveryMapFragmentSubcomponent.class
)
public abstract class DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release {
  private DeliveryBuilderModule_ContributeDeliveryMapFragment$app_release() {
  }

  /**
   * The lookup uses the exact runtime class, so a subclass of DeliveryMapFragment finds no entry
   * here.
   */
  @Binds
  @IntoMap
  @ClassKey(DeliveryMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryMapFragmentSubcomponent.Factory builder);

  /**
   * Each FragmentScope binding has one instance per subcomponent, and LocationModule's bindings
   * are added for this fragment only.
   */
  @FragmentScope
  @Subcomponent(modules = LocationModule.class)
  public interface DeliveryMapFragmentSubcomponent extends AndroidInjector<DeliveryMapFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryMapFragment> {}
  }
}

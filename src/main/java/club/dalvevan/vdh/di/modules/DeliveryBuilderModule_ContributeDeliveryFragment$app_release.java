/*
 * Links DeliveryFragment to its own injector by placing the subcomponent factory in the Dagger
 * Android map under DeliveryFragment.class. Like the catalog module, its subcomponent has no scope
 * annotation.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.delivery.DeliveryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DeliveryBuilderModule_ContributeDeliveryFragment$app_release.DeliveryFragmentSubcomponent.class
)
public abstract class DeliveryBuilderModule_ContributeDeliveryFragment$app_release {
  private DeliveryBuilderModule_ContributeDeliveryFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(DeliveryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeliveryFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DeliveryFragmentSubcomponent extends AndroidInjector<DeliveryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DeliveryFragment> {}
  }
}

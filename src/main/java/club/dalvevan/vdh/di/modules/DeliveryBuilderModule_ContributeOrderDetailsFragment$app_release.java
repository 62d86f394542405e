/*
 * Binds the injector factory of OrderDetailsFragment into the class-keyed map that the fragment
 * injector reads when the fragment asks to be injected.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.delivery.view.orders.OrderDetailsFragment;
import club.dalvevan.vdh.di.scopes.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DeliveryBuilderModule_ContributeOrderDetailsFragment$app_release.OrderDetailsFragmentSubcomponent.class
)
public abstract class DeliveryBuilderModule_ContributeOrderDetailsFragment$app_release {
  /**
   * Never instantiated: Dagger reads only the abstract binding and the subcomponent list.
   */
  private DeliveryBuilderModule_ContributeOrderDetailsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(OrderDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderDetailsFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope bindings are shared within one subcomponent, and one subcomponent is created for
   * each fragment injection.
   */
  @FragmentScope
  @Subcomponent
  public interface OrderDetailsFragmentSubcomponent extends AndroidInjector<OrderDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderDetailsFragment> {}
  }
}

/*
 * Makes OrdersFragment injectable by putting its subcomponent's factory into dagger-android's map
 * under the OrdersFragment class key.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.delivery.view.orders.OrdersFragment;
import club.dalvevan.vdh.di.scopes.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DeliveryBuilderModule_ContributeOrdersFragment$app_release.OrdersFragmentSubcomponent.class
)
public abstract class DeliveryBuilderModule_ContributeOrdersFragment$app_release {
  private DeliveryBuilderModule_ContributeOrdersFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(OrdersFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrdersFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface OrdersFragmentSubcomponent extends AndroidInjector<OrdersFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrdersFragment> {}
  }
}

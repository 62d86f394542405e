/*
 * Registers PaymentFragment with dagger-android by putting its subcomponent factory into the map
 * keyed by fragment class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.delivery.view.payment.PaymentFragment;
import club.dalvevan.vdh.di.scopes.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DeliveryBuilderModule_ContributePaymentFragment$app_release.PaymentFragmentSubcomponent.class
)
public abstract class DeliveryBuilderModule_ContributePaymentFragment$app_release {
  /**
   * The constructor is private because the module only declares bindings and is never created.
   */
  private DeliveryBuilderModule_ContributePaymentFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(PaymentFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentFragmentSubcomponent.Factory builder);

  /**
   * Scoped with FragmentScope and given no extra modules, so it offers the parent graph's bindings
   * plus the fragment itself.
   */
  @FragmentScope
  @Subcomponent
  public interface PaymentFragmentSubcomponent extends AndroidInjector<PaymentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentFragment> {}
  }
}

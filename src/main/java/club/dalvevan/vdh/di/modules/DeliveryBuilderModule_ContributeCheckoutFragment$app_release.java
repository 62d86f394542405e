/*
 * Registers CheckoutFragment with Dagger Android by binding its subcomponent factory into the
 * injector map keyed by CheckoutFragment.class. The subcomponent is marked FragmentScope, so
 * FragmentScope bindings are shared within one subcomponent instance.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.delivery.view.checkout.CheckoutFragment;
import club.dalvevan.vdh.di.scopes.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DeliveryBuilderModule_ContributeCheckoutFragment$app_release.CheckoutFragmentSubcomponent.class
)
public abstract class DeliveryBuilderModule_ContributeCheckoutFragment$app_release {
  /**
   * The private constructor stops the module from being instantiated; only its annotations and
   * abstract binding are used.
   */
  private DeliveryBuilderModule_ContributeCheckoutFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(CheckoutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface CheckoutFragmentSubcomponent extends AndroidInjector<CheckoutFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CheckoutFragment> {}
  }
}

/*
 * Registers a per-fragment Dagger Android injector for BasketFragment. The subcomponent's factory
 * is bound into a map keyed by BasketFragment.class, and that map is where the injector for the
 * fragment is looked up. The subcomponent carries FragmentScope, so FragmentScope bindings are
 * shared within a single subcomponent instance.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.delivery.view.basket.BasketFragment;
import club.dalvevan.vdh.di.scopes.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DeliveryBuilderModule_ContributeBasketFragment$app_release.BasketFragmentSubcomponent.class
)
public abstract class DeliveryBuilderModule_ContributeBasketFragment$app_release {
  private DeliveryBuilderModule_ContributeBasketFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(BasketFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BasketFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface BasketFragmentSubcomponent extends AndroidInjector<BasketFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BasketFragment> {}
  }
}

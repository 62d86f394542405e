/*
 * Binds a subcomponent factory for CatalogFragment into the Dagger Android injector map under
 * CatalogFragment.class. Injecting that fragment then goes through this factory. Unlike the basket
 * and checkout modules, this subcomponent declares no scope annotation.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.delivery.view.catalog.CatalogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DeliveryBuilderModule_ContributeCatalogFragment$app_release.CatalogFragmentSubcomponent.class
)
public abstract class DeliveryBuilderModule_ContributeCatalogFragment$app_release {
  private DeliveryBuilderModule_ContributeCatalogFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(CatalogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CatalogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface CatalogFragmentSubcomponent extends AndroidInjector<CatalogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CatalogFragment> {}
  }
}

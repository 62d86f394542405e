/*
 * Registers ProductBottomDialog with dagger-android by binding its subcomponent factory into the
 * map under its class key.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.delivery.view.card.ProductBottomDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DeliveryBuilderModule_ContributeProductBottomDialog$app_release.ProductBottomDialogSubcomponent.class
)
public abstract class DeliveryBuilderModule_ContributeProductBottomDialog$app_release {
  private DeliveryBuilderModule_ContributeProductBottomDialog$app_release() {
  }

  /**
   * Without this entry, injecting ProductBottomDialog through the dispatching injector finds no
   * factory and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(ProductBottomDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProductBottomDialogSubcomponent.Factory builder);

  /**
   * Unscoped and without modules, so it holds no scoped bindings of its own and draws on the
   * parent graph.
   */
  @Subcomponent
  public interface ProductBottomDialogSubcomponent extends AndroidInjector<ProductBottomDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProductBottomDialog> {}
  }
}

/*
 * Lets dagger-android inject SearchBottomSheetDialog by mapping its class to the factory of the
 * subcomponent below.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.delivery.view.map.SearchBottomSheetDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release.SearchBottomSheetDialogSubcomponent.class
)
public abstract class DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release {
  private DeliveryBuilderModule_ContributeSearchBottomSheetDialog$app_release() {
  }

  /**
   * The map key is the exact class, so only instances of SearchBottomSheetDialog itself, not of a
   * subclass, find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SearchBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchBottomSheetDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface SearchBottomSheetDialogSubcomponent extends AndroidInjector<SearchBottomSheetDialog> {
    /**
     * create gets the dialog instance and returns the AndroidInjector that injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchBottomSheetDialog> {}
  }
}

/*
 * Registers an injector for CityBottomSheetDialog. The nested subcomponent injects the dialog, and
 * its factory is bound into the AndroidInjector.Factory map under CityBottomSheetDialog.class, the
 * key dagger.android uses when the dialog is injected.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.establishment.CityBottomSheetDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release.CityBottomSheetDialogSubcomponent.class
)
public abstract class RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release {
  private RestaurantBuilderModule_ContributeCityBottomSheetDialog$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(CityBottomSheetDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CityBottomSheetDialogSubcomponent.Factory builder);

  /**
   * Declares no modules, so CityBottomSheetDialog receives only bindings that the parent component
   * can supply.
   */
  @Subcomponent
  public interface CityBottomSheetDialogSubcomponent extends AndroidInjector<CityBottomSheetDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CityBottomSheetDialog> {}
  }
}

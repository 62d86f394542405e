/*
 * Registers BonusCardInfoDialog for dagger.android injection. The module lists a subcomponent
 * dedicated to that dialog and binds its factory into the class-keyed map, so the injector can
 * look up the factory from the dialog's class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.bonuscard.BonusCardInfoDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release.BonusCardInfoDialogSubcomponent.class
)
public abstract class BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release {
  private BonusCardFragmentBuilderModule_ContributeBonusCardInfoDialog$app_release() {
  }

  /**
   * The ClassKey names the dialog class; that key is what the injector map is searched by, so it
   * must match the subcomponent's AndroidInjector type.
   */
  @Binds
  @IntoMap
  @ClassKey(BonusCardInfoDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusCardInfoDialogSubcomponent.Factory builder);

  /**
   * The dialog gets a subcomponent of its own, separate from BonusCardFragment's, so each has its
   * own entry in the map.
   */
  @Subcomponent
  public interface BonusCardInfoDialogSubcomponent extends AndroidInjector<BonusCardInfoDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusCardInfoDialog> {}
  }
}

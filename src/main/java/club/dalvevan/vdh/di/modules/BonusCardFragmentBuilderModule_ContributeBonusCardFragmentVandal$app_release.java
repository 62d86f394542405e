/*
 * Registers BonusCardFragment for dagger.android injection. It declares a subcomponent whose
 * inject method takes that fragment, then binds the subcomponent's factory into the multibound map
 * under BonusCardFragment's class so the injector can find it from the fragment's class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.bonuscard.BonusCardFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release.BonusCardFragmentSubcomponent.class
)
public abstract class BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release {
  private BonusCardFragmentBuilderModule_ContributeBonusCardFragmentVandal$app_release() {
  }

  /**
   * The Factory is the only thing exposed; the map value is typed as a wildcard factory so entries
   * for many classes can share one map.
   */
  @Binds
  @IntoMap
  @ClassKey(BonusCardFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusCardFragmentSubcomponent.Factory builder);

  /**
   * Injects only BonusCardFragment; for any other class, the injector needs a separate map entry.
   */
  @Subcomponent
  public interface BonusCardFragmentSubcomponent extends AndroidInjector<BonusCardFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BonusCardFragment> {}
  }
}

/*
 * Lets dagger.android inject MainFragment. It declares a subcomponent that injects the fragment
 * and binds that subcomponent's factory into the AndroidInjector.Factory map under
 * MainFragment.class, where an injector is looked up by the instance's class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.main.MainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainFragmentBuilderModule_ContributeMainFragment$app_release.MainFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributeMainFragment$app_release {
  private MainFragmentBuilderModule_ContributeMainFragment$app_release() {
  }

  /**
   * A second map entry with the same class key would fail the Dagger build as a duplicate.
   */
  @Binds
  @IntoMap
  @ClassKey(MainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainFragment> {}
  }
}

/*
 * Makes SupportFragment injectable. A subcomponent that injects it is declared, and its factory
 * enters the AndroidInjector.Factory map under SupportFragment.class for dagger.android to look up
 * by class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.profile.SupportFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileFragmentBuilderModule_ContributeSupportFragment$app_release.SupportFragmentSubcomponent.class
)
public abstract class ProfileFragmentBuilderModule_ContributeSupportFragment$app_release {
  private ProfileFragmentBuilderModule_ContributeSupportFragment$app_release() {
  }

  /**
   * Each injection request gets a new subcomponent from this factory for the SupportFragment
   * instance.
   */
  @Binds
  @IntoMap
  @ClassKey(SupportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SupportFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SupportFragmentSubcomponent extends AndroidInjector<SupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SupportFragment> {}
  }
}

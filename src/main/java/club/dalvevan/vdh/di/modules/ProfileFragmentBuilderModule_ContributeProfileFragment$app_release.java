/*
 * Registers ProfileFragment with dagger.android. The declared subcomponent injects it, and its
 * factory is bound into the AndroidInjector.Factory map keyed by ProfileFragment.class, so the
 * injector is chosen by the fragment's class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.profile.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileFragmentBuilderModule_ContributeProfileFragment$app_release.ProfileFragmentSubcomponent.class
)
public abstract class ProfileFragmentBuilderModule_ContributeProfileFragment$app_release {
  /**
   * The private constructor blocks instantiation; only the abstract binding is used.
   */
  private ProfileFragmentBuilderModule_ContributeProfileFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}

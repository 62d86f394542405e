/*
 * Registers EditProfileFragment with dagger.android. The nested subcomponent injects the fragment,
 * and its factory is placed in the AndroidInjector.Factory map under EditProfileFragment.class so
 * the injector can be found by the fragment's class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.profile.EditProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release.EditProfileFragmentSubcomponent.class
)
public abstract class ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release {
  private ProfileFragmentBuilderModule_ContributeEditProfileFragment$app_release() {
  }

  /**
   * Another binding for the same class key anywhere in the graph would fail the build as a
   * duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(EditProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditProfileFragmentSubcomponent extends AndroidInjector<EditProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileFragment> {}
  }
}

/*
 * Makes AboutUsFragment injectable. A subcomponent for the fragment is declared, and its factory
 * is bound into the AndroidInjector.Factory map under AboutUsFragment.class, where dagger.android
 * looks it up by class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.profile.AboutUsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release.AboutUsFragmentSubcomponent.class
)
public abstract class ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release {
  /**
   * The private constructor keeps this class from being instantiated; it only carries abstract
   * binding declarations.
   */
  private ProfileFragmentBuilderModule_ContributeAboutUsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(AboutUsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutUsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AboutUsFragmentSubcomponent extends AndroidInjector<AboutUsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutUsFragment> {}
  }
}

/*
 * Declares the AuthFragment injection subcomponent and binds its factory into the class-keyed
 * AndroidInjector.Factory map. When an AuthFragment asks to be injected, the map entry supplies
 * the factory.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.login.AuthFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AuthFragmentBuilderModule_ContributeAuthFragment$app_release.AuthFragmentSubcomponent.class
)
public abstract class AuthFragmentBuilderModule_ContributeAuthFragment$app_release {
  private AuthFragmentBuilderModule_ContributeAuthFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(AuthFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthFragmentSubcomponent.Factory builder);

  /**
   * Extends AndroidInjector for AuthFragment only, so its inject method accepts just that fragment
   * type.
   */
  @Subcomponent
  public interface AuthFragmentSubcomponent extends AndroidInjector<AuthFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthFragment> {}
  }
}

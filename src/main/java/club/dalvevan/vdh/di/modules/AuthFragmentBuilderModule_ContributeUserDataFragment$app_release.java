/*
 * Connects AuthUserDataFragment to dagger.android injection by declaring a subcomponent for it.
 * The module binds that subcomponent's factory into the class-keyed injector map, and the
 * fragment's class is used to look it up at injection time.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.login.AuthUserDataFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AuthFragmentBuilderModule_ContributeUserDataFragment$app_release.AuthUserDataFragmentSubcomponent.class
)
public abstract class AuthFragmentBuilderModule_ContributeUserDataFragment$app_release {
  /**
   * Private, empty constructor; the class exists only to carry Dagger annotations and is never
   * instantiated.
   */
  private AuthFragmentBuilderModule_ContributeUserDataFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(AuthUserDataFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthUserDataFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AuthUserDataFragmentSubcomponent extends AndroidInjector<AuthUserDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthUserDataFragment> {}
  }
}

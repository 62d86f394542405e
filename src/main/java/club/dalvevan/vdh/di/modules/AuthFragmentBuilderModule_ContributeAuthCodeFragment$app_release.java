/*
 * Registers a Dagger subcomponent for injecting AuthCodeFragment and puts its factory into the map
 * keyed by class. dagger.android's injector uses that map to find the right factory from the
 * fragment's class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.login.AuthCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AuthFragmentBuilderModule_ContributeAuthCodeFragment$app_release.AuthCodeFragmentSubcomponent.class
)
public abstract class AuthFragmentBuilderModule_ContributeAuthCodeFragment$app_release {
  /**
   * A private constructor prevents instances; Dagger only reads the annotations and the abstract
   * binding.
   */
  private AuthFragmentBuilderModule_ContributeAuthCodeFragment$app_release() {}

  /**
   * The ClassKey must be the class the subcomponent injects; binding the same key twice in one map
   * is a Dagger error.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthCodeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface AuthCodeFragmentSubcomponent extends AndroidInjector<AuthCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthCodeFragment> {}
  }
}

/*
 * Adds AuthPhoneFragment to dagger.android injection. The module names its subcomponent, and
 * bindAndroidInjectorFactory places that subcomponent's factory in the multibound map under
 * AuthPhoneFragment's class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.login.AuthPhoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AuthFragmentBuilderModule_ContributeAuthPhoneFragment$app_release.AuthPhoneFragmentSubcomponent.class
)
public abstract class AuthFragmentBuilderModule_ContributeAuthPhoneFragment$app_release {
  private AuthFragmentBuilderModule_ContributeAuthPhoneFragment$app_release() {}

  /**
   * The map key and the AndroidInjector type argument both name AuthPhoneFragment; if they differ,
   * the factory found for the key cannot inject that class.
   */
  @Binds
  @IntoMap
  @ClassKey(AuthPhoneFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthPhoneFragmentSubcomponent.Factory builder);

  /**
   * The nested Factory gives Dagger the way to create this subcomponent for each fragment instance
   * being injected.
   */
  @Subcomponent
  public interface AuthPhoneFragmentSubcomponent extends AndroidInjector<AuthPhoneFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthPhoneFragment> {}
  }
}

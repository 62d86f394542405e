/*
 * Makes PrivateNotificationsFragment injectable through dagger.android. A subcomponent for the
 * fragment is declared, and its factory is bound into the AndroidInjector.Factory map under
 * PrivateNotificationsFragment.class, where injectors are found by class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileFragmentBuilderModule_ContributePrivateNotificationsFragment$app_release.PrivateNotificationsFragmentSubcomponent.class
)
public abstract class ProfileFragmentBuilderModule_ContributePrivateNotificationsFragment$app_release {
  private ProfileFragmentBuilderModule_ContributePrivateNotificationsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(PrivateNotificationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivateNotificationsFragmentSubcomponent.Factory builder);

  /**
   * Has no modules or scope of its own, so its bindings all come from the parent component.
   */
  @Subcomponent
  public interface PrivateNotificationsFragmentSubcomponent extends AndroidInjector<PrivateNotificationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivateNotificationsFragment> {}
  }
}

/*
 * Registers an injector for PrivateNotificationDetailsDialog. The map key and the subcomponent's
 * type are both that dialog class, so dagger.android finds this factory when a
 * PrivateNotificationDetailsDialog instance asks for injection.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.profile.notifications.PrivateNotificationDetailsDialog;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileFragmentBuilderModule_ContributePrivateNotificationDetailsFragment$app_release.PrivateNotificationDetailsDialogSubcomponent.class
)
public abstract class ProfileFragmentBuilderModule_ContributePrivateNotificationDetailsFragment$app_release {
  private ProfileFragmentBuilderModule_ContributePrivateNotificationDetailsFragment$app_release() {
  }

  /**
   * The class key must be the exact runtime class being injected, because the lookup matches on
   * the instance's class.
   */
  @Binds
  @IntoMap
  @ClassKey(PrivateNotificationDetailsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivateNotificationDetailsDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface PrivateNotificationDetailsDialogSubcomponent extends AndroidInjector<PrivateNotificationDetailsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivateNotificationDetailsDialog> {}
  }
}

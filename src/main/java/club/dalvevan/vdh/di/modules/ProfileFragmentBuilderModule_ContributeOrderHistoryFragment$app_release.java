/*
 * Makes OrderHistoryFragment injectable. The subcomponent declared here injects it, and its
 * factory is bound into the AndroidInjector.Factory map keyed by OrderHistoryFragment.class, which
 * dagger.android consults when the fragment is injected.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.profile.OrderHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ProfileFragmentBuilderModule_ContributeOrderHistoryFragment$app_release.OrderHistoryFragmentSubcomponent.class
)
public abstract class ProfileFragmentBuilderModule_ContributeOrderHistoryFragment$app_release {
  private ProfileFragmentBuilderModule_ContributeOrderHistoryFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(OrderHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OrderHistoryFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules, so everything injected into OrderHistoryFragment comes from the parent
   * component.
   */
  @Subcomponent
  public interface OrderHistoryFragmentSubcomponent extends AndroidInjector<OrderHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderHistoryFragment> {}
  }
}

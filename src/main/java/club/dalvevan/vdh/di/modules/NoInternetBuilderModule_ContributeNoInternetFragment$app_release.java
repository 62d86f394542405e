/*
 * Registers an injector for NoInternetFragment. The nested subcomponent's factory goes into the
 * AndroidInjector.Factory map keyed by NoInternetFragment.class, so dagger.android can find it
 * from the fragment's class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.fragments.NoInternetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = NoInternetBuilderModule_ContributeNoInternetFragment$app_release.NoInternetFragmentSubcomponent.class
)
public abstract class NoInternetBuilderModule_ContributeNoInternetFragment$app_release {
  private NoInternetBuilderModule_ContributeNoInternetFragment$app_release() {
  }

  /**
   * Each injection asks this factory to create a new subcomponent for the NoInternetFragment
   * instance being injected.
   */
  @Binds
  @IntoMap
  @ClassKey(NoInternetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoInternetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface NoInternetFragmentSubcomponent extends AndroidInjector<NoInternetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NoInternetFragment> {}
  }
}

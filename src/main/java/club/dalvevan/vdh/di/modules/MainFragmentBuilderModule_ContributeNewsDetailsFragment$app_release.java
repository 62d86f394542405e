/*
 * Makes NewsDetailsFragment injectable through dagger.android. The subcomponent declared here
 * injects it, and that subcomponent's factory is bound into the AndroidInjector.Factory map under
 * NewsDetailsFragment.class, the key used when the fragment asks for injection.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.main.NewsDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release.NewsDetailsFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release {
  private MainFragmentBuilderModule_ContributeNewsDetailsFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(NewsDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsDetailsFragmentSubcomponent.Factory builder);

  /**
   * Declares no modules of its own, so it can only supply what its parent component provides.
   */
  @Subcomponent
  public interface NewsDetailsFragmentSubcomponent extends AndroidInjector<NewsDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewsDetailsFragment> {}
  }
}

/*
 * Registers PdfMenuFragment with dagger.android. A subcomponent that injects the fragment is
 * declared, and its factory is bound into the AndroidInjector.Factory map under
 * PdfMenuFragment.class, so lookup happens by the fragment's class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.establishment.PdfMenuFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = RestaurantBuilderModule_ContributePdfMenuFragment$app_release.PdfMenuFragmentSubcomponent.class
)
public abstract class RestaurantBuilderModule_ContributePdfMenuFragment$app_release {
  /**
   * The private constructor prevents instantiation; only the abstract binding matters.
   */
  private RestaurantBuilderModule_ContributePdfMenuFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(PdfMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PdfMenuFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PdfMenuFragmentSubcomponent extends AndroidInjector<PdfMenuFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PdfMenuFragment> {}
  }
}

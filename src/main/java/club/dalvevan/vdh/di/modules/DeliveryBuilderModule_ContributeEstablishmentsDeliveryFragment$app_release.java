/*
 * Lets dagger-android inject EstablishmentsDeliveryFragment by binding its own subcomponent's
 * factory into the map keyed by fragment class.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.delivery.establishments.EstablishmentsDeliveryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release.EstablishmentsDeliveryFragmentSubcomponent.class
)
public abstract class DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release {
  private DeliveryBuilderModule_ContributeEstablishmentsDeliveryFragment$app_release() {
  }

  @Binds
  @IntoMap
  @ClassKey(EstablishmentsDeliveryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EstablishmentsDeliveryFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent is unscoped, so it may hold no scoped bindings of its own, and its unscoped
   * ones are built anew per request.
   */
  @Subcomponent
  public interface EstablishmentsDeliveryFragmentSubcomponent extends AndroidInjector<EstablishmentsDeliveryFragment> {
    /**
     * create receives the fragment instance and binds it inside the subcomponent, so the
     * fragment's dependencies can take it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EstablishmentsDeliveryFragment> {}
  }
}

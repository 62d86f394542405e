/*
 * Supplies a TemplateBeautyDialogHelper to the Dagger graph. Both get() and the static method
 * reach MainActivityModule's contributeTemplateBeautyDialogHelper, and a null result is turned
 * into a NullPointerException with the message shown.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.view.TemplateBeautyDialogHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ContributeTemplateBeautyDialogHelperFactory implements Factory<TemplateBeautyDialogHelper> {
  private final MainActivityModule module;

  public MainActivityModule_ContributeTemplateBeautyDialogHelperFactory(MainActivityModule module) {
    this.module = module;
  }

  /**
   * Holds no instance of its own, so whether repeated calls return the same helper depends only on
   * the module.
   */
  @Override
  public TemplateBeautyDialogHelper get() {
    return contributeTemplateBeautyDialogHelper(module);
  }

  public static MainActivityModule_ContributeTemplateBeautyDialogHelperFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ContributeTemplateBeautyDialogHelperFactory(module);
  }

  public static TemplateBeautyDialogHelper contributeTemplateBeautyDialogHelper(
      MainActivityModule instance) {
    return Preconditions.checkNotNull(instance.contributeTemplateBeautyDialogHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

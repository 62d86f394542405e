/*
 * Fills the two injected fields of a BaseActivity from providers captured at construction.
 * injectMembers resolves each provider and hands the value to a static setter. The LoginActivity
 * and MainActivity injectors call these same static setters directly, so the base fields are set
 * the same way before the subclass fields. Each setter writes straight into its field, so those
 * fields must stay non-private and visible in this package.
 */
package club.dalvevan.vdh.view.activity;

import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper;
import club.dalvevan.vdh.config.other.OtherConfigHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Has
 * 1 - BottomNavConfigHelper
 * 2 - OTHER CONFIG HELPER
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider;

  private final Provider<OtherConfigHelper> otherConfigHelperProvider;

  public BaseActivity_MembersInjector(
      Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider,
      Provider<OtherConfigHelper> otherConfigHelperProvider) {
    this.bottomNavBottomNavConfigHelperProvider = bottomNavBottomNavConfigHelperProvider;
    this.otherConfigHelperProvider = otherConfigHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider,
      Provider<OtherConfigHelper> otherConfigHelperProvider) {
    return new BaseActivity_MembersInjector(bottomNavBottomNavConfigHelperProvider, otherConfigHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The bottom navigation helper is resolved and assigned before the other config helper; a
    // provider that throws leaves any later field unset.
    injectBottomNavBottomNavConfigHelper(instance, bottomNavBottomNavConfigHelperProvider.get());
    injectOtherConfigHelper(instance, otherConfigHelperProvider.get());
  }

  /**
   * A single field write with no null check, which overwrites any value already present.
   */
  public static void injectBottomNavBottomNavConfigHelper(BaseActivity instance,
      BottomNavConfigHelper bottomNavBottomNavConfigHelper) {
    instance.bottomNavBottomNavConfigHelper = bottomNavBottomNavConfigHelper;
  }

  public static void injectOtherConfigHelper(BaseActivity instance,
      OtherConfigHelper otherConfigHelper) {
    instance.otherConfigHelper = otherConfigHelper;
  }
}

/*
 * Injects a LoginActivity in two stages. The two inherited BaseActivity fields are set first
 * through BaseActivity's static setters, then the activity's own fragment injector and
 * ViewModelFactory. Each of the four providers is queried once per injectMembers call, in that
 * order, and every value is written straight into a package-visible field.
 */
package club.dalvevan.vdh.view.activity;

import androidx.fragment.app.Fragment;

import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper;
import club.dalvevan.vdh.config.other.OtherConfigHelper;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider;

  private final Provider<OtherConfigHelper> otherConfigHelperProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LoginActivity_MembersInjector(
      Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider,
      Provider<OtherConfigHelper> otherConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.bottomNavBottomNavConfigHelperProvider = bottomNavBottomNavConfigHelperProvider;
    this.otherConfigHelperProvider = otherConfigHelperProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<BottomNavConfigHelper> bottomNavBottomNavConfigHelperProvider,
      Provider<OtherConfigHelper> otherConfigHelperProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(bottomNavBottomNavConfigHelperProvider, otherConfigHelperProvider, dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // The base fields reuse BaseActivity_MembersInjector's setters instead of repeating the
    // assignments, so a change to base injection is picked up here as well.
    BaseActivity_MembersInjector.injectBottomNavBottomNavConfigHelper(instance, bottomNavBottomNavConfigHelperProvider.get());
    BaseActivity_MembersInjector.injectOtherConfigHelper(instance, otherConfigHelperProvider.get());
    // If an earlier provider throws, these activity-specific fields stay unset, and the base
    // fields already written are not rolled back.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the activity with no fragment
   * injector.
   */
  public static void injectDispatchingAndroidInjector(LoginActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  /**
   * Like the other setters, this one overwrites any existing value, so calling injectMembers twice
   * replaces the factory with whatever the provider yields the second time.
   */
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

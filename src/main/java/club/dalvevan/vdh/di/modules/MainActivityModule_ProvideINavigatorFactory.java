/*
 * Builds the IBottomNavigator for the Dagger graph from the current Activity and a
 * BottomNavConfigHelper by calling MainActivityModule.provideINavigator. get() resolves the two
 * providers and forwards them to the static method, which rejects a null navigator with a
 * NullPointerException. create() only stores the module and the providers, so no dependency is
 * fetched until get() runs.
 */
package club.dalvevan.vdh.di.modules;

import android.app.Activity;
import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper;
import club.dalvevan.vdh.usecases.library.bottomnavview.IBottomNavigator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainActivityModule_ProvideINavigatorFactory implements Factory<IBottomNavigator> {
  private final MainActivityModule module;

  private final Provider<Activity> activityProvider;

  private final Provider<BottomNavConfigHelper> bottomNavConfigHelperProvider;

  public MainActivityModule_ProvideINavigatorFactory(MainActivityModule module,
      Provider<Activity> activityProvider,
      Provider<BottomNavConfigHelper> bottomNavConfigHelperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.bottomNavConfigHelperProvider = bottomNavConfigHelperProvider;
  }

  @Override
  public IBottomNavigator get() {
    // Both providers are queried on every call, in argument order, so each navigator gets whatever
    // Activity and helper they return at that moment.
    return provideINavigator(module, activityProvider.get(), bottomNavConfigHelperProvider.get());
  }

  public static MainActivityModule_ProvideINavigatorFactory create(MainActivityModule module,
      Provider<Activity> activityProvider,
      Provider<BottomNavConfigHelper> bottomNavConfigHelperProvider) {
    return new MainActivityModule_ProvideINavigatorFactory(module, activityProvider, bottomNavConfigHelperProvider);
  }

  public static IBottomNavigator provideINavigator(MainActivityModule instance, Activity activity,
      BottomNavConfigHelper bottomNavConfigHelper) {
    return Preconditions.checkNotNull(instance.provideINavigator(activity, bottomNavConfigHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

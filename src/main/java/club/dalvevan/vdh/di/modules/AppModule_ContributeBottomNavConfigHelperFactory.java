/*
 * Adapts the contributeBottomNavConfigHelper method of AppModule to Dagger's Factory interface.
 * get resolves GeneralConfig from its provider and passes it, together with the stored module
 * instance, to a static method. That method calls the module and rejects a null result. Each get
 * calls the module method again, so any caching is up to the module.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.config.navigation.BottomNavConfigHelper;
import club.dalvevan.vdh.config.pojos.general.GeneralConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ContributeBottomNavConfigHelperFactory implements Factory<BottomNavConfigHelper> {
  /**
   * The module instance is the receiver for the provider method, so any state it carries affects
   * every helper built here.
   */
  private final AppModule module;

  private final Provider<GeneralConfig> generalConfigProvider;

  public AppModule_ContributeBottomNavConfigHelperFactory(AppModule module,
      Provider<GeneralConfig> generalConfigProvider) {
    this.module = module;
    this.generalConfigProvider = generalConfigProvider;
  }

  @Override
  public BottomNavConfigHelper get() {
    return contributeBottomNavConfigHelper(module, generalConfigProvider.get());
  }

  public static AppModule_ContributeBottomNavConfigHelperFactory create(AppModule module,
      Provider<GeneralConfig> generalConfigProvider) {
    return new AppModule_ContributeBottomNavConfigHelperFactory(module, generalConfigProvider);
  }

  public static BottomNavConfigHelper contributeBottomNavConfigHelper(AppModule instance,
      GeneralConfig generalConfig) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so the problem shows up during injection rather than later as a null dependency.
    return Preconditions.checkNotNull(instance.contributeBottomNavConfigHelper(generalConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}

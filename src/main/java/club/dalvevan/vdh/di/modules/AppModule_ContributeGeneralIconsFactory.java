/*
 * Turns the contributeGeneralIcons method of AppModule into a Dagger Factory. get takes the
 * application Context from its provider and calls the static method, which invokes the module and
 * throws if the result is null.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;

import club.dalvevan.vdh.config.GeneralIcons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * DI related class to contribute the general icons instance.
 */
public final class AppModule_ContributeGeneralIconsFactory implements Factory<GeneralIcons> {
  private final AppModule module;

  /**
   * The Context is not held directly; it is taken from the provider on each get call.
   */
  private final Provider<Context> appContextProvider;

  public AppModule_ContributeGeneralIconsFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public GeneralIcons get() {
    return contributeGeneralIcons(module, appContextProvider.get());
  }

  public static AppModule_ContributeGeneralIconsFactory create(AppModule module,
      Provider<Context> appContextProvider) {
    return new AppModule_ContributeGeneralIconsFactory(module, appContextProvider);
  }

  public static GeneralIcons contributeGeneralIcons(AppModule instance, Context appContext) {
    // A null from the module becomes a NullPointerException here with the given message, because
    // the module method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.contributeGeneralIcons(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}

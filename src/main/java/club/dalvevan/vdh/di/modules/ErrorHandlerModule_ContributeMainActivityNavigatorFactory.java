/*
 * Supplies ErrorHandler from the module's contributeMainActivityNavigator, fed with the Context
 * the component provides for the activity. Nothing is cached here, so each get() calls the module
 * again.
 */
package club.dalvevan.vdh.di.modules;

import android.content.Context;
import club.dalvevan.vdh.usecases.ErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ErrorHandlerModule_ContributeMainActivityNavigatorFactory implements Factory<ErrorHandler> {
  private final ErrorHandlerModule module;

  private final Provider<Context> activityContextProvider;

  public ErrorHandlerModule_ContributeMainActivityNavigatorFactory(ErrorHandlerModule module,
      Provider<Context> activityContextProvider) {
    this.module = module;
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public ErrorHandler get() {
    // The Context is read from its provider on each call, not once at construction.
    return contributeMainActivityNavigator(module, activityContextProvider.get());
  }

  public static ErrorHandlerModule_ContributeMainActivityNavigatorFactory create(
      ErrorHandlerModule module, Provider<Context> activityContextProvider) {
    return new ErrorHandlerModule_ContributeMainActivityNavigatorFactory(module, activityContextProvider);
  }

  /**
   * Static so component code can call the module method directly. A null result throws
   * NullPointerException with this message.
   */
  public static ErrorHandler contributeMainActivityNavigator(ErrorHandlerModule instance,
      Context activityContext) {
    return Preconditions.checkNotNull(instance.contributeMainActivityNavigator(activityContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}

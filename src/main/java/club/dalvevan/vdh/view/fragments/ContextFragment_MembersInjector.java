/*
 * Sets the androidInjector and appContext fields of a ContextFragment from two providers when
 * injectMembers runs. Injectors for subclasses call the public static injectAppContext directly,
 * so this class decides how that inherited field is written.
 */
package club.dalvevan.vdh.view.fragments;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ContextFragment_MembersInjector implements MembersInjector<ContextFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<android.content.Context> appContextProvider;

  public ContextFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<android.content.Context> appContextProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
  }

  public static MembersInjector<ContextFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<android.content.Context> appContextProvider) {
    return new ContextFragment_MembersInjector(androidInjectorProvider, appContextProvider);
  }

  @Override
  public void injectMembers(ContextFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAppContext(instance, appContextProvider.get());
  }

  /**
   * Plain field write with no check. Renaming the field or making it private breaks the subclass
   * injectors that reach it through this method.
   */
  public static void injectAppContext(ContextFragment instance, android.content.Context appContext) {
    instance.appContext = appContext;
  }
}

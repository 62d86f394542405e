/*
 * Produces LoginActivityViewModel objects from a GeneralRemoteInteractor provider kept since
 * construction. get() resolves the provider on every call and passes the interactor to
 * newInstance, which constructs the view model.
 */
package club.dalvevan.vdh.viewmodel;

import club.dalvevan.vdh.model.repository.GeneralRemoteInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginActivityViewModel_Factory implements Factory<LoginActivityViewModel> {
  private final Provider<GeneralRemoteInteractor> generalRemodeInteractorProvider;

  public LoginActivityViewModel_Factory(
      Provider<GeneralRemoteInteractor> generalRemodeInteractorProvider) {
    this.generalRemodeInteractorProvider = generalRemodeInteractorProvider;
  }

  /**
   * Nothing is cached, so two calls return two distinct view models.
   */
  @Override
  public LoginActivityViewModel get() {
    return newInstance(generalRemodeInteractorProvider.get());
  }

  public static LoginActivityViewModel_Factory create(
      Provider<GeneralRemoteInteractor> generalRemodeInteractorProvider) {
    return new LoginActivityViewModel_Factory(generalRemodeInteractorProvider);
  }

  /**
   * Static entry point that skips the provider.
   */
  public static LoginActivityViewModel newInstance(GeneralRemoteInteractor generalRemodeInteractor) {
    return new LoginActivityViewModel(generalRemodeInteractor);
  }
}

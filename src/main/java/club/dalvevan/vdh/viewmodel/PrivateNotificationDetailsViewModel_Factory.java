/*
 * Builds PrivateNotificationDetailsViewModel objects from a private-notifications remote
 * interactor and a LoginSharedPrefHelper. Both come from providers stored by the constructor or by
 * create(). get() fetches them in that order on each call and passes them to newInstance, which
 * runs the view model constructor.
 */
package club.dalvevan.vdh.viewmodel;

import club.dalvevan.vdh.model.repository.PrivateNotificationsRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateNotificationDetailsViewModel_Factory
    implements Factory<PrivateNotificationDetailsViewModel> {
  private final Provider<PrivateNotificationsRemoteInteractor>
      notificationsRemoteInteractorProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  /**
   * Stores the providers only, so nothing is resolved at this point.
   */
  public PrivateNotificationDetailsViewModel_Factory(
      Provider<PrivateNotificationsRemoteInteractor> notificationsRemoteInteractorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    this.notificationsRemoteInteractorProvider = notificationsRemoteInteractorProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
  }

  /**
   * Every call builds a new view model, and this factory keeps no instance.
   */
  @Override
  public PrivateNotificationDetailsViewModel get() {
    return newInstance(
        notificationsRemoteInteractorProvider.get(), loginSharedPrefHelperProvider.get());
  }

  public static PrivateNotificationDetailsViewModel_Factory create(
      Provider<PrivateNotificationsRemoteInteractor> notificationsRemoteInteractorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
    return new PrivateNotificationDetailsViewModel_Factory(
        notificationsRemoteInteractorProvider, loginSharedPrefHelperProvider);
  }

  /**
   * Static path for callers that already have both dependencies, taken in constructor order.
   */
  public static PrivateNotificationDetailsViewModel newInstance(
      PrivateNotificationsRemoteInteractor notificationsRemoteInteractor,
      LoginSharedPrefHelper loginSharedPrefHelper) {
    return new PrivateNotificationDetailsViewModel(
        notificationsRemoteInteractor, loginSharedPrefHelper);
  }
}

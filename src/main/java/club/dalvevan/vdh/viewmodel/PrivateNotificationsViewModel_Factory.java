/*
 * Creates PrivateNotificationsViewModel objects from three dependencies: a private-notifications
 * remote interactor, a LoginSharedPrefHelper and the platform NotificationManager. The constructor
 * and create() keep one provider per dependency and resolve nothing. get() asks each provider once
 * per call, in the order interactor, helper, notification manager. It passes the three values to
 * newInstance, which calls the view model constructor.
 */
package club.dalvevan.vdh.viewmodel;

import android.app.NotificationManager;

import club.dalvevan.vdh.model.repository.PrivateNotificationsRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivateNotificationsViewModel_Factory implements Factory<PrivateNotificationsViewModel> {
    private final Provider<PrivateNotificationsRemoteInteractor> notificationsRemoteInteractorProvider;

    private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

    /**
     * Supplies the Android NotificationManager, which is resolved only when get() runs, alongside
     * the other two providers.
     */
    private final Provider<NotificationManager> notificationManagerProvider;

    public PrivateNotificationsViewModel_Factory(
            Provider<PrivateNotificationsRemoteInteractor> notificationsRemoteInteractorProvider,
            Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
            Provider<NotificationManager> notificationManagerProvider) {
        this.notificationsRemoteInteractorProvider = notificationsRemoteInteractorProvider;
        this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
        this.notificationManagerProvider = notificationManagerProvider;
    }

    /**
     * Returns a new view model each time, and any sharing of the three dependencies across calls
     * comes from the providers.
     */
    @Override
    public PrivateNotificationsViewModel get() {
        return newInstance(
                notificationsRemoteInteractorProvider.get(),
                loginSharedPrefHelperProvider.get(),
                notificationManagerProvider.get());
    }

    public static PrivateNotificationsViewModel_Factory create(
            Provider<PrivateNotificationsRemoteInteractor> notificationsRemoteInteractorProvider,
            Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
            Provider<NotificationManager> notificationManagerProvider) {
        return new PrivateNotificationsViewModel_Factory(
                notificationsRemoteInteractorProvider,
                loginSharedPrefHelperProvider,
                notificationManagerProvider);
    }

    /**
     * The argument order must match the view model constructor: interactor, helper, notification
     * manager.
     */
    public static PrivateNotificationsViewModel newInstance(
            PrivateNotificationsRemoteInteractor notificationsRemoteInteractor,
            LoginSharedPrefHelper loginSharedPrefHelper,
            NotificationManager notificationManager) {
        return new PrivateNotificationsViewModel(
                notificationsRemoteInteractor, loginSharedPrefHelper, notificationManager);
    }
}

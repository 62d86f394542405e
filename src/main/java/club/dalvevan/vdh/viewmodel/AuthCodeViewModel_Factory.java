/*
 * Builds AuthCodeViewModel objects from three providers: a login remote interactor, a login
 * shared-preferences helper and an RxTimer. get() asks each provider for a value in that order and
 * passes the three values to newInstance, which calls the view model constructor. create() only
 * wraps the providers.
 */
package club.dalvevan.vdh.viewmodel;

import club.dalvevan.vdh.model.repository.LoginRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;
import club.dalvevan.vdh.utils.RxTimer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthCodeViewModel_Factory implements Factory<AuthCodeViewModel> {
    private final Provider<LoginRemoteInteractor> loginRemoteInteractorProvider;

    private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

    private final Provider<RxTimer> rxTimerProvider;

    public AuthCodeViewModel_Factory(
            Provider<LoginRemoteInteractor> loginRemoteInteractorProvider,
            Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
            Provider<RxTimer> rxTimerProvider) {
        this.loginRemoteInteractorProvider = loginRemoteInteractorProvider;
        this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
        this.rxTimerProvider = rxTimerProvider;
    }

    /**
     * Every call constructs a new view model, and whether the three dependencies are shared
     * between calls depends only on what each provider returns.
     */
    @Override
    public AuthCodeViewModel get() {
        return newInstance(
                loginRemoteInteractorProvider.get(),
                loginSharedPrefHelperProvider.get(),
                rxTimerProvider.get());
    }

    public static AuthCodeViewModel_Factory create(
            Provider<LoginRemoteInteractor> loginRemoteInteractorProvider,
            Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
            Provider<RxTimer> rxTimerProvider) {
        return new AuthCodeViewModel_Factory(
                loginRemoteInteractorProvider, loginSharedPrefHelperProvider, rxTimerProvider);
    }

    /**
     * Takes ready-made dependencies, so code that already holds them can build the view model
     * without going through providers.
     */
    public static AuthCodeViewModel newInstance(
            LoginRemoteInteractor loginRemoteInteractor,
            LoginSharedPrefHelper loginSharedPrefHelper,
            RxTimer rxTimer) {
        return new AuthCodeViewModel(loginRemoteInteractor, loginSharedPrefHelper, rxTimer);
    }
}

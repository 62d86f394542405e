/*
 * Supplies AuthPhoneViewModel instances whose single dependency, a login remote interactor, comes
 * from one provider stored at construction. get() reads that provider once per call and hands the
 * value to newInstance, which runs the constructor.
 */
package club.dalvevan.vdh.viewmodel;

import club.dalvevan.vdh.model.repository.LoginRemoteInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthPhoneViewModel_Factory implements Factory<AuthPhoneViewModel> {
    private final Provider<LoginRemoteInteractor> loginRemoteInteractorProvider;

    public AuthPhoneViewModel_Factory(Provider<LoginRemoteInteractor> loginRemoteInteractorProvider) {
        this.loginRemoteInteractorProvider = loginRemoteInteractorProvider;
    }

    @Override
    public AuthPhoneViewModel get() {
        return newInstance(loginRemoteInteractorProvider.get());
    }

    public static AuthPhoneViewModel_Factory create(
            Provider<LoginRemoteInteractor> loginRemoteInteractorProvider) {
        return new AuthPhoneViewModel_Factory(loginRemoteInteractorProvider);
    }

    /**
     * Bypasses the provider for callers that already have an interactor.
     */
    public static AuthPhoneViewModel newInstance(LoginRemoteInteractor loginRemoteInteractor) {
        return new AuthPhoneViewModel(loginRemoteInteractor);
    }
}

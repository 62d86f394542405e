/*
 * Creates AuthViewModel objects from a login remote interactor and a login shared-preferences
 * helper, each read from its own provider. create() and the constructor only store the providers,
 * and nothing is resolved until get() runs. get() fetches the interactor first, then the helper,
 * and passes both to newInstance.
 */
package club.dalvevan.vdh.viewmodel;

import club.dalvevan.vdh.model.repository.LoginRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
    private final Provider<LoginRemoteInteractor> loginRemoteInteractorProvider;

    private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

    public AuthViewModel_Factory(
            Provider<LoginRemoteInteractor> loginRemoteInteractorProvider,
            Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
        this.loginRemoteInteractorProvider = loginRemoteInteractorProvider;
        this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
    }

    /**
     * Returns a distinct AuthViewModel on every call, since newInstance always uses new.
     */
    @Override
    public AuthViewModel get() {
        return newInstance(
                loginRemoteInteractorProvider.get(), loginSharedPrefHelperProvider.get());
    }

    public static AuthViewModel_Factory create(
            Provider<LoginRemoteInteractor> loginRemoteInteractorProvider,
            Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider) {
        return new AuthViewModel_Factory(
                loginRemoteInteractorProvider, loginSharedPrefHelperProvider);
    }

    /**
     * The argument order matches the constructor: interactor first, then the shared-preferences
     * helper.
     */
    public static AuthViewModel newInstance(
            LoginRemoteInteractor loginRemoteInteractor,
            LoginSharedPrefHelper loginSharedPrefHelper) {
        return new AuthViewModel(loginRemoteInteractor, loginSharedPrefHelper);
    }
}

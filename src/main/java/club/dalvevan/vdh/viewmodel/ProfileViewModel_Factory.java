/*
 * Builds ProfileViewModel objects from a UserDataRemoteInteractor and a SharedPreferencesHelper,
 * each supplied by a provider. The constructor and create() only store the providers. On every
 * call get() fetches the interactor and then the helper and forwards both to newInstance, which
 * runs the view model constructor.
 */
package club.dalvevan.vdh.viewmodel;

import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
    private final Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider;

    private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

    /**
     * Nothing is requested from the providers here.
     */
    public ProfileViewModel_Factory(
            Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider,
            Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        this.userDataRemoteInteractorProvider = userDataRemoteInteractorProvider;
        this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    }

    /**
     * No instance is cached, so each call yields a distinct ProfileViewModel.
     */
    @Override
    public ProfileViewModel get() {
        return newInstance(
                userDataRemoteInteractorProvider.get(), sharedPreferencesHelperProvider.get());
    }

    public static ProfileViewModel_Factory create(
            Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider,
            Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
        return new ProfileViewModel_Factory(
                userDataRemoteInteractorProvider, sharedPreferencesHelperProvider);
    }

    /**
     * Direct construction for callers that already hold both dependencies, interactor first.
     */
    public static ProfileViewModel newInstance(
            UserDataRemoteInteractor userDataRemoteInteractor,
            SharedPreferencesHelper sharedPreferencesHelper) {
        return new ProfileViewModel(userDataRemoteInteractor, sharedPreferencesHelper);
    }
}

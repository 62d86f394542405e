/*
 * Supplies EditProfileViewModel instances by combining a UserDataRemoteInteractor, a
 * LoginSharedPrefHelper and a ProfileConfigHelper, each obtained from a provider given at
 * construction. The constructor and create only store the providers. The work happens in get(),
 * which resolves them and passes the values to newInstance.
 */
package club.dalvevan.vdh.viewmodel.profile;

import club.dalvevan.vdh.config.profile.ProfileConfigHelper;
import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  private final Provider<ProfileConfigHelper> profileConfigHelperProvider;

  /**
   * The fields are final, so the set of providers cannot change after this runs. A null provider
   * is only noticed when get() calls it.
   */
  public EditProfileViewModel_Factory(Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
      Provider<ProfileConfigHelper> profileConfigHelperProvider) {
    this.userDataRemoteInteractorProvider = userDataRemoteInteractorProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
    this.profileConfigHelperProvider = profileConfigHelperProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Each invocation resolves all three providers afresh and returns a distinct view model.
    return newInstance(userDataRemoteInteractorProvider.get(), loginSharedPrefHelperProvider.get(), profileConfigHelperProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
      Provider<ProfileConfigHelper> profileConfigHelperProvider) {
    return new EditProfileViewModel_Factory(userDataRemoteInteractorProvider, loginSharedPrefHelperProvider, profileConfigHelperProvider);
  }

  /**
   * The parameter eurekatService carries the UserDataRemoteInteractor. It is passed first,
   * matching the EditProfileViewModel constructor order.
   */
  public static EditProfileViewModel newInstance(UserDataRemoteInteractor eurekatService,
                                                 LoginSharedPrefHelper loginSharedPrefHelper, ProfileConfigHelper profileConfigHelper) {
    return new EditProfileViewModel(eurekatService, loginSharedPrefHelper, profileConfigHelper);
  }
}

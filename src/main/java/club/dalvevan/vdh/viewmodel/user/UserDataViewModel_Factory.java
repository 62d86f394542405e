/*
 * Dagger factory for UserDataViewModel: it keeps four providers, one per constructor argument, and
 * on each get asks every provider once and passes the results, in constructor order, to
 * newInstance. Each create call wraps the given providers in a new factory.
 */
package club.dalvevan.vdh.viewmodel.user;

import club.dalvevan.vdh.config.profile.ProfileConfigHelper;
import club.dalvevan.vdh.model.datasources.UserRemoteDataSource;
import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.LoginSharedPrefHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserDataViewModel_Factory implements Factory<UserDataViewModel> {
  /**
   * Providers are held rather than instances, so whether get receives fresh or shared objects is
   * up to each provider.
   */
  private final Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider;

  private final Provider<ProfileConfigHelper> profileConfigHelperProvider;

  public UserDataViewModel_Factory(
      Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
      Provider<ProfileConfigHelper> profileConfigHelperProvider) {
    this.userDataRemoteInteractorProvider = userDataRemoteInteractorProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.loginSharedPrefHelperProvider = loginSharedPrefHelperProvider;
    this.profileConfigHelperProvider = profileConfigHelperProvider;
  }

  @Override
  public UserDataViewModel get() {
    // The providers are called in constructor order; since all four parameter types differ, a
    // wrong order would fail to compile.
    return newInstance(userDataRemoteInteractorProvider.get(), userRemoteDataSourceProvider.get(), loginSharedPrefHelperProvider.get(), profileConfigHelperProvider.get());
  }

  public static UserDataViewModel_Factory create(
      Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<LoginSharedPrefHelper> loginSharedPrefHelperProvider,
      Provider<ProfileConfigHelper> profileConfigHelperProvider) {
    // Unlike the factories with no dependencies, no static instance exists here, as each factory
    // is bound to its providers.
    return new UserDataViewModel_Factory(userDataRemoteInteractorProvider, userRemoteDataSourceProvider, loginSharedPrefHelperProvider, profileConfigHelperProvider);
  }

  /**
   * Builds the view model straight from given instances, without providers; get routes through
   * here, so both paths construct it the same way.
   */
  public static UserDataViewModel newInstance(UserDataRemoteInteractor userDataRemoteInteractor,
      UserRemoteDataSource userRemoteDataSource, LoginSharedPrefHelper loginSharedPrefHelper,
      ProfileConfigHelper profileConfigHelper) {
    return new UserDataViewModel(userDataRemoteInteractor, userRemoteDataSource, loginSharedPrefHelper, profileConfigHelper);
  }
}

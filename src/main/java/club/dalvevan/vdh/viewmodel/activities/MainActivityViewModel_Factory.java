/*
 * Produces MainActivityViewModel instances from seven injected providers covering preferences,
 * user data, private notifications, login, general remote calls, the AppDatabase and
 * CustomHeaders. The providers are stored once in final fields. Each get() draws one value from
 * every provider and forwards them in a fixed order through newInstance to the view model
 * constructor. create and newInstance are static entry points: create takes the same argument
 * order as this constructor, and newInstance takes the same order as the view model's constructor.
 */
package club.dalvevan.vdh.viewmodel.activities;

import club.dalvevan.vdh.model.database.AppDatabase;
import club.dalvevan.vdh.model.network.CustomHeaders;
import club.dalvevan.vdh.model.repository.GeneralRemoteInteractor;
import club.dalvevan.vdh.model.repository.LoginRemoteInteractor;
import club.dalvevan.vdh.model.repository.PrivateNotificationsRemoteInteractor;
import club.dalvevan.vdh.model.repository.UserDataRepository;
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<PrivateNotificationsRemoteInteractor> privateNotificationsRemoteInteractorProvider;

  private final Provider<LoginRemoteInteractor> loginRemoteInteractorProvider;

  private final Provider<GeneralRemoteInteractor> generalRemodeInteractorProvider;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<CustomHeaders> customHeadersProvider;

  /**
   * Each provider is stored as given without checks. A null one only surfaces as a
   * NullPointerException when get() later dereferences it.
   */
  public MainActivityViewModel_Factory(Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<UserDataRepository> userDataRepositoryProvider, Provider<PrivateNotificationsRemoteInteractor> privateNotificationsRemoteInteractorProvider,
      Provider<LoginRemoteInteractor> loginRemoteInteractorProvider,
      Provider<GeneralRemoteInteractor> generalRemodeInteractorProvider,
      Provider<AppDatabase> databaseProvider, Provider<CustomHeaders> customHeadersProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.privateNotificationsRemoteInteractorProvider = privateNotificationsRemoteInteractorProvider;
    this.loginRemoteInteractorProvider = loginRemoteInteractorProvider;
    this.generalRemodeInteractorProvider = generalRemodeInteractorProvider;
    this.databaseProvider = databaseProvider;
    this.customHeadersProvider = customHeadersProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // The seven get() calls run left to right before the constructor. Nothing here caches results,
    // so each call yields a fresh view model, and whether the dependencies themselves are shared
    // depends on how each provider is bound.
    return newInstance(sharedPreferencesHelperProvider.get(), userDataRepositoryProvider.get(), privateNotificationsRemoteInteractorProvider.get(), loginRemoteInteractorProvider.get(), generalRemodeInteractorProvider.get(), databaseProvider.get(), customHeadersProvider.get());
  }

  public static MainActivityViewModel_Factory create(
          Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
          Provider<UserDataRepository> userDataRepositoryProvider, Provider<PrivateNotificationsRemoteInteractor> privateNotificationsRemoteInteractorProvider,
          Provider<LoginRemoteInteractor> loginRemoteInteractorProvider,
          Provider<GeneralRemoteInteractor> generalRemodeInteractorProvider,
          Provider<AppDatabase> databaseProvider,
          Provider<CustomHeaders> customHeadersProvider) {
    return new MainActivityViewModel_Factory(sharedPreferencesHelperProvider, userDataRepositoryProvider, privateNotificationsRemoteInteractorProvider, loginRemoteInteractorProvider, generalRemodeInteractorProvider, databaseProvider, customHeadersProvider);
  }

  /**
   * The seven parameters follow the MainActivityViewModel constructor order. Adding or reordering
   * a dependency means changing the constructor, create, get() and this method together. Since
   * every type is distinct, a mismatch is caught at compile time.
   */
  public static MainActivityViewModel newInstance(SharedPreferencesHelper sharedPreferencesHelper, UserDataRepository userDataRepository, PrivateNotificationsRemoteInteractor privateNotificationsRemoteInteractor,
                                                  LoginRemoteInteractor loginRemoteInteractor, GeneralRemoteInteractor generalRemoteInteractor, AppDatabase appDatabase, CustomHeaders customHeaders) {
    return new MainActivityViewModel(sharedPreferencesHelper, userDataRepository, privateNotificationsRemoteInteractor, loginRemoteInteractor, generalRemoteInteractor, appDatabase, customHeaders);
  }
}

/*
 * Constructs MainViewModel objects from a MainRemoteInteractor and a SharedPreferencesHelper, each
 * held behind its own provider. The constructor and create() only store the two providers. get()
 * fetches the interactor first, then the helper, and passes both to newInstance, which calls the
 * view model constructor.
 */
package club.dalvevan.vdh.viewmodel;

import club.dalvevan.vdh.model.repository.MainRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRemoteInteractor> mainRemoteInteractorProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public MainViewModel_Factory(
      Provider<MainRemoteInteractor> mainRemoteInteractorProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.mainRemoteInteractorProvider = mainRemoteInteractorProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  /**
   * Each call yields a new MainViewModel, and any sharing of dependencies across calls is up to
   * the providers.
   */
  @Override
  public MainViewModel get() {
    return newInstance(
        mainRemoteInteractorProvider.get(), sharedPreferencesHelperProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<MainRemoteInteractor> mainRemoteInteractorProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new MainViewModel_Factory(
        mainRemoteInteractorProvider, sharedPreferencesHelperProvider);
  }

  /**
   * Parameters follow constructor order, interactor first.
   */
  public static MainViewModel newInstance(
      MainRemoteInteractor mainRemoteInteractor,
      SharedPreferencesHelper sharedPreferencesHelper) {
    return new MainViewModel(mainRemoteInteractor, sharedPreferencesHelper);
  }
}

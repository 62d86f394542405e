/*
 * Creates BonusCardViewModel objects for Dagger from three providers: a UserDataRemoteInteractor,
 * a SharedPreferencesHelper and a LoyaltyHelper. get() takes one value from each and routes them
 * through newInstance. That keeps construction in one static method, shared by Dagger and by any
 * caller that already has the three dependencies.
 */
package club.dalvevan.vdh.viewmodel.bonus_card;

import club.dalvevan.vdh.model.repository.UserDataRemoteInteractor;
import club.dalvevan.vdh.model.sharedprefs.SharedPreferencesHelper;
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusCardViewModel_Factory implements Factory<BonusCardViewModel> {
  private final Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider;

  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  private final Provider<LoyaltyHelper> loyaltyHelperProvider;

  public BonusCardViewModel_Factory(Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider) {
    this.userDataRemoteInteractorProvider = userDataRemoteInteractorProvider;
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
    this.loyaltyHelperProvider = loyaltyHelperProvider;
  }

  @Override
  public BonusCardViewModel get() {
    // A new view model is built on every call. The providers are queried in declaration order, and
    // an exception from any of them stops construction before the constructor runs.
    return newInstance(userDataRemoteInteractorProvider.get(), sharedPreferencesHelperProvider.get(), loyaltyHelperProvider.get());
  }

  public static BonusCardViewModel_Factory create(
      Provider<UserDataRemoteInteractor> userDataRemoteInteractorProvider,
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider) {
    return new BonusCardViewModel_Factory(userDataRemoteInteractorProvider, sharedPreferencesHelperProvider, loyaltyHelperProvider);
  }

  /**
   * Argument order mirrors the BonusCardViewModel constructor.
   */
  public static BonusCardViewModel newInstance(UserDataRemoteInteractor userDataRemoteInteractor,
                                               SharedPreferencesHelper sharedPreferencesHelper, LoyaltyHelper loyaltyHelper) {
    return new BonusCardViewModel(userDataRemoteInteractor, sharedPreferencesHelper, loyaltyHelper);
  }
}

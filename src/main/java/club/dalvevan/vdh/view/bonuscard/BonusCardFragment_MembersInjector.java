/*
 * Fills the injectable fields of a BonusCardFragment from six providers, one per dependency. The
 * constructor or create stores the providers, and injectMembers later asks each one for a value
 * and writes it into the fragment. The android injector and app context belong to parent fragment
 * types, so they are set through those types' injectors. The view model factory, image request
 * manager, scanner helper and loyalty helper are declared on the fragment itself and are assigned
 * directly. The static inject methods each set one of the fragment's own fields from a value
 * already in hand.
 */
package club.dalvevan.vdh.view.bonuscard;

import android.content.Context;

import club.dalvevan.vdh.usecases.library.customviews.scanner.ScannerViewHelper;
import club.dalvevan.vdh.utils.loyalty.LoyaltyHelper;
import club.dalvevan.vdh.view.fragments.ContextFragment_MembersInjector;
import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BonusCardFragment_MembersInjector implements MembersInjector<BonusCardFragment> {
  /**
   * Supplies the dispatcher for the DaggerFragment part of the fragment. Like every provider here,
   * it is read only inside injectMembers and never at construction.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Context> appContextProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<RequestManager> glideProvider;

  private final Provider<ScannerViewHelper> scannerViewHelperProvider;

  private final Provider<LoyaltyHelper> loyaltyHelperProvider;

  public BonusCardFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<ScannerViewHelper> scannerViewHelperProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.appContextProvider = appContextProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.glideProvider = glideProvider;
    this.scannerViewHelperProvider = scannerViewHelperProvider;
    this.loyaltyHelperProvider = loyaltyHelperProvider;
  }

  /**
   * Takes the same parameter order as the constructor and only wraps the providers, so a null
   * provider is not caught here; it fails when injectMembers calls get on it.
   */
  public static MembersInjector<BonusCardFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Context> appContextProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<RequestManager> glideProvider,
      Provider<ScannerViewHelper> scannerViewHelperProvider,
      Provider<LoyaltyHelper> loyaltyHelperProvider) {
    return new BonusCardFragment_MembersInjector(
        androidInjectorProvider,
        appContextProvider,
        viewModelFactoryProvider,
        glideProvider,
        scannerViewHelperProvider,
        loyaltyHelperProvider);
  }

  @Override
  public void injectMembers(BonusCardFragment instance) {
    // Parent-type members are written first, then the fragment's own fields. Each get call runs
    // once per injection, so whether the fragment shares an instance with other objects depends on
    // how the provider is bound.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    ContextFragment_MembersInjector.injectAppContext(instance, appContextProvider.get());
    // These four fields are assigned directly, so they must be visible to this package. A provider
    // that returns null leaves its field null, with no check.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.glide = glideProvider.get();
    instance.scannerViewHelper = scannerViewHelperProvider.get();
    instance.loyaltyHelper = loyaltyHelperProvider.get();
  }

  /**
   * Sets only the view model factory, without calling any provider or touching the other fields.
   */
  public static void injectViewModelFactory(
      BonusCardFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectGlide(BonusCardFragment instance, RequestManager glide) {
    instance.glide = glide;
  }

  public static void injectScannerViewHelper(
      BonusCardFragment instance, ScannerViewHelper scannerViewHelper) {
    instance.scannerViewHelper = scannerViewHelper;
  }

  public static void injectLoyaltyHelper(BonusCardFragment instance, LoyaltyHelper loyaltyHelper) {
    instance.loyaltyHelper = loyaltyHelper;
  }
}

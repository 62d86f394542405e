/*
 * Fills the two injectable fields of a BonusCardInfoDialog. The android injector belongs to the
 * DaggerDialogFragment parent type and is set through that type's injector. The view model factory
 * is declared on the dialog and assigned directly. The providers are stored at construction and
 * read only when injectMembers runs.
 */
package club.dalvevan.vdh.view.bonuscard;

import club.dalvevan.vdh.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class BonusCardInfoDialog_MembersInjector implements MembersInjector<BonusCardInfoDialog> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BonusCardInfoDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BonusCardInfoDialog> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BonusCardInfoDialog_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BonusCardInfoDialog instance) {
    // The parent's android injector is written before the dialog's own field, and each provider's
    // get runs once per call.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Sets the factory from a value in hand and leaves the android injector untouched.
   */
  public static void injectViewModelFactory(
      BonusCardInfoDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Supplies BonusCardInfoViewModel objects that need no dependencies. create() returns one shared
 * factory held in a nested holder class, while get() and newInstance build a new view model on
 * each call.
 */
package club.dalvevan.vdh.viewmodel;

import dagger.internal.Factory;

public final class BonusCardInfoViewModel_Factory implements Factory<BonusCardInfoViewModel> {
  @Override
  public BonusCardInfoViewModel get() {
    return newInstance();
  }

  public static BonusCardInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusCardInfoViewModel newInstance() {
    return new BonusCardInfoViewModel();
  }

  private static final class InstanceHolder {
    private static final BonusCardInfoViewModel_Factory INSTANCE = new BonusCardInfoViewModel_Factory();
  }
}

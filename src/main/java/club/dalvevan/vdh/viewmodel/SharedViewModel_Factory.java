/*
 * Dagger factory for SharedViewModel: create always returns the single static factory, but each
 * get or newInstance call builds a separate SharedViewModel instance.
 */
package club.dalvevan.vdh.viewmodel;

import dagger.internal.Factory;

public final class SharedViewModel_Factory implements Factory<SharedViewModel> {
  private static final SharedViewModel_Factory INSTANCE = new SharedViewModel_Factory();

  @Override
  public SharedViewModel get() {
    return new SharedViewModel();
  }

  public static SharedViewModel_Factory create() {
    return INSTANCE;
  }

  public static SharedViewModel newInstance() {
    return new SharedViewModel();
  }
}

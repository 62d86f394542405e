/*
 * Supplies RxTimer objects to the injection graph; every get() builds a fresh RxTimer and keeps no
 * state.
 */
package club.dalvevan.vdh.utils;

import dagger.internal.Factory;

public final class RxTimer_Factory implements Factory<RxTimer> {
  @Override
  public RxTimer get() {
    return newInstance();
  }

  public static RxTimer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RxTimer newInstance() {
    return new RxTimer();
  }

  /**
   * The class is loaded on the first create() call, so the one factory instance is built lazily
   * and thread-safely.
   */
  private static final class InstanceHolder {
    private static final RxTimer_Factory INSTANCE = new RxTimer_Factory();
  }
}

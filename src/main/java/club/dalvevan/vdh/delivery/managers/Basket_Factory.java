/*
 * Creates Basket objects through a no-argument constructor. The factory holds no state, so
 * create() hands out one shared factory instance.
 */
package club.dalvevan.vdh.delivery.managers;

import dagger.internal.Factory;

public final class Basket_Factory implements Factory<Basket> {
  @Override
  public Basket get() {
    return newInstance();
  }

  public static Basket_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Basket newInstance() {
    return new Basket();
  }

  /**
   * Because a holder class is used, the shared factory is only built when create() first reads
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final Basket_Factory INSTANCE = new Basket_Factory();
  }
}

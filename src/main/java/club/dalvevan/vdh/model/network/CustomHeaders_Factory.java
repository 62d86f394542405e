/*
 * Supplies new CustomHeaders objects through a factory with no dependencies. create always returns
 * one shared factory, held in a nested class so it is built only on first use.
 */
package club.dalvevan.vdh.model.network;

import dagger.internal.Factory;

public final class CustomHeaders_Factory implements Factory<CustomHeaders> {
  @Override
  public CustomHeaders get() {
    return newInstance();
  }

  public static CustomHeaders_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomHeaders newInstance() {
    return new CustomHeaders();
  }

  private static final class InstanceHolder {
    private static final CustomHeaders_Factory INSTANCE = new CustomHeaders_Factory();
  }
}

/*
 * Supplies ConfigHelper objects with no inputs: each get call goes through newInstance and returns
 * a new ConfigHelper.
 */
package club.dalvevan.vdh.config;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigHelper_Factory implements Factory<ConfigHelper> {
  @Override
  public ConfigHelper get() {
    return newInstance();
  }

  public static ConfigHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigHelper newInstance() {
    return new ConfigHelper();
  }

  // The shared factory is built only when create first touches this holder class, and the JVM
  // initializes the class once.
  private static final class InstanceHolder {
    private static final ConfigHelper_Factory INSTANCE = new ConfigHelper_Factory();
  }
}

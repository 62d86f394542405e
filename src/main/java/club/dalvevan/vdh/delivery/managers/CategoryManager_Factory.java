/*
 * Produces CategoryManager objects through a no-argument constructor. Each get() or newInstance()
 * call makes a new manager.
 */
package club.dalvevan.vdh.delivery.managers;

import dagger.internal.Factory;

public final class CategoryManager_Factory implements Factory<CategoryManager> {
  @Override
  public CategoryManager get() {
    return newInstance();
  }

  /**
   * Every caller gets the same factory object, held lazily in InstanceHolder, since the factory
   * carries no state.
   */
  public static CategoryManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryManager newInstance() {
    return new CategoryManager();
  }

  private static final class InstanceHolder {
    private static final CategoryManager_Factory INSTANCE = new CategoryManager_Factory();
  }
}

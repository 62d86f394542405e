/*
 * Supplies PhoneManager objects by calling the DataModule's no-argument provide method, with no
 * providers to resolve. The static helper turns a null return into a NullPointerException.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.usecases.PhoneManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvidePhoneManager$app_releaseFactory implements Factory<PhoneManager> {
  private final DataModule module;

  public DataModule_ProvidePhoneManager$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public PhoneManager get() {
    return providePhoneManager$app_release(module);
  }

  public static DataModule_ProvidePhoneManager$app_releaseFactory create(DataModule module) {
    return new DataModule_ProvidePhoneManager$app_releaseFactory(module);
  }

  public static PhoneManager providePhoneManager$app_release(DataModule module) {
    // Every get call reaches the module method again. Whether callers get a new or a shared
    // instance depends only on what the module returns.
    return Preconditions.checkNotNull(module.providePhoneManager$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a CameraManager straight from DataModule with no other dependencies. get() calls the
 * static method, which invokes the module's no-argument provide method and throws
 * NullPointerException if it returns null.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.usecases.library.base.util.CameraManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideCameraManager$app_releaseFactory implements Factory<CameraManager> {
  private final DataModule module;

  /**
   * Only the module is stored, because the provide method needs no inputs from the graph.
   */
  public DataModule_ProvideCameraManager$app_releaseFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public CameraManager get() {
    return provideCameraManager$app_release(module);
  }

  public static DataModule_ProvideCameraManager$app_releaseFactory create(DataModule module) {
    return new DataModule_ProvideCameraManager$app_releaseFactory(module);
  }

  public static CameraManager provideCameraManager$app_release(DataModule instance) {
    return Preconditions.checkNotNull(instance.provideCameraManager$app_release(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

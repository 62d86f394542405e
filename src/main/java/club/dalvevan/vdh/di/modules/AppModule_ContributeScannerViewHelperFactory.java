/*
 * Wraps the no-argument contributeScannerViewHelper method of AppModule as a Dagger Factory. get
 * delegates to a static method that calls the module and throws NullPointerException if the module
 * returns null.
 */
package club.dalvevan.vdh.di.modules;

import club.dalvevan.vdh.usecases.library.customviews.scanner.ScannerViewHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ContributeScannerViewHelperFactory implements Factory<ScannerViewHelper> {
  private final AppModule module;

  public AppModule_ContributeScannerViewHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ScannerViewHelper get() {
    // With no providers to resolve, each call goes straight to the module method.
    return contributeScannerViewHelper(module);
  }

  public static AppModule_ContributeScannerViewHelperFactory create(AppModule module) {
    return new AppModule_ContributeScannerViewHelperFactory(module);
  }

  public static ScannerViewHelper contributeScannerViewHelper(AppModule instance) {
    return Preconditions.checkNotNull(instance.contributeScannerViewHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Stand-in for dagger.android.support.HasSupportFragmentInjector of dagger-android-support 2.23.2
 * (published against the old support library's Fragment): a holder of the injector for
 * androidx fragments.
 */
package dagger.android.support;

import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;

public interface HasSupportFragmentInjector {
    AndroidInjector<Fragment> supportFragmentInjector();
}

/*
 * Stand-in for dagger.android.support.DaggerFragment of dagger-android-support 2.23.2, whose
 * published classes extend the old support library's Fragment (a Gradle build rewrites them to
 * AndroidX; this build has no such step). The same class on androidx.fragment.app.Fragment: it is
 * injected in onAttach and hands its injector to child fragments.
 */
package dagger.android.support;

import android.content.Context;
import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import javax.inject.Inject;

public abstract class DaggerFragment extends Fragment implements HasAndroidInjector {
    @Inject DispatchingAndroidInjector<Object> androidInjector;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}

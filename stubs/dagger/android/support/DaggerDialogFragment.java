/*
 * Stand-in for dagger.android.support.DaggerDialogFragment of dagger-android-support 2.23.2, whose
 * published classes extend the old support library's DialogFragment. The same class on
 * androidx.fragment.app.DialogFragment: it is injected in onAttach and hands its injector to
 * child fragments.
 */
package dagger.android.support;

import android.content.Context;
import androidx.fragment.app.DialogFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import javax.inject.Inject;

public abstract class DaggerDialogFragment extends DialogFragment implements HasAndroidInjector {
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

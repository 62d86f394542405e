/*
 * Stand-in for dagger.android.support.AndroidSupportInjection of dagger-android-support 2.23.2
 * (published against the old support library's Fragment). Injects an androidx fragment with the
 * injector of the nearest holder: a parent fragment, else the activity, else the application,
 * that implements HasAndroidInjector or HasSupportFragmentInjector.
 */
package dagger.android.support;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

public final class AndroidSupportInjection {
    private AndroidSupportInjection() {}

    @SuppressWarnings("unchecked")
    public static void inject(Fragment fragment) {
        if (fragment == null) throw new NullPointerException("fragment");
        Object holder = findHolder(fragment);
        AndroidInjector<Object> injector;
        if (holder instanceof HasAndroidInjector) {
            injector = ((HasAndroidInjector) holder).androidInjector();
        } else {
            injector = (AndroidInjector<Object>) (AndroidInjector<?>)
                    ((HasSupportFragmentInjector) holder).supportFragmentInjector();
        }
        if (injector == null) {
            throw new NullPointerException(holder.getClass() + " returned a null injector");
        }
        injector.inject(fragment);
    }

    private static Object findHolder(Fragment fragment) {
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (isHolder(parent)) return parent;
        }
        Activity activity = fragment.getActivity();
        if (isHolder(activity)) return activity;
        // A fragment with no activity gets IllegalArgumentException here, whereas the library
        // calls getApplication on the null activity and throws NullPointerException.
        if (activity != null && isHolder(activity.getApplication())) return activity.getApplication();
        throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
    }

    private static boolean isHolder(Object o) {
        return o instanceof HasAndroidInjector || o instanceof HasSupportFragmentInjector;
    }
}

// Stand-in for the fused location provider (play-services-location): the device's location, set by a run, because the real provider needs the Play services app.
package com.google.android.gms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Not part of Google's API: where the device is. A run sets it with {@link #set}; every callback
 * registered through requestLocationUpdates then receives it on its looper (at once when it
 * registers, and again at each later set). {@link #reset} forgets the location and the callbacks
 * (call it between tests: they share this state).
 */
public final class StandInLocation {
    private static Location current;
    private static final Map<LocationCallback, Looper> callbacks = Collections.synchronizedMap(new LinkedHashMap<>());

    private StandInLocation() {
    }

    public static synchronized void set(double latitude, double longitude) {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        current = location;
        synchronized (callbacks) {
            for (Map.Entry<LocationCallback, Looper> entry : callbacks.entrySet()) deliver(entry.getKey(), entry.getValue(), location);
        }
    }

    public static synchronized void reset() {
        current = null;
        callbacks.clear();
    }

    /** The location last set, or null. */
    public static synchronized Location current() {
        return current == null ? null : new Location(current);
    }

    static synchronized void register(LocationCallback callback, Looper looper) {
        callbacks.put(callback, looper);
        if (current != null) deliver(callback, looper, current);
    }

    static void unregister(LocationCallback callback) {
        callbacks.remove(callback);
    }

    private static void deliver(LocationCallback callback, Looper looper, Location location) {
        LocationResult result = LocationResult.create(Collections.singletonList(new Location(location)));
        new Handler(looper).post(() -> {
            // Removed callbacks get nothing more, even what was already on its way.
            if (callbacks.containsKey(callback)) callback.onLocationResult(result);
        });
    }
}

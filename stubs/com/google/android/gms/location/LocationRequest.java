// Stand-in for the fused location provider (play-services-location): how updates are wanted, because it needs the Play services app.
package com.google.android.gms.location;

public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    public LocationRequest() {
    }

    /** The stand-in has one accuracy, so the priority asked for changes nothing. */
    public LocationRequest setPriority(int priority) {
        return this;
    }
}

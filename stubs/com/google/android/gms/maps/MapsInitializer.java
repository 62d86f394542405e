// Stand-in for Google Maps (play-services-maps): nothing to load before the map, because the map needs Google's servers and the Play services app.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** The stand-in needs no Play services: always ConnectionResult.SUCCESS. */
    public static synchronized int initialize(Context context) {
        if (context == null) throw new NullPointerException("Context is null");
        return ConnectionResult.SUCCESS;
    }
}

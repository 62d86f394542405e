// Stand-in for Google Maps (play-services-maps): a camera move, because the map needs Google's servers and the Play services app.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}

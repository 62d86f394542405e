// Stand-in for Google Maps (play-services-maps): told when a MapView's map is ready, because the map needs Google's servers and the Play services app.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

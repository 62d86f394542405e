// Stand-in for the fused location provider (play-services-location): receives location updates, because it needs the Play services app.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}

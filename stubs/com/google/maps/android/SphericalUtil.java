// Stand-in for android-maps-utils (com.google.maps.android): spherical geometry on the stand-in LatLng, because the served library is built against Google's real map classes.
package com.google.maps.android;

import com.google.android.gms.maps.model.LatLng;

public final class SphericalUtil {
    /** The earth's mean radius in metres, as android-maps-utils uses. */
    static final double EARTH_RADIUS = 6371009;

    private SphericalUtil() {
    }

    /**
     * The point reached by going distance metres from the start along a great circle that leaves
     * it at heading degrees clockwise from north.
     */
    public static LatLng computeOffset(LatLng from, double distance, double heading) {
        double angle = distance / EARTH_RADIUS;
        double bearing = Math.toRadians(heading);
        double fromLat = Math.toRadians(from.latitude);
        double fromLng = Math.toRadians(from.longitude);
        double cosAngle = Math.cos(angle);
        double sinAngle = Math.sin(angle);
        double sinFromLat = Math.sin(fromLat);
        double cosFromLat = Math.cos(fromLat);
        double sinLat = cosAngle * sinFromLat + sinAngle * cosFromLat * Math.cos(bearing);
        double dLng = Math.atan2(sinAngle * cosFromLat * Math.sin(bearing), cosAngle - sinFromLat * sinLat);
        return new LatLng(Math.toDegrees(Math.asin(sinLat)), Math.toDegrees(fromLng + dLng));
    }
}

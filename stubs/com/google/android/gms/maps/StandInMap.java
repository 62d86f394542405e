// Stand-in for Google Maps (play-services-maps): what a run does on the map (read it, tap a marker, drag), because the map needs Google's servers and the Play services app.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

/** Not part of Google's API: lets a run or a test read a map and act on it as a user would. */
public final class StandInMap {
    private StandInMap() {
    }

    /** The map of a view once its onCreate has run, else null. */
    public static GoogleMap of(MapView view) {
        return view.map();
    }

    /** The markers added so far, in order. */
    public static List<Marker> markers(GoogleMap map) {
        return map.markers();
    }

    /** Taps a marker; true when the app's marker listener consumed the tap. */
    public static boolean clickMarker(GoogleMap map, Marker marker) {
        return map.clickMarker(marker);
    }

    /** Drags the map so that it centres the target; false while gestures are off. */
    public static boolean drag(GoogleMap map, LatLng target) {
        return map.drag(target);
    }
}

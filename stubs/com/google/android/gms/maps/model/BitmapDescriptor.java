// Stand-in for Google Maps (play-services-maps): a marker's image, because the map needs Google's servers and the Play services app.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image the map draws for a marker with this icon. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}

// Stand-in for Google Maps (play-services-maps): a view holding a GoogleMap, because the map needs Google's servers and the Play services app.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Its map is ready once onCreate has run: callbacks given to getMapAsync are then called on the
 * main thread. Draws a plain background with the markers placed around the camera target
 * (Web Mercator, as Google's map).
 */
public class MapView extends FrameLayout {

    private static final int BACKGROUND = Color.rgb(0xE5, 0xE3, 0xDF);
    private static final int MARKER = Color.rgb(0xD9, 0x30, 0x25);

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private GoogleMap map;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) map = new GoogleMap(this);
        for (OnMapReadyCallback callback : pending) deliver(callback);
        pending.clear();
    }

    public void onStart() {
    }

    public void onResume() {
        invalidate();
    }

    /** The stand-in draws only when asked, so there is nothing to pause or stop. */
    public void onPause() {
    }

    public void onStop() {
    }

    /** As with Google's view, map callbacks still waiting are not called after this. */
    public void onDestroy() {
        destroyed = true;
        pending.clear();
    }

    public void onLowMemory() {
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("getMapAsync() must be called on the main thread");
        if (map == null) pending.add(callback);
        else deliver(callback);
    }

    private void deliver(OnMapReadyCallback callback) {
        main.post(() -> {
            if (!destroyed) callback.onMapReady(map);
        });
    }

    /** The map once onCreate has run, else null. */
    GoogleMap map() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        if (map == null) return;
        CameraPosition camera = map.getCameraPosition();
        float density = getResources().getDisplayMetrics().density;
        double world = 256.0 * density * Math.pow(2.0, camera.zoom);
        double[] center = project(camera.target, world);
        for (Marker marker : map.markers()) {
            double[] point = project(marker.getPosition(), world);
            float x = (float) (getWidth() / 2.0 + point[0] - center[0]);
            float y = (float) (getHeight() / 2.0 + point[1] - center[1]);
            Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap() : null;
            if (icon != null) {
                // Anchored at the middle of its bottom edge, as Google's markers.
                canvas.drawBitmap(icon, x - icon.getWidth() / 2f, y - icon.getHeight(), paint);
            } else {
                paint.setColor(MARKER);
                canvas.drawCircle(x, y, 8 * density, paint);
            }
        }
    }

    private static double[] project(LatLng point, double world) {
        double x = (point.longitude + 180.0) / 360.0 * world;
        double sin = Math.sin(Math.toRadians(point.latitude));
        sin = Math.max(-0.9999, Math.min(0.9999, sin));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
        return new double[] {x, y};
    }
}

package club.dalvevan.vdh.usecases.library.base.usecases

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Finds the device location once through the framework's location service and reports it to a
 * LocationResult.
 */
class LocationManager {

    /**
     * Receives the location, or null when none could be had (no provider enabled, no fix in time).
     */
    abstract class LocationResult {
        abstract fun gotLocation(location: Location?)
    }

    /**
     * Without a location permission only onPermissionDenied runs; by default the fragment asks for
     * it and answers in its own onRequestPermissionsResult. With no provider enabled cancel
     * runs and the result gets null. Otherwise success runs and the result gets the newest last
     * known location, or else the next fix (null after LOCATION_TIMEOUT_MS); a fix that comes after
     * the fragment has left its activity is dropped.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(
        fragment: Fragment,
        result: LocationResult,
        activity: Activity,
        success: () -> Unit = {},
        cancel: () -> Unit = {},
        onPermissionDenied: () -> Unit = { askPermission(fragment) }
    ) {
        if (!hasPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) &&
            !hasPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            onPermissionDenied()
            return
        }
        val service = activity.getSystemService(Context.LOCATION_SERVICE)
                as android.location.LocationManager
        val providers = listOf(
            android.location.LocationManager.GPS_PROVIDER,
            android.location.LocationManager.NETWORK_PROVIDER
        ).filter { service.isProviderEnabled(it) }
        if (providers.isEmpty()) {
            cancel()
            result.gotLocation(null)
            return
        }
        success()
        try {
            val lastKnown = providers.mapNotNull { service.getLastKnownLocation(it) }
                .maxByOrNull { it.time }
            if (lastKnown != null) {
                result.gotLocation(lastKnown)
                return
            }
            val handler = Handler(Looper.getMainLooper())
            var delivered = false
            lateinit var listener: LocationListener
            val deliver = { location: Location? ->
                if (!delivered) {
                    delivered = true
                    service.removeUpdates(listener)
                    handler.removeCallbacksAndMessages(null)
                    if (fragment.isAdded) result.gotLocation(location)
                }
            }
            listener = object : LocationListener {
                override fun onLocationChanged(location: Location) = deliver(location)
                override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }
            service.requestSingleUpdate(providers.first(), listener, Looper.getMainLooper())
            handler.postDelayed({ deliver(null) }, LOCATION_TIMEOUT_MS)
        } catch (e: SecurityException) {
            onPermissionDenied()
        }
    }

    @Suppress("DEPRECATION")
    private fun askPermission(fragment: Fragment) = fragment.requestPermissions(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 0)

    private fun hasPermission(activity: Activity, permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    companion object {
        const val LOCATION_TIMEOUT_MS = 20_000L
    }
}

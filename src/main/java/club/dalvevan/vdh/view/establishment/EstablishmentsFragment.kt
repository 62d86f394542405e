package club.dalvevan.vdh.view.establishment

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment

import club.dalvevan.vdh.delivery.view.safeStartActivity

/**
 * Prefers Google Maps when it is installed. Otherwise, or with no context, any app that handles
 * ACTION_VIEW may open the uri.
 */
fun Fragment.openGoogleMaps(uri: String) {
    var intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    context?.let {
        try {
            it.packageManager.getPackageInfo("com.google.android.apps.maps", 0)
            intent.setPackage("com.google.android.apps.maps")
        } catch (e: Exception) {
            // Google Maps is not installed; let any app handle the intent
        }
    }

    safeStartActivity(intent)
}

/*
 * Shows an alert with a message and a single button that opens this app's details page in the
 * system settings.
 */
package club.dalvevan.vdh.view.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import club.dalvevan.vdh.R

class LocationPermissionDialog(
    val appContext: Context,
    private val activity: FragmentActivity,
    private val message: String = activity.getString(R.string.location_permission_denied_message),
    private val buttonText: String = activity.getString(R.string.open_settings)
) {

    fun show() {
        AlertDialog.Builder(activity, R.style.AlertDialogStyle)
            .setMessage(message)
            .setPositiveButton(buttonText) { _, _ -> openApplicationSettings() }
            .show()
    }

    private fun openApplicationSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Builds a "package" URI from the context's package name, which the settings action uses
        // to choose which app's page to open.
        val uri = Uri.fromParts("package", appContext.packageName, null)
        intent.data = uri
        activity.startActivity(intent)
    }
}

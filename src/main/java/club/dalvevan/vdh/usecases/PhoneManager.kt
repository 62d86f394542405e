/*
 * Lets the user pick one of several phone numbers from a list dialog and opens the dialer with it.
 * Entries are shown formatted, while the unformatted original is kept at the same index for
 * dialing.
 */
package club.dalvevan.vdh.usecases

import android.app.Activity
import android.content.Intent
import android.net.Uri
import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.library.base.util.convertToPhoneNumberWithReplace
import club.dalvevan.vdh.view.activity.MainActivity
import club.dalvevan.vdh.view.dialog.DialogBuilder
import timber.log.Timber

class PhoneManager {

    companion object {
        const val PHONE_PERM_REQUEST = 200
    }

    fun showPhonesToCall(context: Activity, phoneNumberList: Array<CharSequence>) {
        val phoneList = mutableListOf<String>()
        val dialList = mutableListOf<CharSequence>()

        // Both lists are appended together only when formatting succeeds, so indexes stay aligned;
        // an entry that throws IndexOutOfBoundsException is logged and left out of both.
        phoneNumberList.forEach { charSequence ->
            try {
                val td = charSequence.toString()

                phoneList.add(td.convertToPhoneNumberWithReplace())
                dialList.add(charSequence)
            } catch (e: IndexOutOfBoundsException) {
                Timber.e(e)
            }
        }

        // The cast fails with ClassCastException unless the activity is a MainActivity.
        DialogBuilder(
            DialogBuilder.DialogType.SMALL
        )
            .getDialog()
            .title(
                context.getString(R.string.call_dialog_title)
            )
            .onItemList(ArrayList(phoneList))
            .onItemClickAction {
                // The clicked row index selects the original number, which matches because of the
                // paired adds above.
                showCallActivity(context, dialList[it])
            }
            .onCloseBtnText(context.getString(R.string.cancel))
            .build()
            .show((context as MainActivity).supportFragmentManager, "CallDialog")
    }

    fun showCallActivity(context: Activity, phone: CharSequence) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        context.startActivity(intent)
    }

}

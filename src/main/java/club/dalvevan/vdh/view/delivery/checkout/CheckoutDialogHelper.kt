/*
 * Turns a change validation status into a small dialog that cannot be closed, shown on the host
 * activity's fragment manager. TOO_MUCH and LESS show only a message with an OK button.
 * OUT_OF_RADIUS explains the problem and offers navigation to the delivery map. The fragment is
 * looked up again on every call through lambdas, so the helper can be created early, but dialogs
 * can only be shown while the fragment is attached.
 */
package club.dalvevan.vdh.view.delivery.checkout

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import club.dalvevan.vdh.R
import club.dalvevan.vdh.delivery.view.navigateTo
import club.dalvevan.vdh.delivery.viewmodel.ChangeValidationStatus
import club.dalvevan.vdh.view.dialog.DialogBuilder

class CheckoutDialogHelper(val fragment: Fragment) {

    private val getString: (Int) -> String = { id -> fragment.getString(id) }
    /**
     * Uses the activity's fragment manager, not the fragment's child manager, so the dialog's
     * lifetime is tied to the activity.
     */
    private val requireFragmentManager: () -> FragmentManager = { fragment.requireActivity().supportFragmentManager }
    private val findNavController: () -> NavController = { fragment.findNavController() }

    /**
     * Any other status falls through and shows nothing.
     */
    fun showValidationStatusDialog(status: ChangeValidationStatus) = when (status) {
        ChangeValidationStatus.TOO_MUCH -> showTooMuchDialog()
        ChangeValidationStatus.LESS -> showLessDialog()
        ChangeValidationStatus.OUT_OF_RADIUS -> showOutOfRadiusDialog()
        else -> {
        }
    }

    private fun showTooMuchDialog() {
        showValidationError(R.string.confirm_change_need_less)
    }

    private fun showLessDialog() {
        showValidationError(R.string.confirm_change_need_more)
    }

    private fun showOutOfRadiusDialog() {
        DialogBuilder(DialogBuilder.DialogType.SMALL).getDialog()
            .title(getString(R.string.out_of_radius_title))
            .description(getString(R.string.out_of_radius_message))
            .onOkBtnText(getString(R.string.out_of_radius_action))
            .onCloseBtnText(getString(R.string.cancel))
            .isClosable(false)
            .onOkBtnClickAction {
                // The OK action navigates so the user can change the delivery location.
                findNavController().navigateTo(R.id.to_deliveryMapFragment)
            }
            .build()
            .show(requireFragmentManager(), "ValidateChangeDialog")
    }

    private fun showValidationError(@StringRes message: Int) {
        DialogBuilder(DialogBuilder.DialogType.SMALL)
            .getDialog()
            .title(getString(message))
            .onOkBtnText(getString(R.string.ok))
            .isClosable(false)
            .build()
            .show(requireFragmentManager(), "ValidateChangeDialog")
    }
}

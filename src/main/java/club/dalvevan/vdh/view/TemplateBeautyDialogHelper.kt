/*
 * Builds template dialogs for the gift, thanks, authorization, order success and payment error
 * flows. Each one starts from a small or large DialogBuilder template, with texts taken from the
 * activity's resources. The helper holds no state, and every call creates a new dialog. The gift
 * and thanks dialogs navigate to the bonus card screen on OK, and the auth dialog publishes a
 * logout event on the global bus. The two order dialogs hand both buttons to lambdas supplied by
 * the caller.
 */
package club.dalvevan.vdh.view

import android.app.Activity
import android.content.res.Resources
import androidx.navigation.Navigation
import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusGlobal
import club.dalvevan.vdh.view.dialog.DialogBuilder
import club.dalvevan.vdh.view.dialog.TemplateBeautyDialog

class TemplateBeautyDialogHelper {

    /**
     * Gift dialog whose OK button opens the bonus card screen; the close button gets a cancel
     * label, and no close action is set here.
     */
    fun getGiftDialog(activity: Activity): TemplateBeautyDialog {
        val resources = activity.resources
        return DialogBuilder(DialogBuilder.DialogType.SMALL)
            .getDialog()
            .title(resources.getString(R.string.gift_dialog_title))
            .description(resources.getString(R.string.gift_dialog_message))
            .onOkBtnText(resources.getString(R.string.gift_dialog_ok))
            .onOkBtnClickAction {
                // The controller is looked up at click time, so the activity must still host
                // activity_main_ft_nav_host then.
                Navigation.findNavController(activity, R.id.activity_main_ft_nav_host).navigate(R.id.to_bonusCard)
            }
            .onCloseBtnText(resources.getString(R.string.cancel))
            .build()
    }


    /**
     * Uses the same OK navigation as the gift dialog, so the activity must still host
     * activity_main_ft_nav_host when the button is pressed; only the texts and the close label
     * differ.
     */
    fun getThanksDialog(activity: Activity): TemplateBeautyDialog {
        val resources = activity.resources
        return DialogBuilder(DialogBuilder.DialogType.SMALL)
            .getDialog()
            .title(resources.getString(R.string.thanks_dialog_title))
            .description(resources.getString(R.string.thanks_dialog_subtitle))
            .onOkBtnText(resources.getString(R.string.thanks_dialog_btn))
            .onOkBtnClickAction {
                Navigation.findNavController(activity, R.id.activity_main_ft_nav_host).navigate(R.id.to_bonusCard)
            }
            .onCloseBtnText(resources.getString(R.string.close))
            .build()
    }

    fun getAuthDialog(activity: Activity): TemplateBeautyDialog {
        val resources = activity.resources
        return DialogBuilder(DialogBuilder.DialogType.SMALL)
            .getDialog()
            .title(resources.getString(R.string.auth_dialog_title))
            .description(resources.getString(R.string.auth_dialog_subtitle_android))
            .onCloseBtnText(resources.getString(R.string.cancel))
            .onOkBtnText(resources.getString(R.string.error_unauthorized_btn))
            .onOkBtnClickAction {
                // Logout is requested through the global bus rather than performed here; any
                // subscriber to EventLogout handles it.
                RxBusGlobal.publish(RxEvent.EventLogout(true))
            }
            .build()
    }

    /**
     * Large success dialog with isClosable and isCancelable turned off; the OK button (orders
     * history) runs okAction and the close button (continue shopping) runs cancelAction.
     */
    fun getOrderConfirmDialog(activity: Activity, okAction: () -> Unit, cancelAction: () -> Unit): TemplateBeautyDialog {
        val resources = activity.resources
        return DialogBuilder(DialogBuilder.DialogType.LARGE)
            .getDialog()
            .title(resources.getString(R.string.dialog_order_success))
            .onOkBtnText(resources.getString(R.string.orders_history))
            .isClosable(false)
            .isCancelable(false)
            .imageId(R.drawable.ic_checkout_success)
            .onOkBtnClickAction {
                okAction()
            }
            .onCloseBtnText(resources.getString(R.string.orders_checkout_more))
            .onCloseBtnClickAction {
                cancelAction()
            }
            .build()
    }

    /**
     * Uses the same non-closable, non-cancelable large layout as the success dialog, but without
     * an image; OK is labelled for retrying the payment and runs okAction, and close runs
     * cancelAction.
     */
    fun getOrderErrorDialog(activity: Activity, okAction: () -> Unit, cancelAction: () -> Unit): TemplateBeautyDialog {
        val resources = activity.resources
        return DialogBuilder(DialogBuilder.DialogType.LARGE)
            .getDialog()
            .title(resources.getString(R.string.payment_error_title))
            .description(resources.getString(R.string.payment_error_description))
            .onOkBtnText(resources.getString(R.string.payment_repeat_button))
            .isClosable(false)
            .isCancelable(false)
            .onOkBtnClickAction {
                okAction()
            }
            .onCloseBtnText(resources.getString(R.string.cancel))
            .onCloseBtnClickAction {
                cancelAction()
            }
            .build()
    }

}

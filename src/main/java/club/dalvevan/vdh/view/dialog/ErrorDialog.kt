/*
 * Shows a dialog built from a DialogContent. onCreate inflates a fixed template and fills it from
 * that content: the title, an optional subtitle view, a positive action and an optional negative
 * action, with the button clicks wired to the content's callbacks. Of the constructors, only the
 * one taking a DialogContent sets dialogContent, and onCreate reads it, so it must be assigned
 * before the dialog is shown.
 */
package club.dalvevan.vdh.view.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.DialogContent

class ErrorDialog : Dialog {
    /**
     * Texts are read from it once in onCreate, while the button callbacks are looked up from it
     * only when a button is clicked.
     */
    lateinit var dialogContent: DialogContent

    constructor(context: Context, dialogContent: DialogContent) : super(context) {
        this.dialogContent = dialogContent
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId)
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) :
            super(context, cancelable, cancelListener)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_small_template)

        // A transparent window background lets the template's own background show instead of the
        // default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        // title
        findViewById<AppCompatTextView>(R.id.dialog_fragment_template_title).text =
            dialogContent.title
        findViewById<AppCompatTextView>(R.id.dialog_fragment_template_title).setTextColor(
            ContextCompat.getColor(
                context, R.color.text
            )
        )

        // subtitle
        val subtitle = dialogContent.subtitle
        // A subtitle adds an inflated TextView to the container; with no subtitle the container's
        // margins are zeroed so no empty gap is left where it would be.
        if (subtitle != null) {
            val tv = LayoutInflater.from(context)
                .inflate(R.layout.dialog_partial_tv, null, false) as TextView
            tv.text = subtitle
            (findViewById<LinearLayoutCompat>(R.id.dialog_fragment_template_container)).addView(tv)
        } else {
            val params =
                findViewById<LinearLayoutCompat>(R.id.dialog_fragment_template_container).layoutParams as LinearLayoutCompat.LayoutParams
            params.setMargins(0, 0, 0, 0)
            findViewById<LinearLayoutCompat>(R.id.dialog_fragment_template_container).layoutParams =
                params
        }

        // The Dialog default is kept unless the content forbids cancelling, in which case back
        // press and outside touches no longer cancel it.
        if (!dialogContent.cancelable) {
            setCancelable(false)
        }

        // positive button
        val positiveButtonText = dialogContent.positiveActionText ?: context.getString(R.string.ok)
        // Falls back to the R.string.ok text when positiveActionText is null.
        findViewById<AppCompatButton>(R.id.dialog_fragment_template_okbtn).text =
            positiveButtonText
        findViewById<AppCompatButton>(R.id.dialog_fragment_template_okbtn).setOnClickListener {
            // The dialog is dismissed first, then positioveFun runs if one is set.
            dismiss()

            dialogContent.positioveFun?.let { it1 -> it1() }
        }

        // negative button
        if (dialogContent.negativeActionText != null) {
            findViewById<AppCompatTextView>(R.id.dialog_fragment_template_close_tv).text =
                dialogContent.negativeActionText!!
            findViewById<AppCompatTextView>(R.id.dialog_fragment_template_close_tv).setOnClickListener {
                // Only negativeFun is run here; this handler does not dismiss the dialog.
                dialogContent.negativeFun?.let { it1 -> it1() }
            }
        } else {
            // With no negative text the close view is removed from the layout entirely, not just
            // hidden.
            findViewById<AppCompatTextView>(R.id.dialog_fragment_template_close_tv).visibility =
                View.GONE
        }
    }
}

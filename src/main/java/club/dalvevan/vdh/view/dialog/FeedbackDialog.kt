/*
 * Presents a feedback prompt as a DialogFragment with a title, a description, a star rating and a
 * free-text comment, and hands the rating and comment to a callback when the send button is
 * pressed. Builder sets fields on a single instance before it is shown. onCreate fills any text
 * left unset with string resources, and onCreateView binds the values to the layout. Listeners on
 * the rating bar and text field keep rating and comment current, and the ok handler passes on
 * whatever they hold at click time.
 */
package club.dalvevan.vdh.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment

import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener

import com.willy.ratingbar.BaseRatingBar

class FeedbackDialog : DialogFragment() {

    /**
     * The texts are lateinit so onCreate can tell which ones Builder set and give defaults only to
     * the rest.
     */
    lateinit var title:String
    lateinit var description:String
    private var ratingProgressDrawable = R.drawable.feedback_rating
    private var onOkBtnClickAction : (Int, String) -> Unit = { _, _ -> }
    /**
     * By default, ok does nothing beyond the dismiss its click handler already performs, and close
     * just dismisses.
     */
    private var onCloseBtnClickAction : () -> Unit = { dismiss() }
    lateinit var onOkBtnText : String
    lateinit var onCloseBtnText : String


    /**
     * Starts at 5 to match the rating bar's initial 5f, so an untouched dialog reports 5 and an
     * empty comment.
     */
    var rating = 5
    var comment = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onCreateView, so every text is set by the time views are bound;
        // resources needs an attached fragment, which is why the defaults are not filled in at
        // construction.
        if (!::title.isInitialized) title = resources.getString(R.string.feedback_title)
        if (!::description.isInitialized) description = resources.getString(R.string.feedback_subtitle)
        if (!::onOkBtnText.isInitialized) onOkBtnText = resources.getString(R.string.feedback_send)
        if (!::onCloseBtnText.isInitialized) onCloseBtnText = resources.getString(R.string.cancel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_feedback, null, false)
        // dialog?. skips this step when no dialog exists; the transparent background lets the
        // layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // title
        view.findViewById<AppCompatTextView>(R.id.dialog_feedback_title).text = title
        // description
        view.findViewById<AppCompatTextView>(R.id.dialog_feedback_subtitle).text = description
        // rating
        view.findViewById<BaseRatingBar>(R.id.dialog_feedback_ratingbar).rating = 5f

        // ok btn
        view.findViewById<AppCompatButton>(R.id.dialog_feedback_okbtn).text = onOkBtnText
        // The dialog is dismissed before the callback runs, which receives the values last
        // captured by the rating and text listeners below.
        view.findViewById<AppCompatButton>(R.id.dialog_feedback_okbtn).setOnOneClickListener {
            dismiss()
            onOkBtnClickAction.invoke(rating, comment)
        }
        view.findViewById<AppCompatTextView>(R.id.dialog_feedback_close_btn).text = onCloseBtnText
        view.findViewById<AppCompatTextView>(R.id.dialog_feedback_close_btn).setOnOneClickListener {
            // Unlike ok, close does not dismiss here; only the default action dismisses, so a
            // custom close action replaces that dismissal.
            onCloseBtnClickAction.invoke()
        }
        // toInt truncates, so for example 3.5 stars is stored as 3.
        view.findViewById<BaseRatingBar>(R.id.dialog_feedback_ratingbar)
            .setOnRatingChangeListener { _, value: Float, _ -> rating = value.toInt() }

        // edit text
        view.findViewById<AppCompatEditText>(R.id.dialog_feedback_et).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) { }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Mirrors the text on every change; null or empty text stores "", so clearing the
                // field resets comment.
                comment = if (p0.isNullOrEmpty()) "" else p0.toString()
            }
        })

        return view
    }

    /**
     * The fragment is created up front and each setter writes straight into it, returning the
     * Builder for chaining. build returns that same instance, so calling build twice yields one
     * dialog, not two.
     */
    class Builder {
        val feedbackDialog = FeedbackDialog()

        fun title(title: String) = apply { feedbackDialog.title = title }
        fun description(description: String) = apply { feedbackDialog.description = description }
        fun ratingProgressDrawable(ratingProgressDrawable: Int) = apply { feedbackDialog.ratingProgressDrawable = ratingProgressDrawable }
        fun onOkBtnClickAction(onOkBtnClickAction: (Int, String) -> Unit) = apply { feedbackDialog.onOkBtnClickAction = onOkBtnClickAction }
        fun onCloseBtnClickAction(onCloseBtnClickAction: () -> Unit) = apply { feedbackDialog.onCloseBtnClickAction = onCloseBtnClickAction }
        fun onOkBtnText(onOkBtnText: String) = apply { feedbackDialog.onOkBtnText = onOkBtnText }
        fun onCloseBtnText(onCloseBtnText: String) = apply { feedbackDialog.onCloseBtnText = onCloseBtnText }

        fun build() = feedbackDialog
    }
}

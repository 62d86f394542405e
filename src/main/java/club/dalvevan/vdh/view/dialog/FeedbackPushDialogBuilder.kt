/*
 * Shows a feedback dialog with title, restName and dateOrder text, a star rating bar, a comment
 * field and two buttons. The nested Builder sets fields on a single instance before it is shown.
 * onCreate then restores saved text and fills any unset labels from resources, and onCreateView
 * binds the text and wires the listeners. The listeners copy the current rating and comment into
 * fields, and the OK button hands them to its action after dismissing.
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
import club.dalvevan.vdh.R.drawable
import club.dalvevan.vdh.R
import club.dalvevan.vdh.R.layout
import club.dalvevan.vdh.R.string
import club.dalvevan.vdh.usecases.library.base.usecases.setOnOneClickListener
import com.willy.ratingbar.BaseRatingBar

class FeedbackPushDialogBuilder : DialogFragment() {

    lateinit var title: String
    /**
     * restName and dateOrder have no resource fallback, so they must be set through the Builder or
     * restored from saved state before onCreateView reads them; otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var restName: String
    lateinit var dateOrder: String
    private var ratingProgressDrawable = drawable.feedback_rating
    /**
     * The default OK action ignores the result, because the OK button dismisses the dialog by
     * itself before calling this.
     */
    private var onOkBtnClickAction: (Int, String) -> Unit = { _, _ -> }
    /**
     * The default close action just dismisses. A replacement set through the Builder runs instead
     * of it, so the replacement must call dismiss itself if the dialog should close.
     */
    private var onCloseBtnClickAction: () -> Unit = { dismiss() }
    /**
     * Starts at 5 to match the rating bar, which is set to 5 in onCreateView, so pressing OK
     * without touching the bar reports 5.
     */
    var rating = 5
    var comment: String = ""

    lateinit var onOkBtnText: String
    lateinit var onCloseBtnText: String

    /**
     * Runs after the Builder and before onCreateView, so the view shows these resource strings
     * for any text the Builder did not set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved values override Builder values, and each key is applied only if it is present in
        // the bundle.
        savedInstanceState?.getString("restName")?.let { restName = it }
        savedInstanceState?.getString("dateOrder")?.let { dateOrder = it }
        savedInstanceState?.getString("title")?.let { title = it }
        savedInstanceState?.getString("onOkBtnText")?.let { onOkBtnText = it }
        savedInstanceState?.getString("onCloseBtnText")?.let { onCloseBtnText = it }

        if (!::title.isInitialized) title = resources.getString(string.delivery_feedback_title)
        if (!::onOkBtnText.isInitialized) onOkBtnText = resources.getString(string.feedback_send)
        if (!::onCloseBtnText.isInitialized) onCloseBtnText = resources.getString(string.cancel)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only initialized fields are written, because reading an unset lateinit throws. The keys
        // match those read back in onCreate.
        if (::restName.isInitialized) outState.putString("restName", restName)
        if (::dateOrder.isInitialized) outState.putString("dateOrder", dateOrder)
        if (::title.isInitialized) outState.putString("title", title)
        if (::onOkBtnText.isInitialized) outState.putString("onOkBtnText", onOkBtnText)
        if (::onCloseBtnText.isInitialized) outState.putString("onCloseBtnText", onCloseBtnText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated without a parent, so no layout params from a container are applied to the root.
        val root =
            inflater.inflate(layout.dialog_feedback_push, null, false)

        // Clears the window background so that only the layout's own drawing shows around the
        // content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val titleView: AppCompatTextView = root.findViewById(R.id.dialog_feedback_title)
        titleView.text = title

        val title2View: AppCompatTextView = root.findViewById(R.id.dialog_feedback_title2)
        title2View.text = restName

        val subTitleView: AppCompatTextView = root.findViewById(R.id.dialog_feedback_subtitle)
        subTitleView.text = dateOrder

        val ratinbar: BaseRatingBar = root.findViewById(R.id.dialog_feedback_ratingbar)
        // Set to 5 each time the view is built, which matches the initial value of the rating
        // field.
        ratinbar.setRating(5f)

        val okBtn: AppCompatButton = root.findViewById(R.id.dialog_feedback_okbtn)
        okBtn.text = onOkBtnText
        okBtn.setOnOneClickListener {
            // Dismiss runs before the action, and the action receives the rating and comment
            // fields as the listeners last updated them.
            dismiss()
            onOkBtnClickAction(rating, comment)
        }

        val closeBtnView: AppCompatTextView = root.findViewById(R.id.dialog_feedback_close_btn)
        closeBtnView.text = onCloseBtnText

        closeBtnView.setOnOneClickListener {
            onCloseBtnClickAction()
        }

        val ratingBar: BaseRatingBar = root.findViewById(R.id.dialog_feedback_ratingbar)
        ratingBar.setOnRatingChangeListener(object : BaseRatingBar.OnRatingChangeListener {
            override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
                // Truncates fractional ratings, so 3.5 becomes 3.
                this@FeedbackPushDialogBuilder.rating = rating.toInt()
            }
        })

        val editTextView: AppCompatEditText = root.findViewById(R.id.dialog_feedback_et)
        editTextView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Keeps comment in step with each edit; null or empty text gives "".
                this@FeedbackPushDialogBuilder.comment = if (s.isNullOrEmpty()) ""
                else s.toString()
            }
        })

        return root
    }

    /** Builds a [FeedbackPushDialogBuilder]
     *
     * Build with title, restName, dateOrder, ratingDrawable, okBtnText, closeBtnText, onOkBtnClickAction, onCloseBtnClickAction
     * **/
    class Builder {

        /**
         * Each Builder owns one dialog instance. The setters write to it directly, and build
         * returns that same instance, so calling build twice yields one object.
         */
        private val feedbackDialog = FeedbackPushDialogBuilder()

        fun title(title: String): Builder = apply { feedbackDialog.title = title }
        fun restName(restName: String): Builder = apply { feedbackDialog.restName = restName }
        fun dateOrder(dateOrder: String): Builder = apply { feedbackDialog.dateOrder = dateOrder }

        fun ratingProgressDrawable(ratingProgressDrawable: Int): Builder =
            apply { feedbackDialog.ratingProgressDrawable = ratingProgressDrawable }

        fun onOkBtnClickAction(onOkBtnClickAction: (Int, String) -> Unit): Builder =
            apply { feedbackDialog.onOkBtnClickAction = onOkBtnClickAction }

        fun onCloseBtnClickAction(onCloseBtnClickAction: () -> Unit): Builder =
            apply { feedbackDialog.onCloseBtnClickAction = onCloseBtnClickAction }

        fun onOkBtnText(onOkBtnText: String): Builder = apply { feedbackDialog.onOkBtnText = onOkBtnText }
        fun onCloseBtnText(onCloseBtnText: String): Builder = apply { feedbackDialog.onCloseBtnText = onCloseBtnText }

        fun build(): FeedbackPushDialogBuilder = feedbackDialog
    }
}

/*
 * Shows one private notification in a dialog. The caller builds arguments with getBundle, and
 * onCreate reads the parcelable back and obtains a view model scoped to the hosting activity.
 * onCreateView then binds image, title, subtitle, text and date into the layout, and onResume
 * sizes the window. The notification must be present in the arguments before onCreateView runs,
 * since that lateinit field is read there.
 */
package club.dalvevan.vdh.view.profile.notifications

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.network.dtos.PrivateNotificationsObject
import club.dalvevan.vdh.usecases.loadImage
import club.dalvevan.vdh.viewmodel.SharedViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory
import com.bumptech.glide.RequestManager
import dagger.android.support.DaggerDialogFragment
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class PrivateNotificationDetailsDialog: DaggerDialogFragment() {
    @Inject
    lateinit var glide: RequestManager
    @Inject
    lateinit var appContext: Context
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var sharedViewModel: SharedViewModel

    private var titleTV: TextView? = null
    private var subtitleTV: TextView? = null
    private var dateTV: TextView? = null
    private var descriptionTV: TextView? = null
    lateinit var imageIV: ImageView
    private val newsDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Renders the creation date as zero-padded day, month and four-digit year separated by dots,
     * using the device's default locale.
     */
    private val defaultDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    private val defaultTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    lateinit var notification: PrivateNotificationsObject

    companion object {
        const val PRIVATE_NOTIFICATION = "privateNotificationContentObject"
        /**
         * The object is stored under PRIVATE_NOTIFICATION, the same key onCreate reads back.
         */
        fun getBundle(notification: PrivateNotificationsObject): Bundle {
            val bundle = Bundle()
            bundle.apply {
                putParcelable(PRIVATE_NOTIFICATION, notification)
            }

            return bundle
        }
    }

    override fun onResume() {
        super.onResume()
        val metrics = DisplayMetrics()
        // For example, a 1080x1920 display with a 16px padding dimension gives a 1064x1440 window,
        // the height being 0.75 of 1920.
        this.activity!!.windowManager.defaultDisplay.getMetrics(metrics)
        val width =
            metrics.widthPixels - resources.getDimensionPixelSize(R.dimen.default_small_padding)
        val height = (0.75 * metrics.heightPixels).toInt()

        // This runs in onResume, once the dialog and its window exist. If either is null, the safe
        // calls skip the resize.
        this.dialog?.window?.setLayout(width, height)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedViewModel =
            ViewModelProviders.of(this.activity!!, viewModelFactory).get(SharedViewModel::class.java)

        // The !! throws if arguments exist but lack the key. If arguments are null, notification
        // stays unset, and onCreateView fails on its first access.
        arguments?.let {
            notification = it.getParcelable<PrivateNotificationsObject>(
                PRIVATE_NOTIFICATION)!!
        }
        arguments?.also {
            notification = it.getParcelable(
                PRIVATE_NOTIFICATION)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_private_notification_details, container, false)
        // A transparent window background lets the layout's own background show in place of the
        // dialog's default one.
        this.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        imageIV = view.findViewById(R.id.fragment_private_notification_iv_image)
        titleTV = view.findViewById(R.id.fragment_private_notification_tv_title)
        subtitleTV = view.findViewById(R.id.fragment_private_notification_tv_subtitle)
        dateTV = view.findViewById(R.id.fragment_private_notification_tv_date)
        descriptionTV = view.findViewById(R.id.fragment_private_notification_tv_description)

        // The image is loaded only when the notification has one. Otherwise imageIV keeps whatever
        // the layout defines.
        notification.image?.let { loadImage(glide, this, imageIV, it) }

        titleTV?.text = notification.title
        subtitleTV?.text = notification.subtitle
        descriptionTV?.text = notification.text
        dateTV?.text = defaultDateFormat.format(notification.createdAt)

        // Closing goes through the activity's back press rather than calling dismiss on this
        // dialog.
        view.findViewById<AppCompatImageView>(R.id.fragment_private_notification_iv_close).setOnClickListener {
            this.activity!!.onBackPressed()
        }

        return view
    }

}

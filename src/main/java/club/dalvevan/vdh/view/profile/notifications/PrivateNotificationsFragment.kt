/*
 * Shows the user's private notifications as a swipeable list, loading them through
 * PrivateNotificationsViewModel and passing view counts to the activity-scoped
 * MainActivityViewModel. onCreate gets both view models, subscribes to error and "viewed" events
 * with the fragment as owner, and calls the view model's onCreate. onCreateView builds the views,
 * adapter and swipe handler, starts a load, and observes load results with viewLifecycleOwner. The
 * load is either a single notification named by the "event_id" argument or the full list. Tapping
 * a row marks it viewed and opens the details screen, while deletion reaches the view model only
 * once the adapter reports it confirmed.
 */
package club.dalvevan.vdh.view.profile.notifications

import android.content.Context
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.network.dtos.PrivateNotificationsObject
import club.dalvevan.vdh.usecases.ErrorHandler
import club.dalvevan.vdh.usecases.SwipeToDeleteCallback
import club.dalvevan.vdh.usecases.library.base.usecases.Event
import club.dalvevan.vdh.view.fragments.Toolbar
import club.dalvevan.vdh.viewmodel.PrivateNotificationsViewModel
import club.dalvevan.vdh.viewmodel.ViewModelFactory
import club.dalvevan.vdh.viewmodel.activities.MainActivityViewModel

import com.bumptech.glide.RequestManager

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class PrivateNotificationsFragment: DaggerFragment(), Toolbar {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var glide: RequestManager
    @Inject
    lateinit var appContext: Context
    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Scoped to the activity, so other screens of the same activity share this instance and see
     * privateNotificationsChanged.
     */
    private lateinit var mainActivityViewModel: MainActivityViewModel
    private lateinit var privateNotificationsViewModel: PrivateNotificationsViewModel

    private lateinit var notificationsRV : RecyclerView
    private lateinit var emptyNotificationsBlock : ConstraintLayout
    private lateinit var errorView: View
    private lateinit var loadingProgressBarContainer: FrameLayout

    private lateinit var adapter : PrivateNotificationsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this fragment, so the same instance is returned each time this fragment asks
        // for it.
        privateNotificationsViewModel = ViewModelProviders.of(this,
            viewModelFactory).get(PrivateNotificationsViewModel::class.java)

        mainActivityViewModel = ViewModelProviders.of(requireActivity(),
            viewModelFactory).get(MainActivityViewModel::class.java)

        // Any error event only shows the empty block, which also hides the progress bar; the event
        // content is not read.
        privateNotificationsViewModel.errorEvent.observe(this, Observer { eventError ->
            shouldShowEmpty(true)
        })

        // Copies the new-message count into the shared activity view model so its observers
        // elsewhere pick it up.
        privateNotificationsViewModel.notificationsViewedEvent.observe(this, Observer { countOfNewMessages ->
            mainActivityViewModel.privateNotificationsChanged.value = countOfNewMessages
        })

        // Called only after both observers are attached, so events the view model emits here have
        // a registered observer.
        privateNotificationsViewModel.onCreate()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_private_notifications, container, false)

        // These lateinit views exist only after this point; shouldShowEmpty and the observers
        // below depend on them.
        notificationsRV = view.findViewById(R.id.fragment_private_notifications_rv_notifications)
        emptyNotificationsBlock = view.findViewById(R.id.fragment_private_notifications_no_notifications_block)
        errorView = view.findViewById(R.id.fragment_private_notifications_error)
        loadingProgressBarContainer = view.findViewById(R.id.fragment_private_notifications_progressbar_frame)
        val toolbar = view.findViewById<View>(R.id.fragment_notifications_toolbar)

        initToolbar(appContext, toolbar, resources.getString(R.string.private_notifications), false, true)

        notificationsRV.layoutManager = LinearLayoutManager(appContext, RecyclerView.VERTICAL, false)
        // activity!! throws if the fragment is not attached; the click callback reads adapter,
        // which is assigned before any row can be clicked.
        adapter = PrivateNotificationsAdapter(activity!!, glide, privateNotificationsViewModel.token,
            object : PrivateNotificationsAdapter.OnItemClicked {
                override fun onClick(position: Int) {
                    // The row is refreshed in the callback once the view model finishes marking it
                    // viewed, but navigation below runs at once without waiting for that.
                    privateNotificationsViewModel.notificationViewed(adapter.notifications[position]){
                        adapter.notifyItemChanged(position)
                    }
                    val payload = Bundle()
                    // The tapped notification object itself goes into the bundle as a Parcelable.
                    payload.putParcelable("privateNotificationContentObject",
                                          adapter.notifications[position])
                    findNavController().navigate(R.id.action_privateNotificationsFragment_to_privateNotificationDetailsFragment, payload)
                }
            }, object : PrivateNotificationsAdapter.OnItemDelete {
                // A removed row is marked viewed with an empty callback; if the adapter then holds
                // zero items, the empty block is shown.
                override fun onItemRemoved(notification: PrivateNotificationsObject) {
                    // on delete item just mark it as viewed
                    privateNotificationsViewModel.notificationViewed(notification) {

                    }
                    if (notificationsRV.adapter != null && notificationsRV.adapter!!.itemCount == 0) {
                        shouldShowEmpty(true)
                    }
                }

                override fun onItemDeleteConfirmed(notification: PrivateNotificationsObject) {
                    // Only this confirmed path asks the view model to delete the notification.
                    privateNotificationsViewModel.deleteNotification(notification)
                }

                override fun onItemDeleteCancelled() {
                    // The empty block is hidden unless the adapter is present and empty; e.g. with
                    // 3 items left the list shows again, with 0 the empty block stays.
                    if (notificationsRV.adapter == null || notificationsRV.adapter!!.itemCount != 0) {
                        shouldShowEmpty(false)
                    }
                }

            })
        notificationsRV.adapter = adapter
        val swipeHandler = SwipeToDeleteCallback(adapter, R.drawable.ic_trash_notification_default, R.color.colorAccent)
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(notificationsRV)

        val args = arguments
        // An "event_id" that is neither empty nor "-1" loads that one notification; it is then
        // reset to "" in the arguments so a later recreation of this view loads the full list
        // instead of opening it again.
        if (null != args) {
            val eventId = args.getString("event_id", "")
            if (eventId.isNotEmpty() && eventId != "-1") {
                args.putString("event_id", "")
                privateNotificationsViewModel.loadPrivateNotificationById(eventId)
            } else {
                privateNotificationsViewModel.loadNotifications()
            }
        } else {
            privateNotificationsViewModel.loadNotifications()
        }

        privateNotificationsViewModel.notificationByIdLoadedEvent.observe(viewLifecycleOwner,
            Observer<Event<PrivateNotificationsObject>> { privateNotificationsObject ->
                val content = privateNotificationsObject.contentIfNotHandled
                // Only non-null content acts: the notification is marked viewed, the full list
                // reloads after that completes, and the details screen opens with the bundle from
                // PrivateNotificationDetailsDialog.getBundle.
                if (content != null) {
                    privateNotificationsViewModel.notificationViewed(content) {
                        privateNotificationsViewModel.loadNotifications()
                    }

                    findNavController().navigate(R.id.action_privateNotificationsFragment_to_privateNotificationDetailsFragment,
                        PrivateNotificationDetailsDialog.getBundle(content))
                }
            })

        privateNotificationsViewModel.notificationsLoadedEvent.observe(viewLifecycleOwner, Observer<ArrayList<PrivateNotificationsObject>>{ notifications ->
            loadingProgressBarContainer.visibility = View.GONE
            // A null or empty list shows the empty block, any other list hides it; the progress
            // bar is hidden in both cases.
            if (null == notifications || notifications.isEmpty()) {
                shouldShowEmpty(true)
            } else {
                shouldShowEmpty(false)
            }
            adapter.notifications = notifications
            // The whole list is replaced, so every row is redrawn rather than individual items.
            adapter.notifyDataSetChanged()
        })

        // This observe overload takes separate handlers; the first shows the error view with the
        // received text as title, the second only updates the title from errorMessage without
        // changing visibility.
        privateNotificationsViewModel.notificationsLoadFailEvent.observe(viewLifecycleOwner,
            {
                shouldShowEmpty(false)
                errorView.visibility = View.VISIBLE
                val title = errorView.findViewById<AppCompatTextView>(R.id.local_error_title)
                title.text =  it
            },
            {
                val title = errorView.findViewById<AppCompatTextView>(R.id.local_error_title)
                title.text =  it.errorMessage
            })

        // The first handler does nothing; the other two hand server and internal errors to the
        // injected errorHandler.
        privateNotificationsViewModel.notificationUpdateFailEvent.observe(viewLifecycleOwner,
            { },
            {
                errorHandler.handleAllServerErrors(it)
            },
            {
                errorHandler.handleInternalError(it)
            })

        val gutterHorizontalSpan = resources.getDimensionPixelSize(R.dimen.default_padding)
        val itemDecoration = DividerItemDecoration(appContext, DividerItemDecoration.VERTICAL)
        // Add the divider drawable wrapped in an inset drawable
        val drawable = ContextCompat.getDrawable(appContext, R.drawable.default_divider)
        // The divider is inset by default_padding on the left and right, so it does not span the
        // full row width.
        itemDecoration.setDrawable(InsetDrawable(
            drawable, gutterHorizontalSpan, 0, gutterHorizontalSpan, 0))
        notificationsRV.addItemDecoration(itemDecoration)

        return view
    }

    /**
     * Both branches hide the progress bar, so any call ends the loading state; errorView is not
     * touched, so an error view shown earlier stays visible.
     */
    fun shouldShowEmpty(shouldShow: Boolean) {
        if (shouldShow) {
            emptyNotificationsBlock.visibility = View.VISIBLE
            loadingProgressBarContainer.visibility = View.GONE
        } else {
            emptyNotificationsBlock.visibility = View.GONE
            loadingProgressBarContainer.visibility = View.GONE
        }
    }
}

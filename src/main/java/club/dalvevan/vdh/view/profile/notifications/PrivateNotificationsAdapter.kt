/*
 * Shows private notifications in a RecyclerView and supports swipe-to-delete with a snackbar undo.
 * Each row binds a date, title, text and an unread marker, and a tap reports the row's current
 * adapter position to OnItemClicked. deleteItem takes the row out of the list, pushes it onto a
 * stack of pending deletions and shows a snackbar. The OnItemDelete listener hears of the removal
 * at once. It then hears of a confirmation when the snackbar closes without undo, or of a
 * cancellation when undo puts the newest pending item back.
 */
package club.dalvevan.vdh.view.profile.notifications

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import club.dalvevan.vdh.R
import club.dalvevan.vdh.model.network.dtos.PrivateNotificationsObject
import club.dalvevan.vdh.usecases.ISwipeToDelete
import com.bumptech.glide.RequestManager
import com.google.android.material.snackbar.Snackbar
import java.text.SimpleDateFormat
import java.util.Locale

class PrivateNotificationsAdapter(
    val activity: Activity,
    private val requestManager: RequestManager,
    val token: String,
    private val listener: OnItemClicked,
    private val deleteListener: OnItemDelete
) : RecyclerView.Adapter<PrivateNotificationsAdapter.PrivateNotificationVH>(), ISwipeToDelete {

    /**
     * Every position used by binding, clicks and deletion indexes into this list.
     */
    var notifications: ArrayList<PrivateNotificationsObject> = ArrayList()
    private val context: Context = activity
    override fun getContext(): Context {
        return context
    }

    /**
     * Stack of removed items not yet confirmed; the last element is the newest deletion.
     */
    private val recentlyDeletedItems: MutableList<PrivateNotificationsObject> = ArrayList()
    /**
     * Only one position is kept, so undo can restore just the newest item to the spot it left.
     */
    private var recentlyDeletedItemPosition = 0
    /**
     * Cleared by each new snackbar, set by undo, and read when the snackbar is dismissed.
     */
    private var deleteCancelled = false

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

    interface OnItemDelete {
        fun onItemRemoved(notification: PrivateNotificationsObject)
        fun onItemDeleteConfirmed(notification: PrivateNotificationsObject)
        fun onItemDeleteCancelled()
    }

    interface OnItemClicked {
        fun onClick(position: Int)
    }

    class PrivateNotificationVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val date: TextView = itemView.findViewById(R.id.private_notification_item_tv_date)
        val title: TextView = itemView.findViewById(R.id.private_notification_item_tv_title)
        val description: TextView = itemView.findViewById(R.id.private_notification_item_tv_description)
        val status: ImageView = itemView.findViewById(R.id.private_notification_item_iv_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivateNotificationVH {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.item_private_notifications, parent, false)
        return PrivateNotificationVH(view)
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: PrivateNotificationVH, position: Int) {
        // The holder can report NO_POSITION (-1) once its row is gone, so binding is skipped then.
        if (holder.adapterPosition < 0) {
            return
        }
        val obj = notifications[holder.adapterPosition]
        holder.date.text = dateFormat.format(obj.createdAt)
        holder.title.text = obj.title
        holder.description.text = obj.text
        // Only viewed == 1 hides the unread marker; any other value shows it.
        if (obj.viewed == 1) {
            holder.status.visibility = View.INVISIBLE
        } else {
            holder.status.visibility = View.VISIBLE
        }
        // Reads adapterPosition at click time, so a row that has moved since binding reports its
        // current index.
        holder.itemView.setOnClickListener { v: View? ->
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            listener.onClick(
                holder.adapterPosition
            )
        }
    }

    /**
     * position must lie within notifications. Deleting rows 3 and then 5 before the first snackbar
     * closes leaves the stack as [a, b] with position 5.
     */
    override fun deleteItem(position: Int) {
        val obj = notifications[position]
        recentlyDeletedItems.add(obj)
        recentlyDeletedItemPosition = position
        notifications.removeAt(position)
        notifyDataSetChanged()
        showUndoSnackbar()
    }

    private fun showUndoSnackbar() {
        // The activity's layout must contain this container for the snackbar to attach to.
        val view = activity.findViewById<ConstraintLayout>(R.id.notification_history_container)
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        deleteCancelled = false
        // The listener learns of the removal before the user has chosen to undo or not.
        deleteListener.onItemRemoved(recentlyDeletedItems[recentlyDeletedItems.size - 1])
        snackbar.setAction(activity.getString(R.string.cancel)) { undoDelete() }
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                // Without undo, every pending deletion is confirmed once the snackbar goes away,
                // unless a newer snackbar replaced it; that one confirms them instead
                if (!deleteCancelled && event != Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE) {
                    // Walking from the end means each removal leaves the indices still to be
                    // visited unchanged.
                    var i = recentlyDeletedItems.size
                    while (--i >= 0) {
                        val obj = recentlyDeletedItems[i]
                        deleteListener.onItemDeleteConfirmed(obj)
                        recentlyDeletedItems.remove(obj)
                    }
                }
            }

            override fun onShown(sb: Snackbar) {}
        })
        snackbar.show()
    }

    /**
     * Only the newest pending item is restored. Older ones stay on the stack and are confirmed
     * when a later snackbar is dismissed without undo.
     */
    private fun undoDelete() {
        deleteCancelled = true
        if (recentlyDeletedItems.size > 0) {
            notifications.add(
                recentlyDeletedItemPosition,
                recentlyDeletedItems[recentlyDeletedItems.size - 1]
            )
            recentlyDeletedItems.removeAt(recentlyDeletedItems.size - 1)
        }
        notifyDataSetChanged()
        deleteListener.onItemDeleteCancelled()
    }
}

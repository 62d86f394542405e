/*
 * Receives Firebase Cloud Messaging pushes and shows each one as a high-priority notification that
 * opens MainActivity with the push's extras. onMessageReceived takes the title and body from the
 * notification payload and passes them, with the message's extras, to sendNotification.
 * sendNotification builds the notification, creates the channel on Oreo and later, and posts it.
 * handleIntent plays the default notification sound for intents whose extras hold a type key. New
 * tokens are published on RxBusReplay as EventNewFirebaseToken.
 */
package club.dalvevan.vdh.network

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import club.dalvevan.vdh.R
import club.dalvevan.vdh.usecases.RxEvent
import club.dalvevan.vdh.usecases.library.base.usecases.RxBusReplay
import club.dalvevan.vdh.view.activity.MainActivity

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import timber.log.Timber

class FirebaseMessageService : FirebaseMessagingService() {

    companion object {

        const val CHANGE_ORDER_STATUS = "change_order_status"
        const val DELIVERY_REVIEW = "delivery_review"
        const val ORDER_ID = "order_id"
        const val RESTAURANT_NAME = "restaurant_name"
        const val TYPE_EVENT = "event"
        const val ORDER_DATE = "text"
        const val MESSAGE_ID = "event_id"
        /**
         * The only key the code below checks: handleIntent plays a sound when the extras contain
         * it.
         */
        const val MESSAGE_TYPE = "type"
        const val TYPE_PRIVATE_NOTIFICATION = "private_notification"

        const val MESSAGE_EMPTY_ID = "-1"
    }

    /**
     * One URI is used for the builder's sound, the channel's sound and the ringtone in
     * handleIntent.
     */
    private val defaultSoundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.i("From: ${remoteMessage.from}")

        Timber.i("Message data payload: ${remoteMessage.data}")

        Timber.i("Message notification payload: ${remoteMessage.notification}")

        // Title and body are null when the push has no notification payload, and the builder then
        // gets null text.
        sendNotification(remoteMessage.notification?.body, remoteMessage.notification?.title, remoteMessage.toIntent().extras!!)
    }

    override fun onNewToken(token: String) {
        Timber.i("New firebase token: $token")
        RxBusReplay.publish(RxEvent.EventNewFirebaseToken(token))
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(messageBody: String?, messageTitle: String?, extra: Bundle) {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtras(extra)
        // Request code 0 is shared by every notification. FLAG_ONE_SHOT lets the intent fire only
        // once; FLAG_UPDATE_CURRENT puts this push's extras in place of an earlier unsent one's.
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        // This channel id must match the id of the channel created below, or on Oreo and later the
        // notification would not be tied to that channel.
        val notificationBuilder = NotificationCompat.Builder(this, "club.dalvevan.vdh.notifications.channel")
            .setSmallIcon(R.mipmap.ic_launcher_round)
            .setContentTitle(messageTitle)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setSound(defaultSoundUri)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)
            .setFullScreenIntent(pendingIntent, true);

        val manager = NotificationManagerCompat.from(applicationContext)
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("club.dalvevan.vdh.notifications.channel",
                "club.dalvevan.vdh.notifications.channel",
                NotificationManager.IMPORTANCE_HIGH)

            val audioAttributes = AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            channel.setSound(defaultSoundUri, audioAttributes)
            // setAllowBubbles exists only from Android 10 (API 29), hence the extra version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true)
            }


            channel.enableVibration(true)
            channel.enableLights(true)
            channel.setShowBadge(true)
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            // Runs on every message, before notify, so the channel exists when the notification is
            // posted.
            manager.createNotificationChannel(channel)
        }

        // The fixed id 0 makes each new notification replace the one still shown.
        manager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    override fun handleIntent(intent: Intent?) {
        // super runs the library's usual handling first; the sound is then played in addition to
        // it.
        super.handleIntent(intent)
        if (intent != null && intent.extras != null && intent.extras!!.containsKey(MESSAGE_TYPE)) {
            val notification = RingtoneManager.getRingtone(applicationContext, defaultSoundUri)
            notification?.play()
        }
    }
}

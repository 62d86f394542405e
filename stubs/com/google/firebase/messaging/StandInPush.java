// Stand-in for Firebase Cloud Messaging (firebase-messaging): FCM's part in a run, delivering pushes, because FCM needs Google's token and message servers.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

/**
 * Not part of Firebase's API: the intents with which FCM starts a FirebaseMessagingService. A run
 * delivers a push by starting the app's service with one, e.g. under Robolectric
 * {@code Robolectric.buildService(FirebaseMessageService::class.java, StandInPush.message(data, title, body)).create().startCommand(0, 1)}.
 */
public final class StandInPush {
    public static final String SENDER = "standin-sender";

    private StandInPush() {
    }

    /** A push with data pairs and, when title or body is not null, a notification part. */
    public static Intent message(Map<String, String> data, String title, String body) {
        Bundle extras = new Bundle();
        extras.putString(RemoteMessage.KEY_FROM, SENDER);
        if (data != null) {
            for (Map.Entry<String, String> pair : data.entrySet()) extras.putString(pair.getKey(), pair.getValue());
        }
        if (title != null) extras.putString(RemoteMessage.KEY_NOTIFICATION_TITLE, title);
        if (body != null) extras.putString(RemoteMessage.KEY_NOTIFICATION_BODY, body);
        return new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtras(extras);
    }

    /** A new registration token, as FCM hands it out when it changes. */
    public static Intent newToken(String token) {
        return new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
    }
}

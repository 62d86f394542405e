// Stand-in for Firebase Cloud Messaging (firebase-messaging): a received push, because FCM needs Google's token and message servers.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A message as FCM lays it in the intent's extras: the data pairs as plain extras, "from", and
 * the notification part under "gcm.notification.*" keys.
 */
public final class RemoteMessage {
    static final String KEY_FROM = "from";
    static final String KEY_NOTIFICATION_TITLE = "gcm.notification.title";
    static final String KEY_NOTIFICATION_BODY = "gcm.notification.body";

    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
    }

    public String getFrom() {
        return bundle.getString(KEY_FROM);
    }

    /** The data pairs: every string extra but FCM's own keys. */
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> pairs = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (!(value instanceof String)) continue;
                if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals(KEY_FROM)
                        || key.equals("message_type") || key.equals("collapse_key")) continue;
                pairs.put(key, (String) value);
            }
            data = Collections.unmodifiableMap(pairs);
        }
        return data;
    }

    /** Null when the message has no notification part. */
    public Notification getNotification() {
        if (notification == null && (bundle.containsKey(KEY_NOTIFICATION_TITLE) || bundle.containsKey(KEY_NOTIFICATION_BODY))) {
            notification = new Notification(bundle.getString(KEY_NOTIFICATION_TITLE), bundle.getString(KEY_NOTIFICATION_BODY));
        }
        return notification;
    }

    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        return intent;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return "Notification{title=" + title + ", body=" + body + "}";
        }
    }
}

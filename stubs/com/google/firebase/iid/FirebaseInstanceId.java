// Stand-in for Firebase Instance ID (firebase-iid): this install's push token, because the real token comes from Google's servers.
package com.google.firebase.iid;

import java.security.SecureRandom;

/** The token is made on this device, once per process: 22 characters of id, ':' and 140 of key. */
public final class FirebaseInstanceId {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
    private static FirebaseInstanceId instance;

    private final String token;

    private FirebaseInstanceId() {
        SecureRandom random = new SecureRandom();
        token = random(random, 22) + ":" + random(random, 140);
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) instance = new FirebaseInstanceId();
        return instance;
    }

    public String getToken() {
        return token;
    }

    private static String random(SecureRandom random, int length) {
        StringBuilder text = new StringBuilder(length);
        for (int i = 0; i < length; i++) text.append(ALPHABET.charAt(random.nextInt(ALPHABET.length())));
        return text.toString();
    }
}

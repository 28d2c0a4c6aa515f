// Stand-in for Firebase Cloud Messaging (not served by any registry): hands out a push token made
// on the device (random, kept for the life of the process); no messages ever arrive.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import java.security.SecureRandom;
import java.util.Base64;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private String token;

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        if (token == null) {
            byte[] bytes = new byte[24];
            new SecureRandom().nextBytes(bytes);
            token = "device-" + Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        }
        return new Task<>(token, null);
    }
}

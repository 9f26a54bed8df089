// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: keeps the auto-init flag; there is no
// Firebase server here to register with.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private boolean autoInitEnabled;

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void setAutoInitEnabled(boolean enabled) {
        autoInitEnabled = enabled;
    }
}

// Stand-in for Firebase Analytics: there is no Firebase server here, so nothing is logged.
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    /**
     * Context is ignored, unlike Firebase.
     */
    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }
}

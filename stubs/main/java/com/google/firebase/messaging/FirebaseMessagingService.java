// Stand-in for Firebase Cloud Messaging's service: the push service is what calls onMessageReceived
// and onNewToken, which the app overrides; here a run or a test calls them as it would.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}

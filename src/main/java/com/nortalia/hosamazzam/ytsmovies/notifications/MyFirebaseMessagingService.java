package com.nortalia.hosamazzam.ytsmovies.notifications;

import android.content.Intent;
import android.util.Log;

import b.f.c.p.b_2;

import app.notify.NotificationHelper;

import com.nortalia.hosamazzam.ytsmovies.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void a(b_2 remoteMessage) {

        remoteMessage.c().toString();
        System.out.println("Data Payload: " + remoteMessage.c().toString());
        Log.e(TAG, "Data Payload: " + remoteMessage.c().toString());
        try {
            JSONObject json = new JSONObject();
            json.put("title", remoteMessage.c().get("title"));
            json.put("message", remoteMessage.c().get("message"));
            json.put("image", remoteMessage.c().get("image"));
            // "type" and "body" are copied only when "type" is present.
            if (remoteMessage.c().containsKey("type")) {
                json.put("type", remoteMessage.c().get("type"));
                json.put("body", remoteMessage.c().get("body"));
            }
            sendNotification(json);
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }


    }

    public final void sendNotification(JSONObject json) {

        Log.e(TAG, "Notification JSON " + json.toString());
        try {

            String title = json.getString("title");
            String message = json.getString("message");
            String imageUrl = json.getString("image");

            NotificationHelper mNotificationHelper =
                    new NotificationHelper(getApplicationContext());
            Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
            // Only an exact empty string gives a plain notification; any other value, including
            // whitespace, goes to the image notification.
            if (imageUrl.equals("")) {
                mNotificationHelper.showNotification(title, message, resultIntent);
            } else {
                mNotificationHelper.showImageNotification(title, message, imageUrl, resultIntent);
            }


        } catch (JSONException e) {
            Log.e(TAG, "Json Exception: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }

    }


    @Override
    public void a(String s) {
        String TAG = "newToken";
        Log.e(TAG, s);
    }
}

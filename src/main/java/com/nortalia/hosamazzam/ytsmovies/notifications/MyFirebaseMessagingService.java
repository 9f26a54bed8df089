/*
 * Receives Firebase data messages, copies their fields into a JSONObject, and passes it to
 * sendNotification. That method shows a plain or image notification through NotificationHelper,
 * with an intent that opens MainActivity. New tokens are only logged.
 */
package com.nortalia.hosamazzam.ytsmovies.notifications;

import android.content.Intent;
import android.util.Log;

import app.notify.NotificationHelper;

import com.nortalia.hosamazzam.ytsmovies.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        System.out.println("Data Payload: " + remoteMessage.getData().toString());
        Log.e(TAG, "Data Payload: " + remoteMessage.getData().toString());
        try {
            // Android's JSONObject.put with a null value removes the key. A message without
            // "title" therefore fails at getString in sendNotification and is only logged, while a
            // missing "image" becomes "" through optString.
            JSONObject json = new JSONObject();
            json.put("title", remoteMessage.getData().get("title"));
            json.put("message", remoteMessage.getData().get("message"));
            json.put("image", remoteMessage.getData().get("image"));
            // "type" and "body" are copied only when "type" is present; sendNotification does not
            // read them.
            if (remoteMessage.getData().containsKey("type")) {
                json.put("type", remoteMessage.getData().get("type"));
                json.put("body", remoteMessage.getData().get("body"));
            }
            sendNotification(json);
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }


    }

    public final void sendNotification(JSONObject json) {

        Log.e(TAG, "Notification JSON " + json.toString());
        try {

            // Title and message are required; either one missing throws JSONException, and no
            // notification is shown.
            String title = json.getString("title");
            String message = json.getString("message");
            String imageUrl = json.optString("image");

            NotificationHelper mNotificationHelper =
                    new NotificationHelper(getApplicationContext());
            Intent resultIntent = new Intent(getApplicationContext(), MainActivity.class);
            // Only an exact empty string or a missing image gives a plain notification; any other
            // value, including whitespace, goes to the image notification.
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
    public void onNewToken(String token) {
        // This local TAG hides the class constant, so tokens are logged under "newToken".
        String TAG = "newToken";
        Log.e(TAG, token);
    }
}

/*
 * Builds and posts notifications through the system NotificationManager on one channel id, each
 * opening a caller-supplied Intent as an activity when tapped. The image variant downloads its
 * picture over HTTP before posting; the plain variant uses the launcher icon as the large icon.
 * The context passed to the constructor is stored and used for every PendingIntent, resource and
 * system-service lookup.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;

import com.nortalia.hosamazzam.ytsmovies.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotificationHelper {
    public Context context;

    /**
     * Fetches imagePath on the calling thread, so the call returns only after the download ends or
     * fails, then posts under id 234, replacing any earlier image notification still showing.
     */
    public  void showImageNotification(String title, String description, String imagePath,Intent intent) {
        // Request code 234 with FLAG_UPDATE_CURRENT means a later call reuses the same
        // PendingIntent and swaps in the new intent's extras.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context,
                234,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );


       NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
        bigPictureStyle.setBigContentTitle(title);
        bigPictureStyle.setSummaryText(description);
        Bitmap bigPicture;
        try {
            URL url = new URL(imagePath);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream input = conn.getInputStream();
            bigPicture = BitmapFactory.decodeStream(input);
            input.close();
            conn.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
            bigPicture =null;
        }

        bigPictureStyle.bigPicture(bigPicture);



        // On Android 8 and later the notification shows only if a channel with this id exists.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context,  "Khdmatco");



        notification.setDefaults(Notification.DEFAULT_SOUND);
        notification.setSmallIcon(R.mipmap.ic_launcher);//Required
        notification.setTicker(title);
        notification.setWhen(0);
        notification.setAutoCancel(true);
        notification.setContentIntent(resultPendingIntent);
        notification.setContentTitle(title);
        notification.setStyle(bigPictureStyle);
        notification.setSmallIcon(R.mipmap.ic_launcher);
        notification.setContentText(description);
        Notification n = notification.build();
        n.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(/*notification id*/234, n);

    }


    /**
     * Posts a text-only notification under id 235, separate from the image one, so each kind
     * replaces only its own earlier copy.
     */
    public  void showNotification(String title, String body,Intent intent) {
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                context,
                235,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context,  "Khdmatco");

        notification.setDefaults(Notification.DEFAULT_SOUND);
        notification.setSmallIcon(R.mipmap.ic_launcher);//Required
        notification.setTicker(title);
        notification.setWhen(0);
        notification.setAutoCancel(true);
        notification.setContentIntent(resultPendingIntent);
        notification.setContentTitle(title);
        notification.setSmallIcon(R.mipmap.ic_launcher);
        Bitmap miniIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        notification.setLargeIcon(miniIcon);

        notification.setContentText(body);
        Notification n = notification.build();
        n.flags |= Notification.FLAG_AUTO_CANCEL;

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.notify(/*notification id*/235, n);

    }

    public NotificationHelper(Context context) {
       this.context = context;
    }
}

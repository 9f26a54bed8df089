/*
 * Tests how MyFirebaseMessagingService turns data messages into notifications. A message whose
 * "image" is missing or empty is posted under id 235 with its title and text. A message with an
 * image URL is posted under id 234 with the downloaded picture attached and the message as summary
 * text. Both kinds must open MainActivity when tapped. The checks read the notifications back
 * through the shadow NotificationManager.
 */
package com.nortalia.hosamazzam.ytsmovies.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.nortalia.hosamazzam.ytsmovies.Host;
import com.nortalia.hosamazzam.ytsmovies.MainActivity;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyFirebaseMessagingServiceTest extends Host {

    @Test
    public void pushWithoutImageIsPlainAndWithImageShowsThePicture() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

        // An empty "image" value must be treated exactly like no image at all.
        service.onMessageReceived(new RemoteMessage(Map.of("title", "New", "message", "Fresh movies", "image", "")));
        Notification plain = shadowOf(manager).getNotification(235);
        assertEquals("New", plain.extras.getString(NotificationCompat.EXTRA_TITLE));
        assertEquals("Fresh movies", plain.extras.getString(NotificationCompat.EXTRA_TEXT));
        assertNull(shadowOf(manager).getNotification(234));
        // A second plain message reuses id 235, so it replaces the first instead of adding another
        // notification; the title read back must be the newer one.
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Newer", "message", "No picture")));
        assertEquals("Newer", shadowOf(manager).getNotification(235).extras.getString(NotificationCompat.EXTRA_TITLE));
        assertNull(shadowOf(manager).getNotification(234));

        service.onMessageReceived(new RemoteMessage(Map.of("title", "Copper Harbor", "message", "Now in 1080p",
                "image", "https://yst.am/assets/images/movie/copper-harbor-2014/medium-cover.jpg")));
        Notification picture = shadowOf(manager).getNotification(234);
        // EXTRA_PICTURE and EXTRA_SUMMARY_TEXT are filled by a big-picture style, so their
        // presence shows the image was fetched and the text moved to the summary.
        assertNotNull(picture.extras.get(NotificationCompat.EXTRA_PICTURE));
        assertEquals("Now in 1080p", picture.extras.getString(NotificationCompat.EXTRA_SUMMARY_TEXT));

        // getSavedIntent exposes the Intent wrapped in each PendingIntent, so both notifications
        // are checked to target MainActivity.
        for (Notification notification : new Notification[] {plain, picture}) {
            assertEquals(MainActivity.class.getName(),
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        }
    }
}

package com.gallazo.app.tool.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.gallazo.about.ImaMsgListActivity;
import com.gallazo.app.AppDriver;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push reaches the app's messaging service, shows as a notification, and its tap opens the screen it names. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    @BeforeClass
    public static void backend() {
        AppDriver.backend();
    }

    @After
    public void endApp() {
        AppDriver.endProcess();
    }

    /** What FCM hands the service: a notification message (gcm.n.*) with its data keys, or data only. */
    static RemoteMessage push(String title, String body, String... data) {
        Bundle b = new Bundle();
        if (title != null) {
            b.putString("gcm.n.e", "1");
            b.putString("gcm.n.title", title);
            b.putString("gcm.n.body", body);
        }
        for (int i = 0; i + 1 < data.length; i += 2) {
            b.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(b);
    }

    static List<Notification> posted() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager nm = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        return nm.getAllNotifications();
    }

    @Test
    public void pushShowsANotificationWhoseTapOpensTheNamedScreen() throws Exception {
        AppDriver.returningUser();
        ImaFirebaseMessagingService service = Robolectric.buildService(ImaFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push("New message", "Your withdrawal was paid", "direction", "toNotificationList", "msgId", "m-1", "batchId", "b-1"));

        List<Notification> notifications = posted();
        assertEquals(1, notifications.size());
        Notification n = notifications.get(0);
        assertEquals("New message", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your withdrawal was paid", n.extras.getString(Notification.EXTRA_TEXT));

        n.contentIntent.send();
        AppDriver.waitFor(() -> false, 300);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the tap opened nothing", opened);
        assertEquals(ImaMsgListActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void dataOnlyPushUsesItsDataAndUninstallPingsShowNothing() throws Exception {
        AppDriver.returningUser();
        ImaFirebaseMessagingService service = Robolectric.buildService(ImaFirebaseMessagingService.class).create().get();
        service.onMessageReceived(push(null, null, "af-uinstall-tracking", "true"));
        assertTrue(posted().isEmpty());

        service.onMessageReceived(push(null, null, "title", "Price alert", "body", "EUR/USD reached 1.09"));
        assertEquals(1, posted().size());
        assertEquals("Price alert", posted().get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("EUR/USD reached 1.09", posted().get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}

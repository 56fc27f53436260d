/*
 * Follows a notification-type push from delivery to tap. The JSON message goes to the
 * manifest-registered MyCustomMessageService as its body extra, which must post exactly one
 * notification with the body's title and text. Sending that notification's content intent must
 * open MyCustomNotificationClickActivity, which starts SplashActivity and finishes.
 */
package com.cyberio.app.thf.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.cyberio.app.thf.Harness;
import com.cyberio.app.thf.ui.SplashActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends Harness {

    @Test
    public void notificationMessageShowsNotificationWhoseTapOpensApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String json = "{\"msg_id\":\"m1\",\"display_type\":\"notification\","
                + "\"body\":{\"title\":\"新品上架\",\"text\":\"今日好物已更新\",\"ticker\":\"新品\"}}";
        // the push SDK hands a message to the app's message service, which the manifest registers
        Intent delivery = new Intent(app, MyCustomMessageService.class).putExtra("body", json);
        // Fails early if the manifest does not declare a service for this intent.
        assertNotNull(app.getPackageManager().resolveService(delivery, 0));
        // create followed by startCommand runs the service's start path with flags 0 and start id
        // 1.
        Robolectric.buildService(MyCustomMessageService.class, delivery).create().startCommand(0, 1);

        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("新品上架", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("今日好物已更新", notification.extras.getString(Notification.EXTRA_TEXT));

        // send fires the PendingIntent directly. The resulting start is recorded on the
        // application, so it is read there rather than from an activity.
        notification.contentIntent.send();
        Intent tap = nextStartedFromApp();
        assertEquals(MyCustomNotificationClickActivity.class.getName(), tap.getComponent().getClassName());

        MyCustomNotificationClickActivity click = build(MyCustomNotificationClickActivity.class, tap).setup().get();
        assertEquals(SplashActivity.class.getName(), nextStarted(click).getComponent().getClassName());
        assertTrue(click.isFinishing());
    }
}

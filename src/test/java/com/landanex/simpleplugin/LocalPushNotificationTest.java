/*
 * Checks, under Robolectric, that a notification scheduled through LocalPushNotification appears
 * once its alarm fires and disappears after clearing, with Unity's static current activity pointed
 * at a test activity first.
 */
package com.landanex.simpleplugin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalPushNotificationTest {
	@Test
	public void showsAndClears() throws Exception {
		Activity activity = Robolectric.setupActivity(Activity.class);
		UnityPlayer.currentActivity = activity;
		LocalPushNotification.sendNotification("Dragon", "title", "Fed", 3);
		// Robolectric never fires alarms by clock, so the test sends the next scheduled alarm's
		// PendingIntent itself.
		shadowOf(activity.getSystemService(AlarmManager.class)).peekNextScheduledAlarm().operation.send();
		// Idling runs the queued main-looper work, so the delivery finishes before notifications
		// are counted.
		shadowOf(activity.getMainLooper()).idle();
		NotificationManager manager = activity.getSystemService(NotificationManager.class);
		assertEquals(1, shadowOf(manager).size());
		// Clearing should leave the shadow manager empty.
		LocalPushNotification.ClearAllNotifications(activity);
		assertEquals(0, shadowOf(manager).size());
	}
}

/*
 * Schedules a one-shot alarm from the current Unity activity that, after a delay in seconds,
 * broadcasts to the nested receiver, which posts a notification titled with the name and showing
 * the label; another method cancels posted notifications.
 */
package com.landanex.simpleplugin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.Calendar;

public class LocalPushNotification {

	public static void sendNotification(String name, String title, String label, int sec){
		// Intent alarm 
		Calendar cal = Calendar.getInstance();
		
		// Example: sec 60 moves the trigger time one minute past now.
		cal.add(Calendar.SECOND,sec);
		
		final Activity activity = UnityPlayer.currentActivity;
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(activity, Notification.class);
		intent.putExtra("name", name);
		intent.putExtra("label", label);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a later call
		// replaces the earlier pending alarm and its extras.
		PendingIntent alarmIntent = PendingIntent.getBroadcast(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), alarmIntent);
		Log.i("info", "*** notification set ***");
	}
	
	// Cancel Notification
	public static void ClearAllNotifications (Activity activity) 
	{
	    ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
	}
	
	// Show Notification
	public static class Notification extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Fixed id 0 means each new notification replaces the one already shown.
			context.getSystemService(NotificationManager.class).notify(0, new android.app.Notification.Builder(context)
				.setSmallIcon(android.R.drawable.ic_dialog_info)
				.setContentTitle(intent.getStringExtra("name"))
				.setContentText(intent.getStringExtra("label")).build());
		}
	}
	
}

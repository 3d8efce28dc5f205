/*
 * Handles incoming broadcasts for notifications and does nothing when the "key_prefs_notification"
 * preference is false, which defaults to true. An intent without an "args" extra is treated as a
 * local alarm and, if flagged, shows a notification built by showNotification. An intent with
 * "args" is parsed into a NotificationMessage. That message is posted on the default EventBus when
 * something subscribes to that type, or else handed to GcmIntentService as a wakeful service.
 * onReceive stores mContext, which showNotification then uses.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.util.Logger;

import de.greenrobot.event.EventBus;

import java.util.Random;

import org.json.JSONException;

public class GcmBroadcastReceiver extends WakefulBroadcastReceiver {

	private Context mContext;

	@Override
	public void onReceive(Context context, Intent intent) {
        this.mContext = context;
		Bundle payload = intent.getExtras();
		// MODE_MULTI_PROCESS asks the system to check the preferences file for changes made by
		// other processes.
		SharedPreferences sharedPref = context.getSharedPreferences(
				context.getPackageName(), Context.MODE_MULTI_PROCESS);
		boolean settingNotification = sharedPref.getBoolean(
				"key_prefs_notification", true);


		if (settingNotification == true) {
			try {

				if (payload.getString("args") == null) {
					boolean alarmNotification = intent.getExtras()
							.getBoolean("ALARM_NOTIFICATION", false);
					// Without the ALARM_NOTIFICATION flag, an intent lacking "args" is dropped
					// silently.
					if (alarmNotification == true) {
						int alarmRequestCode = intent.getExtras().getInt(
								"ALARM_REQUEST_CODE", 0);
						String alarmRequestMessage = intent.getExtras()
								.getString(
										"ALARM_REQUEST_MESSAGE",
										null);

                        showNotification(alarmRequestCode, alarmRequestMessage);
					}
				}
				else {
					// The constructor can throw JSONException, caught below, in which case nothing
					// is delivered.
					NotificationMessage message = new NotificationMessage(payload);

					// A registered subscriber receives the message directly, and then no service
					// is started.
					if (EventBus.getDefault().hasSubscriberForEvent(NotificationMessage.class)) {
						EventBus.getDefault().post(message);
					} else {
						ComponentName comp = new ComponentName(
								context.getPackageName(),
								GcmIntentService.class.getName());

						// The intent is redirected to GcmIntentService, and startWakefulService
						// holds a wake lock while starting it.
						startWakefulService(context, (intent.setComponent(comp)));
						setResultCode(Activity.RESULT_OK);
					}
				}

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
    }

    public void showNotification(int requestCode, String msg) {
        String message;

        // nextInt(4) yields 0 to 3, which picks one of the four default texts.
        int rand = new Random().nextInt(4);

        switch (rand) {
            case 0:
                message = "Bạn ơi đã lâu không dùng muvik rồi!";
                break;
            case 1:
                message = "Vào chơi muvik đi bạn ơi!";
                break;
            case 2:
                message = "Muvik đợi thông tin bạn đã lâu rồi!";
                break;
            case 3:
                message = "Bạn ơi đừng quên selfie với Muvik nhé!";
                break;
            default:
                message = "Bạn ơi đã lâu không dùng muvik rồi!";
        }

        // A message from the alarm extras replaces the random default.
        if (msg != null) {
            message = msg;
        }

        Logger.d("SetAlarm: showNotification_3 ");
        Intent intent = new Intent(mContext, SplashActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a SplashActivity already at the top instead of stacking
        // a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);


        // requestCode keys both the pending intent and the notification id, so a later alarm with
        // the same code replaces the earlier notification.
        PendingIntent pi = PendingIntent.getActivity(mContext, requestCode, intent, 0);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
                mContext)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(
                        mContext.getResources().getString(R.string.app_name))
                .setContentText(message);

        mBuilder.setContentIntent(pi);
        mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND);
        // Pattern of no delay followed by a 500 ms vibration.
        mBuilder.setVibrate(new long[] {0, 500});
        // Tapping the notification also removes it.
        mBuilder.setAutoCancel(true);
        NotificationManager mNotificationManager = (NotificationManager) mContext
                .getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(requestCode, mBuilder.build());
    }

}

/*
 * Turns an incoming GCM data message into a system notification that opens a screen when tapped.
 * onHandleIntent checks the message type, builds a NotificationMessage from the extras and hands
 * it to sendNotification. sendNotification caches the message, fills the application's user
 * profile from saved preferences, picks a target activity by notify type and posts the
 * notification. The wake lock taken for the broadcast is released after the message is shown,
 * skipped or fails to parse.
 */
package com.valvinor.project.xkeam;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class GcmIntentService extends IntentService {

	private static final int NOTIFY_ID = 1000;
	private NotificationManager mNotificationManager;

	public GcmIntentService() {
		// The name labels the worker thread that IntentService runs onHandleIntent on; intents are
		// handled one at a time on it.
		super("GcmIntentService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {

		Bundle extras = intent.getExtras();
		GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
		// The getMessageType() intent parameter must be the intent you received
		// in your BroadcastReceiver.
		String messageType = gcm.getMessageType(intent);

		if (!extras.isEmpty()) {
			// Only regular GCM messages are handled; other message types are ignored.
			if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
				try {
					// A JSONException from parsing the extras skips the notification but still
					// reaches the wake lock release below.
					NotificationMessage push = new NotificationMessage(extras);
					sendNotification(push);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		}
		// Release the wake lock provided by the WakefulBroadcastReceiver.
		GcmBroadcastReceiver.completeWakefulIntent(intent);
	}

	// Put the message into a notification and post it.
	private void sendNotification(NotificationMessage push) {
		mNotificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		BaseActivity.addNotificationMessageToCache(push);

		// Fills the application's user profile from saved preferences before the target intent is
		// built.
		loadLocalUserCredentials();
		Intent notiIntent = null;

		// The notify type is cast because a switch needs an int. Any type not listed leaves
		// notiIntent null and falls to the default screen below.
		switch ((int) push.getNotifyType()) {
			case NotificationMessage.TYPE_USER:
				User followUser = new User();
				followUser.setId(push.getUserId() + "");
				notiIntent = new Intent(this, NewProfileActivity.class);
				notiIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				notiIntent.putExtra("user", followUser);
				notiIntent.putExtra("from_push_notification", true);
				break;

			case NotificationMessage.TYPE_REPLY:
				notiIntent = new Intent(this, SplashActivity.class);
				notiIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				notiIntent.putExtra("notify_reply", true);
				notiIntent.putExtra("comment_id", push.getCommentId());
				notiIntent.putExtra("reply_id", push.getReplyId());
				break;

			// TYPE_COMMENT has no break and falls through, so comments and likes both open a video
			// player for the pushed video id.
			case NotificationMessage.TYPE_COMMENT:

			case NotificationMessage.TYPE_LIKE:
				VideoEntity vid = new VideoEntity();
				vid.setId(push.getVideoId());
				// On Jelly Bean and later VideoPlayerActivity is used, with CLEAR_TOP so an
				// existing instance is brought forward. Older devices get
				// VideoPlayerNoSmallPlayerActivity with SINGLE_TOP only.
				if (DeviceUtils.hasJellyBean()) {
					notiIntent = new Intent(this, VideoPlayerActivity.class);
					notiIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
					notiIntent.putExtra("video_entity", vid);
					notiIntent.putExtra("from_notification", true);
					notiIntent.putExtra("from_push_notification", true);
				} else {
					notiIntent = new Intent(this, VideoPlayerNoSmallPlayerActivity.class);
					notiIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					notiIntent.putExtra("video_entity", vid);
					notiIntent.putExtra("from_notification", true);
					notiIntent.putExtra("from_push_notification", true);
				}
				break;

			case NotificationMessage.TYPE_AUDIO:
				AudioEntity audioEntity = new AudioEntity();
				audioEntity.setId("" + push.getAudioId());
				notiIntent = new Intent(this, NewAudioDetailsActivity.class);
				notiIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				notiIntent.putExtra("audio_entity", audioEntity);
				notiIntent.putExtra("from_push_notification", true);
				break;

			// These five types all open MainActivity and pass the whole message along as an extra.
			case NotificationMessage.TYPE_CONFIG:
			case NotificationMessage.TYPE_URL:
			case NotificationMessage.TYPE_PROFILE:
			case NotificationMessage.TYPE_GOTO_CLASS:
			case NotificationMessage.TYPE_EVENT:
				notiIntent = new Intent(this, MainActivity.class);
				notiIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				notiIntent.putExtra("click_notification", true);
				notiIntent.putExtra("click_notification_message", push);
				break;

			default:
				break;
		}

		if (notiIntent == null) {
			// This fallback covers unknown types. setFlags replaces any flags, unlike addFlags in
			// the cases above.
			notiIntent = new Intent(this, ExploreHotVideoActivity.class);
			notiIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		}

		// Seconds of the message timestamp, used as both the PendingIntent request code and the
		// notification id; for example, 12,345,678 ms gives 12,345. Messages in different seconds
		// get separate notifications. Two messages in the same second share an id, so the later
		// one replaces the earlier notification and FLAG_UPDATE_CURRENT overwrites the earlier
		// intent's extras.
		int requestID = (int) (push.getTimestamp().getTime() / 1000);

		PendingIntent contentIntent = PendingIntent.getActivity(this, requestID,
				notiIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(
				this)
				.setSmallIcon(R.drawable.ic_launcher)
				.setContentTitle(getResources().getString(R.string.app_name))
				.setContentText(push.getText())
				.setAutoCancel(true);
		mBuilder.setContentIntent(contentIntent);
		// Waits 0 ms, then vibrates for 500 ms. The defaults below ask only for the sound, so this
		// pattern stays in effect.
		mBuilder.setVibrate(new long[] { 0, 500 });
		mBuilder.setDefaults(Notification.DEFAULT_SOUND);
		mNotificationManager.notify(requestID, mBuilder.build());
	}

	/**
	 * Does nothing unless the user is signed in and a user object string is saved. Id (default -1)
	 * and token are set before parsing, so they stay set if the JSON is bad. A missing key throws
	 * and stops at that field; for example, no "gender" keeps name, email and avatar but skips
	 * gender and code.
	 */
	private void loadLocalUserCredentials() {
		MyApplication mApp = (MyApplication) getApplication();

		if (PreferenceUtil.isSignedIn(this)) {
			final SharedPreferences prefs = PreferenceUtil.getPreferences(this);
			String userObjStr = prefs.getString("super_arrow_prefs_user_object", null);
			if (userObjStr != null) {
				mApp.getUserProfile().setId(prefs.getLong("super_arrow_prefs_user_id", -1));
				mApp.getUserProfile().setUserToken(prefs.getString("super_arrow_prefs_user_token", null));
				try {
					JSONObject userObj = new JSONObject(userObjStr);
					mApp.getUserProfile().setName(userObj.getString("name"));
					mApp.getUserProfile().setEmail(userObj.getString("email"));
					mApp.getUserProfile().setAvatarUrl(userObj.getString("avatarUrl"));
					mApp.getUserProfile().setGender(userObj.getInt("gender"));
					mApp.getUserProfile().setCode(userObj.getString("code"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

}

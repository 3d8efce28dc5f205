/*
 * Hosts the main tabbed video list and decides, on each resume, which one popup to show: a login
 * prompt, a rating request or an app recommendation. Each is gated on the app's new-session flag
 * and its view count measured against the store config. After that it fetches the
 * unread-notification count for the header badge; for logged-out users it also fetches the latest
 * personal notification and may offer it in a dialog whose button routes by notification type.
 * Instance flags shared between these paths keep the notification dialog from appearing on top of
 * the other popups.
 */
package com.valvinor.project.xkeam;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.adapter.ListVideoPagerAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.CommentInfoLoader;
import com.valvinor.project.xkeam.loader.EventInfoLoader;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.CommentDetail;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.model.StoreConfig;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListMessageNotifyInfoOuterClass;
import com.quatador.protobuff.model.PMessageNotifyInfoOuterClass;
import com.quatador.protobuff.model.PNewNotifyStatusOuterClass;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.http.Header;

public class ListVideoActivity extends BaseActivity {
	private static final String TAG = ListVideoActivity.class.getSimpleName();
	@Bind(R.id.tabs)
	PagerSlidingTabStrip mTabs;
	@Bind(R.id.pager)
	ViewPager mViewPager;
	@Bind(R.id.text_num_notify)
	TextView mNumNotifyText;
	@Bind(R.id.layoutNotification)
	RelativeLayout rNotifycation;

	/**
	 * Built in onPostCreate, so changeSelectedBackground must not run before that.
	 */
	private ListVideoPagerAdapter mAdapter;
	/**
	 * Becomes true once the user is seen logged in or the login prompt has been shown; while true,
	 * showPromptLogin does not show the prompt.
	 */
	private boolean isShowLoginFace = false;
	/**
	 * Set when the rating, recommendation or login popup is shown; showLogDialogMessage then still
	 * records the notification id but does not show its dialog.
	 */
	private boolean isShowOtherDialogMessage = false;
	/**
	 * True while one of those popups is up; the rating dialog's buttons clear it. While true,
	 * showLogDialogMessage does nothing at all, not even recording the id.
	 */
	private boolean isShowDialogConfig = false;
	/**
	 * The rating dialog, kept so a later resume can see it is still showing and not build a second
	 * one.
	 */
	private AlertDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list_video);
		// Fields must be bound before the listener below is attached to rNotifycation.
		ButterKnife.bind(this);
		// Tapping the notification area opens the notification list when logged in, otherwise asks
		// the user to log in first.
		rNotifycation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mApp.isUserLoggedIn()) {
					AppNavigation.showNotificationActivity(ListVideoActivity.this);
				} else {
					DialogUtils.showLoginDialog(ListVideoActivity.this);
				}
			}
		});
	}

	private void generateImage() {
		Bitmap dest = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888);
		String yourText = "_version_os";
		if (mApp.isUserLoggedIn()) {
			yourText += mApp.getUserProfile().getId();
		}

		Canvas cs = new Canvas(dest);

		Paint tPaint = new Paint();
		tPaint.setTextSize(22);
		tPaint.setColor(Color.WHITE);
		tPaint.setTextAlign(Paint.Align.CENTER);

		tPaint.measureText("yY");
		tPaint.measureText(yourText);

		cs.drawText(yourText, 0, 50f, tPaint);
		try {
			dest.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(new File(
					StorageUtils.getAppStorageDirectory() + "/muvikInfo.png")));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}


	/**
	 * Back presses counted within the 500 ms window that onBackPressed sets up.
	 */
	private int counting = 0;

	@Override
	protected void onResume() {
		super.onResume();
		// A logged-in user has no need of the login prompt, so it is treated as already shown.
		if(mApp.isUserLoggedIn()){
			isShowLoginFace = true;
		}
		// Any exception while deciding on or building a popup is only logged, so the badge refresh
		// below still runs.
		try {
			// The login prompt has priority; the rating and recommendation popups are considered
			// only when it was not shown on this resume.
			boolean isShowLogin = showPromptLogin();

			if (!isShowLogin) {

				if (mApp.isShowAlertVote() && mApp.isNewSession) {
					// If the rating dialog from an earlier resume is still up, stop here; this
					// return also skips loadNumberNotify below.
					if (dialog != null && dialog.isShowing()) {
						return;
					}
					isShowOtherDialogMessage = true;
					LayoutInflater li = LayoutInflater.from(this);
					View promptView = li.inflate(R.layout.alertvote, null);
					// Not cancelable, so the user must pick one of the three buttons, each of
					// which dismisses it and clears isShowDialogConfig.
					dialog = new AlertDialog.Builder(this).create();
					dialog.setCancelable(false);
					dialog.setCanceledOnTouchOutside(false);
					Button btnOk = (Button) promptView.findViewById(R.id.btnOk);
					Button btnOk2 = (Button) promptView.findViewById(R.id.btnOk2);
					Button btnCancel = (Button) promptView.findViewById(R.id.btnCancel);

					btnOk.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Opens the store listing for this package; updateStatusShowVote gets
							// -1 here and for the second rate button, and 0 on cancel.
							mApp.updateStatusShowVote(-1);
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
							isShowDialogConfig = false;
							dialog.dismiss();
						}
					});
					btnOk2.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mApp.updateStatusShowVote(-1);
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://bit.ly/RateMuvik")));
							isShowDialogConfig = false;
							dialog.dismiss();
						}
					});
					btnCancel.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							mApp.updateStatusShowVote(0);
							isShowDialogConfig = false;
							dialog.dismiss();
						}
					});
					dialog.setView(promptView);
					dialog.show();
					// Resetting the view count and the new-session flag keeps the login and
					// recommendation checks from firing again in this session.
					mApp.minView = 0;
					mApp.isNewSession = false;
					isShowDialogConfig = true ;
				} else {
					// Only reached when neither the login prompt nor the rating dialog applies.
					showDialogAds();
				}
			}
		}catch (Exception e) {Logger.d(TAG, "--- Error");}
		// Runs on every resume that gets past the early return, whether or not a popup was shown.
		loadNumberNotify();
	}

	/**
	 * Queries the unread count only when online, with logged-out users queried as uid "-1". The
	 * body is unpacked with Util.unzipByteArray and parsed as a protobuf PNewNotifyStatus.
	 */
	private void loadNumberNotify() {
		Logger.d("============ loadNumberNotify");
		if (Util.isConnectingToInternet(this)) {
			String uid = "-1";
			if (mApp.isUserLoggedIn()) {
				uid = mApp.getUserProfile().getId();
			}
			Logger.d("============ uid: " + uid);
			RestClient.get(this, ServiceEndpoint.GET_NUM_LOG_NEW_NOTIFY.replace("{UID}", uid), new DataAsyncHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
					Logger.d("============ onSuccess");
					PNewNotifyStatusOuterClass.PNewNotifyStatus pNotificationStatus = null;
					try {
						pNotificationStatus = PNewNotifyStatusOuterClass.PNewNotifyStatus.parseFrom(Util.unzipByteArray(responseBody));

						Logger.d("============ onSuccess, code: " + pNotificationStatus.getResponseCode());
						long countFriend = pNotificationStatus.getFriend();
						long countPersonal = pNotificationStatus.getPersonal();
						// The badge shows friend plus personal counts; for example, 2 friend and 3
						// personal give "5". With zero the text is "0" and alpha 0 hides it
						// without removing it from the layout.
						long totalCount = countFriend + countPersonal;
						if (totalCount > 0) {
							mNumNotifyText.setText(totalCount + "");
							mNumNotifyText.setAlpha(1);
						} else {
							mNumNotifyText.setText("0");
							mNumNotifyText.setAlpha(0);
						}
						// For logged-out users the latest personal notification is fetched and may
						// be offered in a dialog.
						if (!mApp.isUserLoggedIn()) {
							Logger.d("============ showLogDialogMessage");
							refreshData();
						}
					} catch (IOException e) {
						// A parse failure is only printed and leaves the badge as it was.
						e.printStackTrace();
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
					Logger.d("============ onFailure");
				}
			});
		}

	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Pager setup happens here, after onCreate has bound the views.
		mAdapter = new ListVideoPagerAdapter(getSupportFragmentManager(), getLayoutInflater());
		mViewPager.setAdapter(mAdapter);
		// Keeps two pages on each side of the current one alive instead of recreating their
		// fragments on swipe.
		mViewPager.setOffscreenPageLimit(2);
		mTabs.setViewPager(mViewPager);
		mTabs.setTextColor(Color.parseColor("#ffffff"));
		// Converts 12 scaled pixels to pixels; for example, a scaledDensity of 2.0 gives 24.
		mTabs.setTextSize((int) (12 * getResources().getDisplayMetrics().scaledDensity));
		mViewPager.setCurrentItem(0);
		// Marks the first tab's label selected to match the starting page.
		changeSelectedBackground(0);
	}

	/**
	 * Sets the selected state on the text view of every tab background so that only the tab at
	 * position is selected; a position outside 0..count-1 leaves them all unselected.
	 */
	private void changeSelectedBackground(int position) {
		for (int i = 0; i < mAdapter.getCount(); i++) {
			if (i == position) {
				mAdapter.getPageTabBackground(i).findViewById(R.id.text).setSelected(true);
			} else {
				mAdapter.getPageTabBackground(i).findViewById(R.id.text).setSelected(false);

			}
		}
	}

	@Override
	public void onBackPressed() {
		// Each press bumps the counter and schedules a reset 500 ms later, so two presses within
		// that time reach 2. For example, with presses at 0 ms and 300 ms the first shows the hint
		// toast and the second calls showAdsInterstitialWhenCLoseApp.
		counting++;

		if (counting >= 2) {
			mApp.showAdsInterstitialWhenCLoseApp(this);
		} else {
			Toast.makeText(this, "Nhấn 2 lần back để thoát khỏi ứng dụng.", Toast.LENGTH_SHORT).show();
		}

		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				counting = 0;
			}
		}, 500);
	}

	/**
	 * Offers at most one recommended app per call. It runs only in a new session, once minView has
	 * reached the store config's minimum and the user-used preference is true.
	 */
	private void showDialogAds() {
		if(mApp.isNewSession) {
			StoreConfig storeConfig = mApp.getStoreConfig();
			if (storeConfig == null) return;
			Logger.d("Show recommend");
			if (mApp.minView >= storeConfig.getMinView()) {
				boolean isUsed = PreferenceUtil.getValue(this, "super_arrow_prefs_key_user_used", false);
				if (isUsed && mApp.isNewSession) {
					List<StoreConfig.AppConfigRecommendAds> recommendAdsList = mApp.getStoreConfig().getListRecommendAds();
					if (recommendAdsList != null && recommendAdsList.size() > 0) {
						for (StoreConfig.AppConfigRecommendAds appConfigRecommendAds : recommendAdsList) {
							String id = appConfigRecommendAds.getAppId();

							// Each recommended app has its own preferences file holding when it
							// was last shown and how often it was viewed; the same file name is
							// passed to showRecommendDialog.
							String keyConfig = "super_arrow_prefs_key_show_recommend_" + id;
							SharedPreferences preferences = getSharedPreferences(keyConfig, 0);
							long timeShow = preferences.getLong("time_show", 0);
							int count_view = preferences.getInt("count_view", 0);
							Logger.d("Show recommend >> timeShow: " + timeShow + ", count_view: " + count_view);
							// An app qualifies once its time step in days has passed and its view
							// count is not above its maximum. For example, a step of 3 needs at
							// least 259,200,000 ms since time_show. The int step times the long
							// day length is computed in long, so it does not overflow. An app
							// never shown reads time_show as 0, so the time test passes.
							long checkTime = System.currentTimeMillis() - timeShow;
							int date = appConfigRecommendAds.getAppTimeStep();
							long timeDate = 24 * 60 * 60 * 1000;
							if (checkTime >= date * timeDate && count_view <= appConfigRecommendAds.getAppMaxView()) {
								// The first qualifying app in list order wins, and clearing the
								// new-session flag stops further popups this session.
								mApp.isNewSession = false;
								MyApplication.getInstance().trackEvent("NEW_ADS_RECOMMEND", "OPEN_POPUP", "OPEN_POPUP");
								DialogUtils.showRecommendDialog(this, keyConfig, appConfigRecommendAds);
								isShowOtherDialogMessage = true;
								isShowDialogConfig = true;
								break;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true only when it showed the login prompt. That needs a new session, a store config,
	 * minView at its minimum, a logged-out user, no prompt yet on this activity, and at least
	 * seven days since the stored day (or no stored day). It also needs fewer than three prompts
	 * recorded in preferences.
	 */
	private boolean showPromptLogin() {
		if (!mApp.isNewSession) return false;
		Logger.d("Show login");
		boolean check = false;
		StoreConfig storeConfig = mApp.getStoreConfig();
		if (storeConfig == null) return false;

		if (mApp.minView < storeConfig.getMinView()) return false;

		String startDay = PreferenceUtil.getValue(this, "super_arrow_prefs_key_show_popup_login", "");
		Logger.d("Show login ==> startDay: " + startDay);
		// No stored day means the prompt has never been shown, so the seven-day wait does not
		// apply.
		if (TextUtils.isEmpty(startDay)) {
			check = true;
		} else {
			String format = "yyyy-MM-dd";
			SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
			Date storedDay = null;
			try {
				storedDay = sdf.parse(startDay);
				Date currentDate = new Date();
				Calendar storedDayCalendar = Calendar.getInstance();
				storedDayCalendar.setTime(storedDay);
				Calendar nowCalendar = Calendar.getInstance();
				nowCalendar.setTime(currentDate);
				long nowMillis = nowCalendar.getTimeInMillis();
				long storedDayMillis = storedDayCalendar.getTimeInMillis();
				long diff = nowMillis - storedDayMillis;
				// Counts whole days from midnight of the stored day, truncating; a stored day
				// seven days back, checked at noon, gives 648,000,000 ms, which is 7 days and
				// passes.
				int dayCount = (int) (diff / (24 * 60 * 60 * 1000L));
				Logger.d("Show login ==> day count: " + dayCount);
				if (dayCount >= 7) {
					check = true;
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		int countLogin = PreferenceUtil.getIntValue(this, "super_arrow_prefs_key_show_popup_login_count", 0);

		if (!mApp.isUserLoggedIn() && mApp.minView >= storeConfig.getMinView() && !isShowLoginFace  && check && countLogin < 3) {
			Logger.d("Show login ==> show dialog");
			mApp.minView = 0;
			isShowLoginFace = true ;
			mApp.isNewSession = false ;
			// Recording today's date and the incremented count is what enforces the weekly spacing
			// and the three-prompt cap on later calls.
			String format = "yyyy-MM-dd";
			Date dt = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
			String currentDay = sdf.format(dt);
			PreferenceUtil.setValue(this, "super_arrow_prefs_key_show_popup_login", currentDay);
			countLogin++;
			PreferenceUtil.setIntValue(this, "super_arrow_prefs_key_show_popup_login_count", countLogin);
			DialogUtils.autoShowLoginDialog(this);
			isShowDialogConfig = true ;
			isShowOtherDialogMessage = true;
			return true;
		} else {
			return false;
		}
	}

	private void refreshData() {
		// Asks for up to 100 notifications for uid -1, with "personal" appended after the
		// placeholders are filled. Only the first entry is passed on; an empty list or a failed
		// request shows nothing.
		String url = ServiceEndpoint.GET_LIST_NOTIFY_ALL.replace("{UID}", "-1").replace("{LAST}", "-2.0").replace("{LENGTH}", "100");
		String currentTab = "personal";
		url += currentTab;
		RestClient.get(this, url, new DataAsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				PListMessageNotifyInfoOuterClass.PListMessageNotifyInfo listMessageNotifyInfo = null;
				try {
					listMessageNotifyInfo = PListMessageNotifyInfoOuterClass.PListMessageNotifyInfo.parseFrom(Util.unzipByteArray(responseBody));
					if (listMessageNotifyInfo.getNotifyList() != null && listMessageNotifyInfo.getNotifyList().size() != 0) {
						PMessageNotifyInfoOuterClass.PMessageNotifyInfo pMessageNotifyInfo = listMessageNotifyInfo.getNotifyList().get(0);

						NotificationMessage msg = new NotificationMessage();
						msg.setId(pMessageNotifyInfo.getId());
						msg.setUnread(pMessageNotifyInfo.getStatus());
						msg.setReplyId(pMessageNotifyInfo.getReplyId());
						msg.setNotifyType(pMessageNotifyInfo.getNotifyType());
						msg.setAudioId(pMessageNotifyInfo.getAudioId());
						msg.setCommentId(pMessageNotifyInfo.getCommentId());
						msg.setDescription(pMessageNotifyInfo.getText());
						// The timestamp is read as epoch milliseconds for the Date.
						msg.setTimestamp(new Date(pMessageNotifyInfo.getTimestamp()));
						msg.setVideoId(pMessageNotifyInfo.getVideoId());
						msg.setUserName(pMessageNotifyInfo.getUserName());
						msg.setText(pMessageNotifyInfo.getText());
						msg.setUserId(pMessageNotifyInfo.getUserId());
						msg.setAvatar(pMessageNotifyInfo.getUserAvatar());
						msg.setTitle(pMessageNotifyInfo.getTitle());
						msg.setLink(pMessageNotifyInfo.getLink());
						msg.setEventId(pMessageNotifyInfo.getEventId());
						msg.setMessageType(pMessageNotifyInfo.getMessageType());
						msg.setCategoryId(pMessageNotifyInfo.getCategoryId());
						// The target screen value becomes the class type, which
						// processNotificationClicked compares with 5.
						msg.setClassType(pMessageNotifyInfo.getToScreen());
						msg.setHtmlString(pMessageNotifyInfo.getStringHtml());
						showLogDialogMessage(msg);
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

			}
		});
	}

	/**
	 * Handles only a notification whose id differs, ignoring case, from the last stored id, and
	 * only when no logout is under way and no other popup is active.
	 */
	private void showLogDialogMessage(final NotificationMessage message){
		if(!mApp.isCallLogout && !isShowDialogConfig){

			String oldId = PreferenceUtil.getValue(this, "list_video_activity_id_notify", "");

			if(!oldId.equalsIgnoreCase(message.getId())){
				// The id is stored before the show check below, so a notification held back by
				// isShowOtherDialogMessage is not offered again while that id stays stored.
				PreferenceUtil.setValue(this, "list_video_activity_id_notify", message.getId());

				final Dialog dialog = new Dialog(this, R.style.MyCustomDialogTheme);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
				dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				dialog.setContentView(R.layout.dialog_message_notify);
				dialog.setCancelable(true);
				dialog.setCanceledOnTouchOutside(false);

				// Dims the background to 70% and stretches the dialog window to fill the screen.
				WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
				lp.dimAmount = 0.7f;
				dialog.getWindow().setAttributes(lp);
				WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

				params.height = ViewGroup.LayoutParams.MATCH_PARENT;
				params.width = ViewGroup.LayoutParams.MATCH_PARENT;

				dialog.getWindow().setAttributes(params);

				Button mBtnGotoLog = (Button) dialog.findViewById(R.id.btn_dialog_message_ok);
				Button mBtnCancel = (Button) dialog.findViewById(R.id.btn_dialog_message_cancel);
				TextView mTvDescription = (TextView) dialog.findViewById(R.id.tv_dialog_notify_desc);

				String username = message.getUserName();
				// The username is removed from the text, then both parts are HTML-escaped before
				// formatting, so any markup in them appears as literal text. For example, user
				// "an" with text "an liked your video" gives a bold "an" followed by grey " liked
				// your video".
				String content = message.getText().replace(username, "");

				String html = "<html><body> <b>" + TextUtils.htmlEncode(username) + "</b>  <font color=\"#848B97\">" + TextUtils.htmlEncode(content) + "</font >  </body></html>";
				mTvDescription.setText(Html.fromHtml(html));
				mBtnCancel.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				mBtnGotoLog.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						processNotificationClicked(message);
						dialog.dismiss();
					}
				});
				if (!isShowOtherDialogMessage) {
					// The badge is set to 1 as the dialog shows, regardless of the count fetched
					// earlier.
					mNumNotifyText.setText("1");
					mNumNotifyText.setAlpha(1);
					dialog.show();
				}
			}
		}
	}

	/**
	 * Marks the message read locally, then opens the screen for its notify type. The reply and
	 * event types load their data asynchronously first and navigate only on success.
	 */
	private void processNotificationClicked(NotificationMessage msg) {
		msg.setUnread(false);

		Logger.d("========> Notify type: " + (int) msg.getNotifyType());
		// dispatch on the server-side notify type code
		switch ((int) msg.getNotifyType()) {
			case NotificationMessage.TYPE_COMMENT:
			case NotificationMessage.TYPE_LIKE: {
				VideoEntity videoEntity = new VideoEntity();
				videoEntity.setId(msg.getVideoId());
				MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "CLICK_DIALOG_SYSTEM", "CLICK_DIALOG_SYSTEM");
				AppNavigation.viewVideo(this, videoEntity, true);
				break;

			}
			case NotificationMessage.TYPE_REPLY:
				new CommentInfoLoader(this, msg.getCommentId(), msg.getReplyId(),
						new OnProcessDoneListener<CommentDetail>() {
							@Override
							public void onSuccess(CommentDetail commentDetail) {
								AppNavigation.showReplyComment(ListVideoActivity.this, commentDetail.getComment());
							}

							@Override
							public void onFailure(String message) {
								NotificationUtils.showToast(ListVideoActivity.this, message);
							}
						}).execute();
				break;

			case NotificationMessage.TYPE_USER: {
				User u = new User();
				// Numeric ids are turned into strings by concatenating them with an empty string.
				u.setId("" + msg.getUserId());
				AppNavigation.showProfile(this, u);
				break;
			}

			case NotificationMessage.TYPE_AUDIO:
				AudioEntity entity = new AudioEntity();
				entity.setId("" + msg.getAudioId());
				AppNavigation.showAudioDetail(this, entity);
				break;

			case NotificationMessage.TYPE_CONFIG:
				DialogUtils.showOpenConfigDialog(this, msg, true);
				break;

			case NotificationMessage.TYPE_URL:
				DialogUtils.showOpenUrlDialog(this, msg, true);
				break;

			// show me profile
			case NotificationMessage.TYPE_PROFILE:
				AppNavigation.showEditProfile(this, true);
				break;

			case NotificationMessage.TYPE_GOTO_CLASS:
				// Class types below 5 go to the main screen; 5 and above are handled by
				// startActivityTypeEight.
				if (msg.getClassType() < 5) {
					AppNavigation.goToMain(this, msg);
				} else {
					MuvikManager.getInstance().startActivityTypeEight(this, msg);
				}
				break;
			case NotificationMessage.TYPE_EVENT:
				long eventId = msg.getEventId();
				Logger.d("eventId: " + eventId);
				EventInfoLoader eventLoader = new EventInfoLoader(this, String.valueOf(eventId), new OnProcessDoneListener<EventEntity>() {
					@Override
					public void onSuccess(EventEntity eventEntity) {
						AppNavigation.viewEvent(ListVideoActivity.this, eventEntity);
					}

					@Override
					public void onFailure(String message) {

					}
				});
				eventLoader.execute();
				break;
		}
	}

}

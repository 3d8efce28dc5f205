package com.valvinor.project.xkeam;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;

import com.anupcowkur.reservoir.Reservoir;
import com.google.gson.reflect.TypeToken;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.account.UserManagementUtil;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.CommentInfoLoader;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.CommentDetail;
import com.valvinor.project.xkeam.model.LocalVideo;
import com.valvinor.project.xkeam.model.StoreConfig;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.my_reservoir.MyReservoir;
import com.valvinor.project.xkeam.util.AppConfig;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DeviceUtils;
import com.valvinor.project.xkeam.util.FileUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Launch screen: first-run cleanup, storage setup and sign-in, then MainActivity, or the reply
 * screen when opened from a reply notification.
 */
public class SplashActivity extends BaseActivity implements
		OnProcessDoneListener<UserProfile> {

	private static final String TAG = SplashActivity.class.getSimpleName();

	/**
	 * The sign-in callbacks and the 500 ms fallback each check and set this, so only the first of
	 * them to run goes on.
	 */
	boolean mProcessing = false;
	boolean mNotifyReply = false;
	String commentId, replyId;
	private Dialog mUpdateDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);

		/* First run application */

		boolean firstStartDone = PreferenceUtil.getValue(SplashActivity.this,
				"super_arrow_prefs_key_frist_start", false);
		// The flag stays false only until the first launch sets it, so cached audio and video are
		// wiped once. A failed delete is ignored so startup continues.
		if (!firstStartDone) {
			setOnAllRegisterNotify();
			try {
				File fileAudio = new File(StorageUtils.getAudioStorageDirectory());
				File fileVideo = new File(StorageUtils.getCacheVideoStorageDirectory());
				FileUtils.deleteDir(fileAudio);
				FileUtils.deleteDir(fileVideo);
			} catch (Exception e) {
			}
			PreferenceUtil.setValue(SplashActivity.this,
					"super_arrow_prefs_key_frist_start", true);
		} else {
			// On later launches, resume audio caching and download any local music videos that are
			// missing.
			MuvikManager.getInstance().cacheAudioPlay(
					getApplicationContext(), null);
			MuvikManager.getInstance().downloadMusicVideoLocalNotExist(
					SplashActivity.this);
		}
		/* Version app ver_code */
		PreferenceUtil.getValue(SplashActivity.this,
				"super_arrow_prefs_key_ver_code", 0L);
		/* Get notify */
		mNotifyReply = getIntent().getBooleanExtra("notify_reply", false);
		// A reply notification supplies both ids; they are read only when notify_reply is true.
		if (mNotifyReply) {
			commentId = getIntent().getStringExtra("comment_id");
			replyId = getIntent().getStringExtra("reply_id");
		}
		// The rest runs after onCreate returns, so the splash layout can show first.
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				if (!mNotifyReply) {
					initResources();
					if (PreferenceUtil.isSignedIn(SplashActivity.this)) {
						UserManagementUtil.signin(SplashActivity.this, null,
								SplashActivity.this);
					} else {
						mProcessing = true;
						gotoRecordScreen();
					}

					// Fallback if no sign-in callback has gone on within 500 ms: use the stored
					// credentials instead.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (!isFinishing() && !mProcessing) {
								mProcessing = true;
								loadLocalUserCredentials();
								gotoRecordScreen();
							}
						}
					}, 500);
				} else {
					/* load user local */
					loadLocalUserCredentials();
					// Opens the reply screen for this comment and closes the splash. On failure it
					// shows a toast and goes to MainActivity.
					new CommentInfoLoader(SplashActivity.this, commentId,
							replyId, new OnProcessDoneListener<CommentDetail>() {
								@Override
								public void onSuccess(CommentDetail commentDetail) {
									AppNavigation.showReplyComment(
											SplashActivity.this,
											commentDetail.getComment(), true);
									finish();
								}

								@Override
								public void onFailure(String msg) {
									NotificationUtils
											.showToast(SplashActivity.this,
													"Không thể tải dữ liệu!");
									gotoMainActivity();
								}
							}).execute();
				}
			}
		}, 50);
		// Not awaited. The ads info is set whenever the response arrives, even after navigation.
		loadAdsMuvik();
	}

	/**
	 * Load ads muvik
	 */
	private void loadAdsMuvik() {
		/* get ads info */
		String url = ServiceEndpoint.GET_ADS_MUVIK.replace("{UID}", "-1")
				.replace("{DEVICE_ID}", "test");
		RestClient.get(this, url, new DataAsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				// The body is gzip compressed. If unzipping or parsing fails the ads info is left
				// as it was; only an HTTP failure sets it to null.
				try {
					/* giải nén gzip */
					String info = new String(Util.unzipByteArray(responseBody));
					JSONObject adsInfo = new JSONObject(info);
					mApp.setAdsMuvikInfo(adsInfo);
				} catch (IOException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				mApp.setAdsMuvikInfo(null);
			}
		});
	}

	/* retry count */
	private int mRetryCount = 0;

	/**
	 * Every branch that navigates opens MainActivity. When offline it goes there at once.
	 * Otherwise it polls every second until the store config is loaded. mRetryCount counts every
	 * call, so calls 1 to 4 poll and the fifth gives up, about four seconds of waiting at most.
	 */
	private void gotoRecordScreen() {
		if (!Util.isConnectingToInternet(this)) {
			UserManagementUtil.registerPushNotification(this);
			gotoMainActivity();
			return;
		}
		mRetryCount++;
		if (mRetryCount == 5) {
			/* dừng thử lại sau 5 lần */
			UserManagementUtil.registerPushNotification(this);
			gotoMainActivity();
			return;
		}
		/* if config loaded */
		if (mApp.isLoadStoreConfigDone()) {
			DeviceUtils.getVersionCode(this);
			StoreConfig storeConfig = mApp.getStoreConfig();
			if (storeConfig != null) {
				if (storeConfig.getForceUpdate() == 1
						|| storeConfig.getForceUpdate() == 2) {
					UserManagementUtil.registerPushNotification(this);
					gotoMainActivity();

				} else {
					UserManagementUtil.registerPushNotification(this);
					gotoMainActivity();
				}
			} else {
				UserManagementUtil.registerPushNotification(this);
				gotoMainActivity();
			}
		} else {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (!isFinishing()) {
						gotoRecordScreen();
					}
				}
			}, 1000);
		}
	}

	/**
	 * Restores the profile only when signed in and a saved user object exists. Id (default -1) and
	 * token are set before parsing, so they survive a malformed object. A missing JSON key stops
	 * parsing and leaves the later fields unchanged.
	 */
	private void loadLocalUserCredentials() {
		if (PreferenceUtil.isSignedIn(SplashActivity.this)) {
			SharedPreferences pref = PreferenceUtil
					.getPreferences(SplashActivity.this);
			String userObjStr = pref.getString(
					"super_arrow_prefs_user_object", null);
			if (userObjStr != null) {
				mApp.getUserProfile().setId(
						pref.getLong("super_arrow_prefs_user_id", -1L));
				mApp.getUserProfile().setUserToken(
						pref.getString("super_arrow_prefs_user_token", null));
				// Parse the saved user object
				try {
					JSONObject userJson = new JSONObject(userObjStr);
					mApp.getUserProfile().setName(userJson.getString("name"));
					mApp.getUserProfile().setEmail(userJson.getString("email"));
					mApp.getUserProfile().setAvatarUrl(
							userJson.getString("avatarUrl"));
					mApp.getUserProfile().setGender(userJson.getInt("gender"));
					mApp.getUserProfile().setCode(userJson.getString("code"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Initialize application environment Audio (sound) Temp video Local video
	 * Cache video Fonts
	 */
	private void initResources() {
		// On API 23 and above, all setup below is skipped without write storage permission; no
		// permission is requested here.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (ActivityCompat.checkSelfPermission(this,
					android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				return;
			}
		}
		/* Tạo folder root */
		// mkdir creates one level only, so the root folder must exist before the folders inside it
		// are made.
		new File(StorageUtils.getAppStorageDirectory()).mkdir();
		/* Tạo folder video */
		new File(StorageUtils.getVideoStorageDirectory()).mkdir();
		/* Tạo folder audio */
		new File(StorageUtils.getAudioStorageDirectory()).mkdir();
		/* create nomedia */
		File nomediaAppFile = new File(StorageUtils.getAppStorageDirectory()
				+ File.separator + ".nomedia");
		if (!nomediaAppFile.exists()) {
			try {
				// A .nomedia file keeps media scanners from listing the app's files in galleries.
				nomediaAppFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		new File(StorageUtils.getTempVideoStorageDirectory()).mkdir();
		StorageUtils.copyFile(StorageUtils.getAudioStorageDirectory(),
				".nomedia", StorageUtils.getTempVideoStorageDirectory());

		StorageUtils.copyFile(StorageUtils.getAudioStorageDirectory(),
				".nomedia", StorageUtils.getLocalVideoStorageDirectory());
		StorageUtils.copyFile(StorageUtils.getAudioStorageDirectory(),
				".nomedia", StorageUtils.getCacheVideoStorageDirectory());
		StorageUtils.copyFile(StorageUtils.getAudioStorageDirectory(),
				".nomedia", StorageUtils.getVideoStorageDirectory());
		File cachevideoFolder = new File(
				StorageUtils.getCacheVideoStorageDirectory());
		if (cachevideoFolder.exists()) {
			/*
			 * kiểm tra size nếu quá gioi hạn cache thì xóa bớt
			 */
			double size = StorageUtils.dirSize(cachevideoFolder);
			/**
			 * nếu size > 100 thì xóa một nửa số file cũ nhất
			 */
			if (size > AppConfig.CACHE_MAX_SIZE_IN_MB) {
				/* xóa bớt cache */
				File folder = new File(
						StorageUtils.getCacheVideoStorageDirectory());
				File[] listOfFiles = folder.listFiles();
				if (listOfFiles == null) {
					// Returning here also skips the font, watermark and local video steps below.
					return;
				}
				// Sorted oldest first by lastModified, then the first half is deleted, rounding
				// down: with 7 files, 3 are removed.
				Arrays.sort(listOfFiles, new Comparator<File>() {

					@Override
					public int compare(File lhs, File rhs) {
						return Long.valueOf(lhs.lastModified()).compareTo(
								rhs.lastModified());
					}
				});
				for (int i = 0; i < listOfFiles.length / 2; i++) {
					StorageUtils.deleteFile(listOfFiles[i].getAbsolutePath());
				}
			}
		} else {
			cachevideoFolder.mkdir();
		}
		/* Get font */
		String pathFont = StorageUtils.getAppStorageDirectory() + File.separator
				+ "Roboto-Regular.ttf";
		/* get watermark */
		String pathWatermark = StorageUtils.getAppStorageDirectory()
				+ File.separator + "watermark.png";
		/* Delete font */
		StorageUtils.deleteFile(pathFont);
		/* delete watermark */
		StorageUtils.deleteFile(pathWatermark);
		/* Copy to sdcard */
		StorageUtils.copyToSdcard(this, "fonts/Roboto-Regular.ttf", pathFont);
		StorageUtils.copyToSdcard(this, "imgs/watermark.png", pathWatermark);
		/* chuyển cache local từ version cũ sang mới */
		copyCacheVersionOldToNew();
		List<LocalVideo> listLocalVideo = retrieveLocalVideoHistory();
		/* kiem tra video local */
		File folder = new File(StorageUtils.getVideoStorageDirectory());
		File[] listOfFiles = folder.listFiles();
		List<String> filesInFolder = new ArrayList<String>();
		String filename = "";
		// Deletes each file ending in mp4 that no history entry names, plus the .jpg of the same
		// name. For example, "android_42.mp4" is kept only if an entry has video id 42; otherwise
		// it and "android_42.jpg" are removed. With no history at all, every such file is deleted;
		// a history that can't be read deletes none.
		if (listOfFiles != null && listLocalVideo != null) {
			for (int i = 0; i < listOfFiles.length; i++) {
				if (listOfFiles[i].isFile()) {
					filename = listOfFiles[i].getName();
					if (filename.endsWith("mp4")) {
						filesInFolder.add(filename);
					}
				}
			}
			/* Kiem tra xem co ton tai ko */
			for (String videoFileName : filesInFolder) {
				/* Kiem tra va xoa neu khong ton tai */
				if (!isInListLocal(listLocalVideo, videoFileName)) {
					String namejpg = videoFileName.substring(0, videoFileName.length() - 4) + ".jpg";
					/* delete */
					StorageUtils.deleteFile(StorageUtils
							.getVideoStorageDirectory() + File.separator + videoFileName);
					StorageUtils.deleteFile(StorageUtils
							.getVideoStorageDirectory() + File.separator + namejpg);
				}
			}
		}
	}

	/**
	 * Checks whether the file name belongs to a video in the local list
	 * @param lisstLocal
	 * @param filename
	 * @return
	 */
	private boolean isInListLocal(List<LocalVideo> lisstLocal, String filename) {
		// Matches by the exact name "android_" + videoId + ".mp4". A null list matches nothing.
		boolean ret = false;
		if (lisstLocal != null) {
			for (LocalVideo localVideo : lisstLocal) {
				String videoId = localVideo.getVideoId();
				String expectedFileName = "android_" + videoId + ".mp4";
				if (filename.equals(expectedFileName)) {
					ret = true;
					break;
				}
			}
		}
		return ret;
	}

	/**
	 * Chuyển cache từ version cũ sang mới
	 */
	private void copyCacheVersionOldToNew() {
		// Runs on every start. When the old store holds a non-empty list, it is copied into the new
		// store only if the new store has no entry under the same key. The new store is initialised
		// here only when its folder does not exist yet. Exceptions are swallowed so a failed
		// migration does not stop setup.
		Logger.d("SplashActivity call method copyCacheVersionOldToNew");
		try {
			/* Lấy list video cache version cũ */
			List<LocalVideo> listLocalOld = retrieveLocalVideoHistoryVersionOld();
			/* Kiểm tra xem tồn tại folder local chưa */
			File localVideoFolder = new File(StorageUtils.getCacheLocalStorageDirectory());
			/* Nếu chưa có thì khởi tạo cache mới */
			if (!localVideoFolder.exists()) {
				try {
					/* Khởi tạo cache */
					MyReservoir.init(2048000L);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			/* Push dữ liệu vào cache mới */
			if (listLocalOld != null && listLocalOld.size() > 0
					&& !MyReservoir.contains("key_cache_video_local")) {
				MyReservoir.put("key_cache_video_local", listLocalOld);
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * get local video in disk dang json
	 * 
	 * @return
	 */
	private List<LocalVideo> retrieveLocalVideoHistory() {
		// Returns an empty list when the key is absent and null when reading fails, so callers get
		// no list rather than an exception.
		List<LocalVideo> retrieveLocalVideoHistories = new ArrayList<LocalVideo>();
		try {
			if (MyReservoir
					.contains("key_cache_video_local")) {
				Type resultType = new TypeToken<List<LocalVideo>>() {
				}
						.getType();
				retrieveLocalVideoHistories = MyReservoir
						.get(
								"key_cache_video_local",
								resultType);
			}
		} catch (Exception e) {
			e.printStackTrace();
			retrieveLocalVideoHistories = null;
		}
		return retrieveLocalVideoHistories;
	}

	/**
	 * get local video in disk dang json from the old cache version
	 * 
	 * @return
	 */
	private List<LocalVideo> retrieveLocalVideoHistoryVersionOld() {
		List<LocalVideo> retrieveLocalVideoHistories = null;
		try {
			if (Reservoir.contains("key_cache_video_local")) {
				Type resultType = new TypeToken<List<LocalVideo>>() {
				}.getType();
				retrieveLocalVideoHistories = Reservoir.get("key_cache_video_local", resultType);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return retrieveLocalVideoHistories;
	}

	@Override
	public void onSuccess(UserProfile userProfile) {
		// Guarded by mProcessing so this callback and the 500 ms fallback never both navigate.
		if (!isFinishing() && !mProcessing) {
			mProcessing = true;
			Log.d("janfenCheck", "onSuccess Splash Activity");
			mApp.setUserProfile(userProfile);
			setOnAllRegisterNotify();
			gotoRecordScreen();
		}
	}

	@Override
	public void onFailure(String message) {
		if (!isFinishing() && !mProcessing) {
			mProcessing = true;
			// load local user info here
			loadLocalUserCredentials();
			gotoRecordScreen();
		}
	}

	private void gotoMainActivity() {
		Intent intent = new Intent(SplashActivity.this, MainActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * đăng ký register all notify
	 */
	private void setOnAllRegisterNotify() {
		// Only for a logged-in user. On success it records, in the package-named preferences, that
		// notifications are on; a failure is only logged.
		if (mApp.isUserLoggedIn()) {
			RestClient.postRegisterAllNotify(SplashActivity.this, true, mApp
					.getUserProfile(), new OnProcessDoneListener() {
				@Override
				public void onSuccess(Object object) {
					SharedPreferences prefs = getSharedPreferences(
							getPackageName(), MODE_PRIVATE);
					SharedPreferences.Editor edit = prefs.edit();
					edit.putBoolean("key_prefs_notification", true);
					edit.apply();
				}

				@Override
				public void onFailure(String message) {
					Logger.d("SplashActivity Register notify onFailure");
				}
			});
		}
	}
}

/*
 * Central helper for logout, notification routing, local-video bookkeeping and the audio play
 * cache. Both logout paths raise a flag on the application, store today's date in preferences,
 * delete the rendered username image, clear the session and return to the main screen. Type-8
 * notifications are routed by class type to a tab, a screen or an asynchronous loader that opens a
 * screen once its entity arrives. The local video history in MyReservoir is pruned against the
 * files on disk, and audio for those videos is copied or downloaded when missing. Downloaded audio
 * paths go into a JSON list in preferences with timestamps, which is pruned on a background
 * thread. Tab switching works only after setTabHost has supplied a TabHost.
 */
package com.valvinor.project.xkeam.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TabHost;

import com.google.gson.reflect.TypeToken;
import com.valvinor.project.xkeam.ActivityThanThuongVideo;
import com.valvinor.project.xkeam.IdolNotifyActivity;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.NewSubCategoryActivity;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.SettingNotifyActivity;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.account.UserManagementUtil;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioInfoLoader;
import com.valvinor.project.xkeam.loader.CommentInfoLoader;
import com.valvinor.project.xkeam.loader.EventInfoLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.UserInfoLoader;
import com.valvinor.project.xkeam.loader.VideoInfoLoader;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.CommentDetail;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.LocalVideo;
import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.my_reservoir.MyReservoir;
import com.valvinor.project.xkeam.widget.view.LemonProgressDialog;
import com.quatador.protobuff.model.PAccountInfoOuterClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers reach the shared instance through getInstance, and that instance holds the one piece of
 * state: the TabHost used for notification routing.
 */
public class MuvikManager {

    /**
     * Stays null until the first getInstance call creates it; later calls return this same object.
     */
    public static MuvikManager myAppManager;

    /**
     * Null until setTabHost is called; the tab cases in startActivityTypeEight then do nothing
     * rather than switch tabs.
     */
    private TabHost tabHost;

    /**
     * Lazily creates the instance on first use, so every caller after that shares the same
     * tabHost.
     */
    public static MuvikManager getInstance() {
        if (myAppManager == null) {
            myAppManager = new MuvikManager();
        }
        return myAppManager;
    }

    public void setTabHost(TabHost tabHost) {
        this.tabHost = tabHost;
    }

    /**
     * The second tracking argument is built by appending the tab name, so tab "2" yields
     * "LOAD_MORE_TAB_2".
     */
    public void sendTrackLoadMore(String tab) {
        MyApplication.getInstance().trackEvent("NEW_LOAD_MORE_VIDEO",
                "LOAD_MORE_TAB_" + tab,
                "LOAD_MORE_TAB");
    }

    /**
     * Delegates to the two-argument logout with true, so the main screen is told the session
     * expired. If context is not an Activity, the cast throws, the exception is swallowed and no
     * logout happens.
     */
    public void sessionExpired(Context context) {
        try {
            Logger.d("-------- sessionExpired");
            // The cast sits inside the try so a ClassCastException is swallowed by the empty catch
            // below.
            callLogout((Activity) context, true);
        } catch (Exception ex) {
        }
    }

    /**
     * User chu dong an nút đăng xuất
     */
    public void callLogout(Activity activity) {
        ((MyApplication)activity.getApplicationContext()).isCallLogout = true;

        // The isCallLogout flag above is set outside the try, so it stays set even if a later step
        // fails. Inside the try, any exception skips all remaining steps silently; for example, a
        // failed file delete means logOut and navigation never run.
        try {
            String DATE_FORMAT_YEAR_MONTH_DAY = "yyyy-MM-dd";
            Date dt = new Date();
            // Locale.US keeps the formatted date in ASCII digits whatever the device locale is,
            // giving a string of the form year-month-day.
            SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_YEAR_MONTH_DAY, Locale.US);
            String currentDay = dateFormat.format(dt);
            // Stores the logout day under a preference key read elsewhere; only the day is kept,
            // not the time.
            PreferenceUtil.setValue(activity, "super_arrow_prefs_key_show_popup_login", currentDay);

            // The path joins the storage directory, File.separator and "/username.png", so the
            // separator appears twice; the file system treats that as one. It names the same file
            // that saveUsernameToImage writes.
            File usernameFile = new File(StorageUtils.getAppStorageDirectory() + File.separator + "/username.png");
			/*
			 * REMOVE DATA
			 * */
            if(usernameFile.exists()) {
                // Removing the image prevents the next signed-in user from seeing the previous
                // username rendered from this file.
                FileUtils.deleteFile(usernameFile);
            }
            /*
             * go to main
			 * */
            UserManagementUtil.logOut(activity);
            // Runs after logOut, so the main screen is opened once the session has already been
            // cleared.
            AppNavigation.goToMain(activity);
        } catch (Exception ex) {
        }
    }

    /***
     * User bi out tu dong, curr --> main + show notify logout
     */
    public void callLogout(Activity activity, boolean isSessionExpired) {
        ((MyApplication)activity.getApplicationContext()).isCallLogout = true;

        // Same sequence as the one-argument callLogout, except that isSessionExpired is passed on
        // to goToMain; sessionExpired calls this with true.
        try {
            String DATE_FORMAT_YEAR_MONTH_DAY = "yyyy-MM-dd";
            Date dt = new Date();
            java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat(DATE_FORMAT_YEAR_MONTH_DAY, Locale.US);
            String currentDay = dateFormat.format(dt);
            PreferenceUtil.setValue(activity, "super_arrow_prefs_key_show_popup_login", currentDay);

            File usernameFile = new File(StorageUtils.getAppStorageDirectory() + File.separator + "/username.png");
			/*
			 * REMOVE DATA
			 * */
            if(usernameFile.exists()) {
                FileUtils.deleteFile(usernameFile);
            }
            /*
             * go to main
			 * */
            UserManagementUtil.logOut(activity);
            // Unlike the one-argument variant, the main screen receives the expiry flag here.
            AppNavigation.goToMain(activity, isSessionExpired);
        } catch (Exception ex) {
        }
    }

    /**
     * Routes a type-8 notification by its class type. Tab cases need tabHost. Loader cases start a
     * request and navigate only in onSuccess; failures are ignored and nothing is shown.
     * Login-gated cases show the login dialog when signed out, and when offline they show a toast
     * and return.
     */
    public void startActivityTypeEight(Activity activity, NotificationMessage notificationMessage) {
        // The application object provides the login state and the user profile that the cases
        // below depend on.
        final MyApplication mApp = (MyApplication) activity.getApplication();

        int typeClass = notificationMessage.getClassType();
        final long eventId = notificationMessage.getEventId();
        final long audioId = notificationMessage.getAudioId();
        final long userId = notificationMessage.getUserId();
        final long categoryId = notificationMessage.getCategoryId();
        final String videoId = notificationMessage.getVideoId();
        // The return value is discarded; the reply-comment case reads the comment id again when it
        // builds its loader.
        notificationMessage.getCommentId();

        Logger.d( "type_notify = 8, type_class = " + typeClass);
        // Cases 1 and 3 use literal tab indices while the others use NotificationMessage
        // constants; each tab case passes its own index to setCurrentTab.
        switch (typeClass) {
            case NotificationMessage.CLASS_TYPE_TAB_VIDEO:
                // redirect home screen
                if (tabHost != null) {
                    tabHost.setCurrentTab(0);
                }
                break;
            case 1:
                // redirect to Event tab
                if (tabHost != null) {
                    tabHost.setCurrentTab(1);
                }
                break;
            // Opens the recorder directly instead of switching tabs, so this case works even when
            // tabHost is null.
            case NotificationMessage.CLASS_TYPE_TAB_CAMERA:
                // redirect to Goc hat tab
                AppNavigation.recordVideo(activity);
                break;

            case 3:
                // redirect to tab Tai nang
                if (tabHost != null) {
                    tabHost.setCurrentTab(3);
                }
                break;
            case NotificationMessage.CLASS_TYPE_TAB_MORE:
                // redirect to Hoat dong tab
                if (tabHost != null) {
                    tabHost.setCurrentTab(4);
                }
                break;
            case NotificationMessage.CLASS_TYPE_COMMENT:
                // redirect to Video chi tiet va mo dialog comment
                new VideoInfoLoader(activity, ServiceEndpoint.GET_VIDEO_INFO.replace("{VIDEO_ID}", videoId).replace("{UID}", mApp.getUserProfile().getId()), new OnProcessDoneListener<VideoEntity>() {
                    @Override
                    public void onSuccess(VideoEntity entity) {
				/*gui ggua*/
                        MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_8", "view video với class type CLASS_TYPE_COMMENT");
                        // Navigation happens only after the video entity arrives; the tracking
                        // event is sent just before it.
                        AppNavigation.viewVideo(activity, entity);
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                }).execute();
                break;
            case NotificationMessage.CLASS_TYPE_REPLY_COMMENT:
                // Loads the comment by comment id and reply id, then opens the reply view with the
                // comment taken from the returned detail.
                new CommentInfoLoader(activity, notificationMessage.getCommentId(), notificationMessage.getReplyId(),
                        new OnProcessDoneListener<CommentDetail>() {
                            @Override
                            public void onSuccess(CommentDetail commentDetail) {
                                AppNavigation.showReplyComment(activity, commentDetail.getComment());
                            }

                            @Override
                            public void onFailure(String error) {

                            }
                        }).execute();
                break;

            case NotificationMessage.CLASS_TYPE_NEW_STAR:
                // redirect toi New Star
                AppNavigation.viewNewStar(activity);

                break;
            case NotificationMessage.CLASS_TYPE_RANKING_STAR:
                // redirect toi Ranking Star
                AppNavigation.viewRankingStar(activity);
                break;
            case NotificationMessage.CLASS_TYPE_HOT_VIDEO:
                // redirect toi Hot Video
                AppNavigation.viewHotVideo(activity);
                break;

            case NotificationMessage.CLASS_TYPE_FIND_FRIEND:
                // redirect toi MH tim ban
                if (mApp.isUserLoggedIn()) {
                    // return is used instead of break; since nothing follows the switch, both
                    // simply end the method.
                    if (!Util.isConnectingToInternet(activity)) {
                        NotificationUtils.showToast(activity, activity.getString(R.string.no_internet_connection));
                        return;
                    }
                    AppNavigation.findFriend(activity);
                } else {
                    DialogUtils.showLoginDialog(activity);
                }
                break;
            case NotificationMessage.CLASS_TYPE_MY_IDO:
                // redirect toi MH than thuong video
                if (mApp.isUserLoggedIn()) {
                    if (!Util.isConnectingToInternet(activity)) {
                        NotificationUtils.showToast(activity, activity.getString(R.string.no_internet_connection));
                        return;
                    }
                    Intent intent = new Intent(activity, ActivityThanThuongVideo.class);
                    activity.startActivity(intent);
                } else {
                    DialogUtils.showLoginDialog(activity);
                }
                break;
            case NotificationMessage.CLASS_TYPE_PROFILE:
                // redirect toi MH profile cua user
                new UserInfoLoader(activity, String.valueOf(userId), new OnProcessDoneListener<com.valvinor.project.xkeam.model.User>() {
                    @Override
                    public void onSuccess(com.valvinor.project.xkeam.model.User user) {
                        AppNavigation.showProfile(activity, user);
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                }).execute();
                break;
            case NotificationMessage.CLASS_TYPE_LIKE_VIDEO:
                // redirect toi MH Video yeu thich
                if (mApp.isUserLoggedIn()) {
                    if (!Util.isConnectingToInternet(activity)) {
                        NotificationUtils.showToast(activity, activity.getString(R.string.no_internet_connection));
                        return;
                    }
                    AppNavigation.showVideoLike(activity);
                } else {
                    DialogUtils.showLoginDialog(activity);
                }
                break;

            case NotificationMessage.CLASS_TYPE_EVENT:
                // redirect tói event video
                new EventInfoLoader(activity, String.valueOf(eventId), new OnProcessDoneListener<EventEntity>() {
                    @Override
                    public void onSuccess(EventEntity event) {
                        AppNavigation.viewEvent(activity, event);
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                }).execute();
                break;

            case NotificationMessage.CLASS_TYPE_AUDIO_EVENT:
                // Uses the same loader as the video event case, but on success it opens the audio
                // event screen.
                new EventInfoLoader(activity, String.valueOf(eventId), new OnProcessDoneListener<EventEntity>() {
                    @Override
                    public void onSuccess(EventEntity event) {
                        // redirect tói event audio
                        AppNavigation.viewEventAduio(activity, event);
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                }).execute();
                break;

            case NotificationMessage.CLASS_TYPE_AUDIO_DETAIL:
                // redirect toi audio detail
                new AudioInfoLoader(activity, String.valueOf(audioId), new OnProcessDoneListener<AudioEntity>() {
                    @Override
                    public void onSuccess(AudioEntity audioEntity) {
                        AppNavigation.showAudioDetail(activity, audioEntity);
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                }).execute();
                break;

            case NotificationMessage.CLASS_TYPE_CATEGOGY:
                // redirect toi topic detail
                Intent intentToppic = new Intent(activity, NewSubCategoryActivity.class);
                // categoryId is put as a long extra, so NewSubCategoryActivity must read it as a
                // long under this key.
                intentToppic.putExtra("extra.key.id.category", categoryId);
                activity.startActivity(intentToppic);
                break;

            case NotificationMessage.CLASS_TYPE_RECORDER:
                // redirect toi man hinh quay video voi audio id
                new AudioInfoLoader(activity, String.valueOf(audioId), new OnProcessDoneListener<AudioEntity>() {
                    @Override
                    public void onSuccess(AudioEntity audioEntity) {
                        AppNavigation.recordVideoWithAudio(activity, audioEntity);
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                }).execute();
                break;

            case NotificationMessage.CLASS_TYPE_VIDEO_PLAY:
                // redirect toi man hinh play
                new VideoInfoLoader(activity, ServiceEndpoint.GET_VIDEO_INFO.replace("{VIDEO_ID}", videoId).replace("{UID}", mApp.getUserProfile().getId()), new OnProcessDoneListener<VideoEntity>() {
                    @Override
                    public void onSuccess(VideoEntity entity) {
                        /*gui ggua*/
                        MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "LOG_NOTIFY_TYPE_8", "view video với class type CLASS_TYPE_VIDEO_PLAY");
                        AppNavigation.viewVideo(activity, entity);
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                }).execute();

                break;

            case NotificationMessage.CLASS_TYPE_SETTING:
                // redirect toi MH settings
                AppNavigation.showSetting(activity);
                break;
            case NotificationMessage.CLASS_TYPE_SETTING_NOTIFY:
                // redirect toi MH notify
                if (mApp.isUserLoggedIn()) {
                    if (!Util.isConnectingToInternet(activity)) {
                        NotificationUtils.showToast(activity, activity.getString(R.string.no_internet_connection));
                        return;
                    }
                    activity.startActivity(new Intent(activity, SettingNotifyActivity.class));
                } else {
                    DialogUtils.showLoginDialog(activity);
                }
                break;

            case NotificationMessage.CLASS_TYPE_SETTING_NOTIFY_IDO:
                // redirect toi MH notify user
                if (mApp.isUserLoggedIn()) {
                    if (!Util.isConnectingToInternet(activity)) {
                        NotificationUtils.showToast(activity, activity.getString(R.string.no_internet_connection));
                        return;
                    }
                    activity.startActivity(new Intent(activity, IdolNotifyActivity.class));
                } else {
                    DialogUtils.showLoginDialog(activity);
                }
                break;

            // Any class type without a matching case sends the user to the main screen.
            default:
                // redirect ve main screen
                AppNavigation.goToMain(activity);
                break;
        }
    }

    /**
     * Loads the cached local video list and keeps only the entries whose mp4, jpg thumbnail and
     * original file all exist and whose MD5 matches. For a failed entry, all three files are
     * deleted, and the pruned list is written back. With no cache key it returns an empty list. If
     * an exception is thrown after loading, the partly pruned list is returned without being
     * saved.
     */
    public List<LocalVideo> retrieveLocalVideoHistory() {
        Logger.d("MuvikManager, retrieveLocalVideoHistory ");

        List<LocalVideo> mLocalVideoData = new ArrayList<LocalVideo>();

        try {
            if (MyReservoir.contains("key_cache_video_local")) {
                Type resultType = new TypeToken<List<LocalVideo>>() {
                }.getType();
                mLocalVideoData = MyReservoir.get("key_cache_video_local", resultType);

                for (int i = 0; i < mLocalVideoData.size(); i++) {
                    String videoId = mLocalVideoData.get(i).getVideoId();
                    // File names come from the video id; id "abc" maps to android_abc.mp4 and
                    // android_abc.jpg in the video directory.
                    File videoFile = new File(StorageUtils.getVideoStorageDirectory() + File.separator + "android_" + videoId + ".mp4");
                    File thumbnailFile = new File(StorageUtils.getVideoStorageDirectory() + File.separator + "android_" + videoId + ".jpg");
                    // The original recording lives in a different directory and is looked up by
                    // the stored original file name.
                    File originalFile = new File(StorageUtils.getLocalVideoStorageDirectory() + File.separator + mLocalVideoData.get(i).getOriginalVideoName());

                    boolean _isVideoFile = videoFile.exists();
                    boolean _isThumbnailFile = thumbnailFile.exists();
                    boolean _isOriginalFile = originalFile.exists();
                    boolean _isMD5 = FileUtils.checkMD5(mLocalVideoData.get(i).getMd5(), videoFile);

                    Logger.d("local video, videoFile.exists(): " + _isVideoFile);
                    Logger.d("local video, thumbnailFile.exists(): " + _isThumbnailFile);
                    Logger.d("local video, originalFile.exists(): " + _isOriginalFile);
                    Logger.d("local video, isMD5: " + _isMD5);

                    // A single failed check is enough to drop the entry and delete all of its
                    // files, including any of them that still exist.
                    boolean keepEntry = _isVideoFile && _isThumbnailFile && _isOriginalFile && _isMD5;
                    if (!keepEntry) {
                        mLocalVideoData.remove(i);
                        // stay on the same index so the next entry is checked too
                        i--;
                        StorageUtils.deleteFile(videoFile.getAbsolutePath());
                        StorageUtils.deleteFile(thumbnailFile.getAbsolutePath());
                        StorageUtils.deleteFile(originalFile.getAbsolutePath());
                    }
                }
                // Written back on every call, even when nothing was removed, so the cache always
                // matches the list returned.
                MyReservoir.put("key_cache_video_local", mLocalVideoData);
            } else {
                mLocalVideoData = new ArrayList<LocalVideo>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mLocalVideoData;
    }

    /**
     * Collects the .mp3 files in the audio directory. For each local video whose expected audio
     * path matches none of them, ignoring case, it starts a download; each successful download is
     * recorded in the play cache. Two videos that share an audio entity are both queued, so that
     * audio is downloaded twice.
     */
    public void downloadMusicVideoLocalNotExist(final Activity activity) {
        try {
            List<LocalVideo> localVideoData = retrieveLocalVideoHistory();
            final ArrayList<File> fileAudioLocal = new ArrayList<File>();
            Logger.d("downloadMusicVideoLocalNotExist <<< 1 >>>");
            File audioDir = new File(StorageUtils.getAudioStorageDirectory());
            // listFiles returns null when the directory is missing or unreadable; no files are
            // then collected, and every local video's audio counts as missing.
            File[] listFile = audioDir.listFiles();
            if (listFile != null && listFile.length > 0) {
                for (File file : listFile) {
                    // Only the .mp3 suffix is checked, so lyric files in the same directory are
                    // not compared.
                    if (file.getAbsolutePath().endsWith(".mp3")) {
                        fileAudioLocal.add(file);
                    }
                }
            }
            Logger.d("downloadMusicVideoLocalNotExist <<< 2 >>>");

            ArrayList<AudioEntity> musicVideoNoExist = new ArrayList<AudioEntity>();
            for (LocalVideo localVideo : localVideoData) {
                // Only whether the count is zero matters; any number of matches means the audio is
                // present.
                int matchCount = 0;
                for (File file : fileAudioLocal) {
                    if (StorageUtils.getAudioPath(localVideo.getAudioEntity()).equalsIgnoreCase(file.getAbsolutePath())) {
                        matchCount++;
                    }
                }

                if (matchCount == 0) {
                    musicVideoNoExist.add(localVideo.getAudioEntity());
                }
            }

            if (musicVideoNoExist.size() > 0) {
                Logger.d("downloadMusicVideoLocalNotExist <<< 3 >>>");
                for (final AudioEntity audioEntity : musicVideoNoExist) {
                    // The downloads run concurrently and are not awaited, so this method returns
                    // before any of them finishes.
                    DownloadUtils.downloadAudioAndLyric(activity, audioEntity, new OnProcessDoneListener<File>() {
                        @Override
                        public void onSuccess(File fileAudio) {
                            Logger.d("downloadMusicVideoLocalNotExist onSuccess");
                            // Recording the path lets cacheAudioPlay later expire the file
                            // together with its lyric file.
                            cacheAudioPlay(activity, fileAudio.getAbsolutePath());
                        }

                        @Override
                        public void onFailure(String error) {
                            Logger.d("downloadMusicVideoLocalNotExist onFailure");
                        }
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Makes sure the preview copy of the audio exists in the local video folder. If it is missing
     * but the main audio file exists, the main file is copied and true is returned. If neither
     * exists, it returns false, and an IOException during the copy also returns false. When the
     * preview copy already exists, the method returns true.
     */
    public boolean isAudioAndLyricExistInVideoFol(AudioEntity mAudioEntity) {
        try {
            String audioInVideoLocal = StorageUtils.getAudioPreviewVideoLocal(mAudioEntity);
            File fileAudioVideoLocal = new File(audioInVideoLocal);

            String audioLocal = StorageUtils.getAudioPath(mAudioEntity);
            File fileAudio = new File(audioLocal);

            if (!fileAudioVideoLocal.exists()) {
                if (fileAudio.exists()) {
                    FileUtils.copyFile(fileAudio, fileAudioVideoLocal);
                } else {
                    return false;
                }
            } else {
                if (!fileAudioVideoLocal.exists()) {
                    return false;
                }
            }
        } catch (IOException e) {
            return false;
        }
        return true;
    }

    /**
     * Copies the protobuf account fields into a new UserProfile. As a side effect, it renders the
     * username to an image file when one is present. getExistUsername maps to setUserNameExist.
     */
    public UserProfile convertToUserProfile(Context context, PAccountInfoOuterClass.PAccountInfo pAccountInfo) {
        UserProfile userProfile = new UserProfile();

        userProfile.setId(pAccountInfo.getId());
        userProfile.setAvatarUrl(pAccountInfo.getAvatarUrl());
        userProfile.setBirthday(pAccountInfo.getBirthday());
        userProfile.setGender(pAccountInfo.getGender());
        userProfile.setCanUpdateUsername(pAccountInfo.getCanUpdateUsername());
        userProfile.setCode(pAccountInfo.getCode());
        userProfile.setName(pAccountInfo.getName());
        userProfile.setEmail(pAccountInfo.getEmail());
        userProfile.setProvider(pAccountInfo.getProvider());
        userProfile.setUsername(pAccountInfo.getUsername());
        userProfile.setUserToken(pAccountInfo.getUserToken());
        userProfile.setFollowerCount(pAccountInfo.getFollowerCount());
        userProfile.setCanUpdateUsername(pAccountInfo.getCanUpdateUsername());
        userProfile.setUserNameExist(pAccountInfo.getExistUsername());
        userProfile.setLikeCount(pAccountInfo.getLikeCount());

        // When the username is empty, no image is written and any existing username.png is left as
        // it is.
        if(userProfile.getUsername() != null && ! TextUtils.isEmpty(userProfile.getUsername())) {
            //save user name to sdcard
            saveUsernameToImage(context, userProfile.getUsername());
        }

        return userProfile;
    }

    public void saveUsernameToImage(final Context context, final String username){
        Typeface mTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + "Roboto-Regular.ttf");
        String _username;
        if (username.startsWith("@")) {
            _username = username;
        } else {
            _username = "@" + username;
        }
        // The bitmap comes from Util.textAsBitmap, and its size follows the text that was
        // rendered.
        Bitmap bmUsername = Util.textAsBitmap(_username, 16, Color.WHITE, mTypeface);
        File file = new File(StorageUtils.getAppStorageDirectory() + "/username.png");     //path save
        Logger.d("file path username: " + file.getAbsolutePath());
        if (file.exists()) {
            // Deleting first means a shorter username never leaves stale bytes from an older,
            // longer image.
            FileUtils.deleteFile(file);
        }
        FileOutputStream fOut = null;
        try {
            fOut = new FileOutputStream(file);
            // PNG is lossless, so Android ignores the quality value of 100.
            bmUsername.compress(Bitmap.CompressFormat.PNG, 100, fOut);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally so it is released even when compress throws.
            if (fOut != null) {
                try {
                    fOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Prepares the preview audio for one local video and reports through handler. It sends what=1
     * with obj=localVideo when the audio is ready, and an empty message 0 on download failure or
     * any exception. If the main audio exists, it is copied synchronously; otherwise a blocking
     * progress dialog is shown while the file downloads.
     */
    public void downloadMusicVideoLocalNotExist(final Activity activity, LocalVideo localVideo, final Handler handler) {
        try {
            String audioInVideoLocal = StorageUtils.getAudioPreviewVideoLocal(localVideo.getAudioEntity());
            File fileAudioVideoLocal = new File(audioInVideoLocal);

            String audioLocal = StorageUtils.getAudioPath(localVideo.getAudioEntity());
            File fileAudio = new File(audioLocal);

            if (!fileAudioVideoLocal.exists()) {
                if (fileAudio.exists()) {
                    // After a successful copy the handler is notified at once, with no download
                    // and no dialog.
                    FileUtils.copyFile(fileAudio, fileAudioVideoLocal);

                    Message msg = new Message();
                    msg.obj = localVideo;
                    msg.what = 1;
                    // A new Message is built here; Message.obtain would take one from the pool
                    // instead.
                    handler.sendMessage(msg);
                } else {
                    final LemonProgressDialog progressDialog = new LemonProgressDialog(activity);
                    // Not cancelable, so the user cannot leave the dialog until one of the
                    // callbacks below dismisses it.
                    progressDialog.setCancelable(false);
                    progressDialog.show();
                    DownloadUtils.downloadAudioAndLyricToVideoLocal(activity, localVideo.getAudioEntity(), new OnProcessDoneListener<File>() {
                        @Override
                        public void onSuccess(File fileAudio) {
                            Logger.d("downloadMusicVideoLocalNotExist onSuccess");
                            // The dialog is dismissed before the handler is notified, so the
                            // receiver can start playback without the dialog in the way.
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            // The downloaded file is recorded in the play cache, where it expires
                            // after three days like other cached audio.
                            cacheAudioPlay(activity, fileAudio.getAbsolutePath());

                            Message msg = new Message();
                            msg.obj = localVideo;
                            msg.what = 1;
                            handler.sendMessage(msg);
                        }

                        @Override
                        public void onFailure(String error) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            Logger.d("downloadMusicVideoLocalNotExist onFailure");
                            // The handler receives 0 with no obj, so a receiver must not read obj
                            // when what is 0.
                            handler.sendEmptyMessage(0);
                        }
                    });
                }
            } else {
                // This branch is reached only when the preview file already exists, so it sends 1
                // to the handler.
                if (fileAudioVideoLocal.exists()) {
                    Message msg = new Message();
                    msg.obj = localVideo;
                    msg.what = 1;
                    handler.sendMessage(msg);
                }

            }
        } catch (Exception e) {
            // Any exception, including one from the copy above, reports 0 so the caller is not
            // left waiting.
            handler.sendEmptyMessage(0);
            e.printStackTrace();
        }
    }

    /**
     * Runs on a new thread and locks MuvikManager.class so that concurrent calls do not overwrite
     * each other's changes to the preference. It reads the list of {"muvik_path","muvik_time"}
     * entries under "muvik_cache", refreshes or appends filePath with the current time, then
     * rebuilds the list. A null or empty filePath only prunes.
     */
    public void cacheAudioPlay(final Context mContext, final String filePath) {
        new Thread(new Runnable() {

            @Override
            public void run() {
                synchronized (MuvikManager.class) {
                    String strCache = PreferenceUtil.getValue(mContext, "super_arrow_prefs_audio_play", "");
                    ArrayList<Cache> listCacheMuvik = new ArrayList<Cache>();
                    try {
                        // An empty stored string starts from an empty list instead of failing to
                        // parse. A malformed string throws a JSONException, which is logged, and
                        // the preference is left unchanged.
                        if (!TextUtils.isEmpty(strCache)) {
                            JSONObject playObj = new JSONObject(strCache);
                            JSONArray playArray = playObj.getJSONArray("muvik_cache");

                            for (int i = 0; i < playArray.length(); i++) {
                                JSONObject audioObj = playArray.getJSONObject(i);
                                Cache muvikCache = new Cache();
                                muvikCache.pathCache = audioObj.getString("muvik_path");
                                muvikCache.timeCache = audioObj.getLong("muvik_time");
                                listCacheMuvik.add(muvikCache);
                            }
                        }

                        if (filePath != null && !TextUtils.isEmpty(filePath)) {
                            if (listCacheMuvik.size() > 0) {
                                boolean isPathExist = false;
                                for (int i = 0; i < listCacheMuvik.size(); i++) {
                                    // Paths are matched after trimming and ignoring case, so
                                    // "/a/Song.mp3 " and "/a/song.mp3" count as the same entry;
                                    // only the first match gets the new time.
                                    if (listCacheMuvik.get(i).pathCache.trim().equalsIgnoreCase(filePath.trim())) {
                                        listCacheMuvik.get(i).timeCache = System.currentTimeMillis();
                                        isPathExist = true;
                                        break;
                                    }
                                }

                                if (!isPathExist) {
                                    Cache audioPlay = new Cache();
                                    audioPlay.pathCache = filePath;
                                    audioPlay.timeCache = System.currentTimeMillis();
                                    listCacheMuvik.add(audioPlay);
                                }

                            } else {
                                Cache audioPlay = new Cache();
                                audioPlay.pathCache = filePath;
                                audioPlay.timeCache = System.currentTimeMillis();
                                listCacheMuvik.add(audioPlay);
                            }
                        }

                        // drop missing files and delete entries older than 3 days
                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < listCacheMuvik.size(); i++) {
                            Cache audio = listCacheMuvik.get(i);
                            File file = new File(audio.pathCache);
                            // An entry whose file no longer exists is just dropped from the list;
                            // there is nothing to delete.
                            if (!file.exists()) {
                                continue;
                            }
                            // The limit is 3 × 24 × 3600 × 1000 = 259200000 ms. An entry refreshed
                            // just above has the current time, so it cannot expire on this pass.
                            if (System.currentTimeMillis() - audio.timeCache > 259200000L) {
                                if (audio.pathCache.endsWith(".mp3")) {
                                    // replace swaps every ".mp3" in the path, so "/a/song.mp3"
                                    // gives the lyric path "/a/song.lrc".
                                    String pathLyric = audio.pathCache.replace(".mp3", ".lrc");
                                    File fileLyric = new File(pathLyric);
                                    FileUtils.deleteFile(fileLyric);
                                }

                                FileUtils.deleteFile(file);
                                // Expired entries are deleted from disk and left out of the
                                // rebuilt array, so they also disappear from the preference.
                                continue;
                            }
                            JSONObject muvikJson = new JSONObject();
                            muvikJson.put("muvik_path", audio.pathCache);
                            muvikJson.put("muvik_time", audio.timeCache);
                            jsonArray.put(muvikJson);
                        }
                        Logger.d("Size cache audio and video: " + jsonArray.length());
                        JSONObject muvikPerent = new JSONObject();
                        muvikPerent.put("muvik_cache", jsonArray);
                        strCache = muvikPerent.toString();
                        // The whole list is rewritten each time; kept entries keep their stored
                        // timestamps.
                        PreferenceUtil.setValue(mContext, "super_arrow_prefs_audio_play", strCache);
                    } catch (JSONException e) {
                        Logger.e("json audio play JSONException: " + e.getMessage());
                    } catch (Exception e) {
                        Logger.e("json audio play Exception: " + e.getMessage());
                    }
                }
            }
        }).start();
    }

    ///////////////////////// INTERNAL CLASS ////////////////////////////////
    private class Cache {
        /**
         * Absolute file path of the cached audio or video; it is compared trimmed and without
         * regard to case.
         */
        public String pathCache;
        /**
         * Time of the last record, in epoch milliseconds from System.currentTimeMillis, used for
         * the three-day expiry.
         */
        public long timeCache;
    }

    /**
     * Returns true when the audio file of any local video exists and its absolute path equals
     * pathAudio, ignoring case. An empty list gives false.
     */
    private boolean checkMusicVideoLocal_withFilepath(List<LocalVideo> localVideoList, String pathAudio) {
        for (LocalVideo localVideo : localVideoList) {
            AudioEntity audioEntity = localVideo.getAudioEntity();
            // The expected path comes from StorageUtils.getAudioPath, the same mapping that
            // downloadMusicVideoLocalNotExist uses when comparing against files on disk.
            File fileAudio = new File(StorageUtils.getAudioPath(audioEntity));
            if (fileAudio.exists() && fileAudio.getAbsolutePath().equalsIgnoreCase(pathAudio)) {
                return true;
            }
        }

        return false;
    }

}

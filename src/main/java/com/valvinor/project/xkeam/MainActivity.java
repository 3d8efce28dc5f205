/*
 * Builds the app's main screen of five tabs and runs the startup work. On creation it adds the
 * tabs, applies a selected-tab index from the intent and asks for external-storage write
 * permission. It then prepares storage folders and asset copies, starts a background load of all
 * events, and may show a what's-new dialog and a randomly chosen interstitial banner. Notification
 * clicks, whether in the launching intent or in later intents through onNewIntent, are routed by
 * notify type to dialogs, a web view, the profile or an event screen. initResources does its work
 * only once write permission is held, so it is called from onCreate and again from the permission
 * callback. The tab highlight lives in currentTab and lastTab, which onTabChanged and
 * setCurrentTabColor keep up to date together.
 */
package com.valvinor.project.xkeam;

import android.Manifest;
import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioInfoLoader;
import com.valvinor.project.xkeam.loader.EventInfoLoader;
import com.valvinor.project.xkeam.loader.EventLoader;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.loader.VideoInfoLoader;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.LocalVideo;
import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.model.StoreConfig;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.my_reservoir.MyReservoir;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tab changes come back to this activity through the OnTabChangeListener it implements. The tab at
 * index 2 is the recorder tab, and it is kept out of highlight tracking.
 */
public class MainActivity extends TabActivity implements TabHost.OnTabChangeListener {

    /**
     * Index of the tab now drawn as highlighted. Only onTabChanged sets it, so it stays 0 until a
     * switch to a tab other than index 2 is seen.
     */
    private int currentTab;
    /**
     * Index of the tab highlighted before the current one; setCurrentTabColor returns it to the
     * plain look. It starts at 0, the tab that is highlighted by default.
     */
    private int lastTab = 0;

    TabHost tabHost;
    MyApplication mApp;
    /**
     * Overlay that holds the interstitial banner; it is null when the layout lacks
     * R.id.layout_interesitial.
     */
    RelativeLayout mLayoutInteresitial;
    /**
     * Close button inside the overlay; its listener is replaced once a banner is shown.
     */
    RelativeLayout mLayoutClose;
    ImageView mImageInteresitial;
    /**
     * Startup order matters here. Views and mApp come first, then the tabs and their listener, the
     * initial tab, the permission request, resources, events, the what's-new check, the ads and
     * finally the routing of the launching intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The image and close views are looked up inside the overlay, so both stay null when the
        // overlay is missing.
        mLayoutInteresitial = (RelativeLayout) findViewById(R.id.layout_interesitial);
        if (mLayoutInteresitial != null) {
            mImageInteresitial = (ImageView) mLayoutInteresitial.findViewById(R.id.img_interesitial);
            mLayoutClose = (RelativeLayout) mLayoutInteresitial.findViewById(R.id.layout_close);
        }

        // Shared application object; several steps below read the store config, the ads info and
        // the user profile from it, so it must be set before them.
        mApp = (MyApplication) getApplication();
        getStatusNotify();
        tabHost = getTabHost();
        // tabHost must already be assigned, because addTab adds every spec to it.
        setTabs();

        // Registered before the initial performClick below, so that switch runs onTabChanged and
        // moves the highlight properly.
        tabHost.setOnTabChangedListener(this);

        // Tab index to open first; 0 when the extra is absent.
        int selectedIndex = getIntent().getIntExtra("key_selected_index", 0);
        boolean isAutoLogin = getIntent().getBooleanExtra("key_selected_login.by.audo", false);
        if (isAutoLogin) {
            mApp.minView = 0;
            mApp.isNewSession = false;
        }

        // Index 2 is the recorder tab from setTabs. Its indicator is made non-clickable, and
        // onTabChanged also never records index 2 as current.
        tabHost.getTabWidget().getChildTabViewAt(2).setClickable(false);

        ((TextView) (tabHost.getTabWidget().getChildTabViewAt(selectedIndex).findViewById(R.id.title)))
                .setTextColor(this.getResources().getColor(R.color.new_tab_color_pressed));
        ((ImageView) (tabHost.getTabWidget().getChildTabViewAt(selectedIndex).findViewById(R.id.icon)))
                .setImageResource(R.drawable.icon_tab_video_active);

        // The selected tab was just given the video tab's active icon whatever its index. For a
        // non-zero index the click switches tabs, and onTabChanged then redraws it with its own
        // icon and resets tab 0, as long as the countdown flag is off.
        if(selectedIndex != 0) {
            tabHost.getTabWidget().getChildTabViewAt(selectedIndex).performClick();
        }

        // The runtime request is needed only on API 23 and above. If permission is missing,
        // initResources below returns early and runs again from onRequestPermissionsResult, which
        // gets request code 1.
        if (Build.VERSION.SDK_INT >= 23 &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        }

        // ---- CHECK AND INIT SOME RESOURCES ----

        initResources();
        getAllEvent();

        // -- Show dialog is whats new

        showDialogIsNew();

        if (mApp.getStoreConfig() != null && mApp.getStoreConfig().isShowAdsWhenCLoseApp()) {
            mApp.iniAdsInterstitialWhenCLoseApp();
        }

        showInterstitial();

        // -- Xu ly khi click notify mo len
        fromNorify(getIntent());
    }

    /**
     * Shows the what's-new dialog at most once per installed version code and returns whether it
     * did. On the first run the stored version is 0, so the current versionCode is only cached and
     * nothing is shown. Later the dialog needs an installed versionCode above the stored one and
     * equal to the store config's current version. Any exception gives false.
     */
    private boolean showDialogIsNew() {
        boolean isShow = false;
        try {
            StoreConfig storeConfig = mApp.getStoreConfig();
            if (storeConfig != null) {
                Logger.d("What is new ?");
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                int verCode = pInfo.versionCode;
                int currentVersition = storeConfig.getCurrVersion();
                int versionOld = PreferenceUtil.getIntValue(MainActivity.this,
                        "super_arrow_prefs_key_what_is_new_version",
                        0);
                Logger.d("What is new ?. VersionOld: " + versionOld);
                Logger.d("What is new ?. verCode: " + verCode);
                Logger.d("What is new ?. currentVersition: " + currentVersition);
                if (versionOld == 0) {
                    // -- chua co gt cho versionOld, cache lai
                    Logger.d("What is new ?. Cache version old với version code: " + verCode);
                    PreferenceUtil.setIntValue(MainActivity.this,
                            "super_arrow_prefs_key_what_is_new_version",
                            verCode);
                }else if (verCode > versionOld){
                    Logger.d("What is new ?. versionOld < verCode " + (versionOld < verCode));
                    Logger.d("What is new ?.  currentVersition == verCode " + (currentVersition == verCode));
                    // Example: stored 10, installed 12 and store current 12 show the dialog and
                    // store 12. With store current 13 nothing is shown and 10 stays stored, so the
                    // check is tried again on the next resume.
                    if (versionOld < verCode && currentVersition == verCode) {
                        // -- chi show popup khi user update ban moi nhat
                        Logger.d("What is new ? >> Show dialog ");
                        DialogUtils.showIsNewDialog(MainActivity.this, "- Thay giao diện mới màn hình 'Thông báo' giúp hiển thị thông tin trực quan hơn. \n" +
                                "- Cho phép xem thông tin video cá nhân và video chia sẻ màn hình profile. \n" +
                                "- Chỉnh sửa giao diện màn hình xem video");

                        // Storing verCode here makes verCode > versionOld false on every later
                        // call, so the dialog is not shown a second time.
                        PreferenceUtil.setIntValue(MainActivity.this,
                                "super_arrow_prefs_key_what_is_new_version",
                                verCode);
                        isShow = true;
                    }
                }
            }
        }catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }catch (Exception e ) {

        }

        return isShow;
    }

    @Override
    protected void onResume() {
        // Also runs on the first resume right after onCreate, so the check runs twice at startup.
        // The version stored after a shown dialog keeps the second call quiet.
        showDialogIsNew();
        super.onResume();
    }

    /**
     * Shows at most one banner while the static flag on MyApplication is false. The first call
     * sets the flag, and any later call just hides the overlay. A random entry of the
     * "interesitial" array in the ads info is shown and fades out after 3 seconds, unless the user
     * closes it. Tapping it cancels the fade and opens a screen chosen by its to_screen code.
     */
    private void showInterstitial() {
        // This first listener only hides the overlay. Once a banner is shown it is replaced below
        // by one that also cancels the pending fade.
        if (mLayoutClose != null) {
            mLayoutClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLayoutInteresitial.setVisibility(View.GONE);
                }
            });
        }

        if (MyApplication.flagShowInterstitial) {
            mLayoutInteresitial.setVisibility(View.GONE);
        }else {
            // With no ads info the overlay is hidden here; the array lookup below then throws, and
            // the catch hides it again.
            if (mApp.getAdsMuvikInfo() == null) {
                mLayoutInteresitial.setVisibility(View.GONE);
            }

            // The flag is set before the banner loads, so even a failed attempt counts and no
            // later call tries again.
            MyApplication.flagShowInterstitial = true;
            try {
                final JSONArray listInterstitial = mApp.getAdsMuvikInfo().getJSONArray("interesitial");
                if (listInterstitial != null && listInterstitial.length() > 0 && mImageInteresitial != null) {
                    int sizeInterstitial = listInterstitial.length();
                    Random rand = new Random();
                    // nextInt gives 0 to size-1; for example, with 3 banners randInt is 0, 1 or 2,
                    // each equally likely.
                    int randInt = rand.nextInt(sizeInterstitial);
                    final JSONObject interesitialInfo  = listInterstitial.getJSONObject(randInt);
                    mLayoutInteresitial.setVisibility(View.VISIBLE);
                    ImageUtils.showImage(interesitialInfo.getString("url_banner"), mImageInteresitial);

                    // load the animation
                    final Animation animationFadeOut = AnimationUtils.loadAnimation(this,
                            R.anim.fade_out);

                    // set animation listener
                    animationFadeOut.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Hiding the overlay at the end of the fade matters because a view
                            // animation does not change the view's visibility; without this the
                            // banner would show again once the fade finished.
                            mLayoutInteresitial.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });

                    // Created on the main thread during onCreate, so the delayed fade runs on the
                    // UI thread.
                    final Handler handler = new Handler();

                    final Runnable handleAnimation = new Runnable() {
                        @Override
                        public void run() {
                            mLayoutInteresitial.startAnimation(animationFadeOut);
                        }
                    };

                    if (mLayoutClose != null) {
                        // Closing must also drop the queued fade; otherwise the fade would still
                        // start on an overlay that is already hidden.
                        mLayoutClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                handler.removeCallbacks(handleAnimation);
                                mLayoutInteresitial.setVisibility(View.GONE);
                            }
                        });
                    }

                    // show banner interesitial in 3s
                    handler.postDelayed(handleAnimation, 3000);
                    // A tap disables further taps and cancels the fade. The overlay is hidden only
                    // once the chosen branch starts navigating, so a failed load leaves it on
                    // screen.
                    if (mImageInteresitial != null) {
                        mImageInteresitial.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mImageInteresitial.setClickable(false);
                                handler.removeCallbacks(handleAnimation);

                                try {
                                    // All five keys are read before the switch, so a banner
                                    // missing any of them throws, even a key its to_screen does
                                    // not use. The catch below then handles it and nothing opens.
                                    int toScreen = interesitialInfo.getInt("to_screen");
                                    String audio_id = interesitialInfo.getString("audio_id");
                                    String event_id = interesitialInfo.getString("event_id");
                                    String video_id = interesitialInfo.getString("video_id");
                                    String url_store = interesitialInfo.getString("url_store");

                                    // -- NAVIGATION UI FROM TYPE

                                    switch (toScreen) {
                                        // Code 500 loads the audio item by audio_id and opens its
                                        // detail screen when the load succeeds; a failure is
                                        // ignored.
                                        case 500: {

                                            AudioInfoLoader mInfoLoader = new AudioInfoLoader(MainActivity.this,
                                                    audio_id, new OnProcessDoneListener<AudioEntity>() {
                                                @Override
                                                public void onSuccess(AudioEntity audioEntity) {
                                                    AppNavigation.showAudioDetail(MainActivity.this, audioEntity);
                                                    mLayoutInteresitial.setVisibility(View.GONE);
                                                }

                                                @Override
                                                public void onFailure(String message) {}
                                            });
                                            mInfoLoader.execute();
                                            break;
                                        }

                                        // Code 400 loads the event by event_id and opens it on
                                        // success; a failure is ignored.
                                        case 400: {
                                            EventInfoLoader eventLoader = new EventInfoLoader(MainActivity.this,
                                                    event_id,
                                                    new OnProcessDoneListener<EventEntity>() {
                                                        @Override
                                                        public void onSuccess(EventEntity eventEntity) {
                                                            AppNavigation.viewEvent(MainActivity.this, eventEntity);
                                                            mLayoutInteresitial.setVisibility(View.GONE);
                                                        }

                                                        @Override
                                                        public void onFailure(String message) {
                                                        }
                                                    });
                                            eventLoader.execute();
                                            break;
                                        }
                                        // Code 601 fills the video id and the current user id into
                                        // the endpoint template. A missing user profile throws
                                        // here and ends in the catch below.
                                        case 601: {
                                            VideoInfoLoader videoLoader = new VideoInfoLoader(MainActivity.this,
                                                    ServiceEndpoint.GET_VIDEO_INFO
                                                            .replace("{VIDEO_ID}", video_id)
                                                            .replace("{UID}", mApp.getUserProfile().getId()),
                                                    new OnProcessDoneListener<VideoEntity>() {
                                                        @Override
                                                        public void onSuccess(VideoEntity videoInfo) {
                                                            MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW",
                                                                    "LOG_INTERSTITIAL",
                                                                    "view video tu popup interstitial");
                                                            AppNavigation.viewVideo(MainActivity.this, videoInfo);
                                                            mLayoutInteresitial.setVisibility(View.GONE);
                                                        }

                                                        @Override
                                                        public void onFailure(String message) {}
                                                    });
                                            videoLoader.execute();
                                            break;
                                        }

                                        // Any other code opens url_store with an ACTION_VIEW
                                        // intent, and the system picks the app that handles the
                                        // link.
                                        default :
                                            if (url_store != null) {
                                                Intent i = new Intent(Intent.ACTION_VIEW);
                                                i.setData(Uri.parse(url_store));
                                                startActivity(i);
                                                mLayoutInteresitial.setVisibility(View.GONE);
                                            }

                                            break;
                                    }
                                }catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                }else {
                    // Reached when the array is empty or the image view is missing.
                    mLayoutInteresitial.setVisibility(View.GONE);
                }
            }catch (Exception ex) {
                ex.printStackTrace();
                mLayoutInteresitial.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.d("================= MainActivity, onNewIntent");
        fromNorify(intent);
    }

    /**
     * Acts only on intents flagged with click_notification that carry a NotificationMessage. It
     * routes by notify type 5 to 9. Any other type, a missing message or an unflagged intent only
     * logs.
     */
    private void fromNorify(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            Logger.d("================= MainActivity, intent==null || intent.getExtras()==null");
            return;
        }
        boolean isClickNotification = intent.getExtras().getBoolean("click_notification", false);
        if (isClickNotification) {
            NotificationMessage notificationMessage = (NotificationMessage) intent.getSerializableExtra("click_notification_message");
            if (notificationMessage != null) {
                // Cast to int for the switch, which has no default case, so types outside 5 to 9
                // do nothing.
                int notifiType = (int) notificationMessage.getNotifyType();
                Logger.d("================= Main activity, notifiType = " + notifiType);
                switch (notifiType) {
                    case 5:
                        // -- show dialog_open_config
                        DialogUtils.showOpenConfigDialog(MainActivity.this, notificationMessage, false);
                        break;
                    case 6:
                        // -- open url
                        AppNavigation.openWebView(MainActivity.this, notificationMessage.getLink(), notificationMessage.getTitle());
                        break;

                    case 7:
                        // -- open profile
                        AppNavigation.showEditProfile(MainActivity.this, true);
                        break;
                    case 8:
                        // The manager is given this activity's tab host before
                        // startActivityTypeEight runs.
                        MuvikManager.getInstance().setTabHost(tabHost);
                        MuvikManager.getInstance().startActivityTypeEight(MainActivity.this, notificationMessage);
                        break;
                    case 9:
                        // -- open event detail
                        final long eventId = notificationMessage.getEventId();
                        // The numeric event id is turned into a string for the loader. The screen
                        // opens only on success; a failure is ignored.
                        EventInfoLoader eventLoader = new EventInfoLoader(this, String.valueOf(eventId), new OnProcessDoneListener<EventEntity>() {
                            @Override
                            public void onSuccess(EventEntity eventEntity) {
                                AppNavigation.viewEvent(MainActivity.this, eventEntity);
                            }

                            @Override
                            public void onFailure(String message) {

                            }
                        });
                        eventLoader.execute();
                        break;
                }
            }else {
                Logger.d("================= MainActivity, notificationMessage==null ");
            }
        }else {
            Logger.d("================= Main activity, notificationMessage = false ");
            // A session-expired flag is only logged; no other action is taken.
            boolean isSessionExpired = intent.getExtras().getBoolean("extra.key.is.session.expired", false);
            if (isSessionExpired) {
                Logger.d("================= Main activity, session expired !");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode is not checked; 1 is the only code this class requests. On denial, the
        // request is raised again as long as the permission is still missing and may still be
        // asked for.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // fine, you have the permission
            initResources();
            Log.d("ActivityCompat:", "ActivityCompat.requestPermissions");
        }
        else {
            if (Build.VERSION.SDK_INT >= 23 &&
                    ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            }
        }
    }

    /**
     * Prepares the app's storage tree and asset copies, and returns at once without write
     * permission. In order it creates the folders, places .nomedia markers, trims the video cache
     * and copies three asset files afresh. Last, it deletes any mp4 in the video folder that the
     * local video history does not list.
     */
    private void initResources() {
        Logger.d("MainActivity, initResources");

        if (Build.VERSION.SDK_INT >= 23 &&
                ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
            return ;
        }

        // ----- MAKE STORAGE FILE FOR APP -----
        File appFile = new File(StorageUtils.getAppStorageDirectory());
        // mkdir makes only the last path element and returns false without throwing when the
        // folder already exists; the result is ignored.
        appFile.mkdir();

        File videoFile = new File(StorageUtils.getVideoStorageDirectory());
        videoFile.mkdir();

        File audioFile = new File(StorageUtils.getAudioStorageDirectory());
        audioFile.mkdir();

        // A .nomedia file tells media scanners to skip the folder, so the app's files stay out of
        // gallery listings.
        File noMedia = new File(StorageUtils.getAppStorageDirectory() + File.separator + ".nomedia");
        if (!noMedia.exists()) {
            try {
                noMedia.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        File tempVideoFile = new File(StorageUtils.getTempVideoStorageDirectory());
        tempVideoFile.mkdir();

        StorageUtils.copyFile(StorageUtils.getAudioStorageDirectory(),
                ".nomedia",
                StorageUtils.getTempVideoStorageDirectory());

        // -- make local folder
        StorageUtils.copyFile(StorageUtils.getAudioStorageDirectory(),
                ".nomedia",
                StorageUtils.getLocalVideoStorageDirectory());
        StorageUtils.copyFile(StorageUtils.getAudioStorageDirectory(),
                ".nomedia",
                StorageUtils.getCacheVideoStorageDirectory());
        // -- make video file
        StorageUtils.copyFile(StorageUtils.getAudioStorageDirectory(),
                ".nomedia",
                StorageUtils.getVideoStorageDirectory());

        File cacheVideoFolder = new File(StorageUtils.getCacheVideoStorageDirectory());

        if (cacheVideoFolder.exists()) {
            long sizeOfFolder = StorageUtils.dirSize(cacheVideoFolder);

            // -- cache too large: delete the older half of the cached videos
            if (sizeOfFolder > 100) {
                File folder = new File(StorageUtils.getCacheVideoStorageDirectory());
                File[] listOfFiles = folder.listFiles();

                // listFiles is null when the path is not a folder or cannot be read. The return
                // leaves the whole method, so the asset copies and history sync below are skipped.
                if (listOfFiles == null) {
                    return;
                }

                // Sorting by lastModified ascending puts the oldest first. With 5 files, 5 / 2 =
                // 2, so the two oldest go; a single cached file is never deleted.
                Arrays.sort( listOfFiles, new Comparator<File>() {
                    public int compare(File f1, File f2) {
                        return Long.valueOf(f1.lastModified()).compareTo(f2.lastModified());
                    }
                });

                for (int i = 0; i < listOfFiles.length / 2; i ++){
                    StorageUtils.deleteFile(listOfFiles[i].getAbsolutePath());
                }
            }
        }else {
            // Made only when missing, so a new cache starts empty and skips the trim.
            cacheVideoFolder.mkdir();
        }

        // ----- MAKE FONT AND WATERMARK TO FILE APP FILE -----
        String fontRobotoRegualarPath = StorageUtils.getAppStorageDirectory() + File.separator + "Roboto-Regular.ttf";
        String waterMarkPath = StorageUtils.getAppStorageDirectory() + File.separator + "watermark.png";
        String mukvikLookLightPath = StorageUtils.getAppStorageDirectory() + File.separator + "muvik_lookup_light.png";

        // Deleting first makes every call that has permission write fresh copies from the given
        // asset paths, instead of keeping older files.
        StorageUtils.deleteFile(fontRobotoRegualarPath);
        StorageUtils.deleteFile(waterMarkPath);
        StorageUtils.deleteFile(mukvikLookLightPath);

        StorageUtils.copyToSdcard(this, "fonts/Roboto-Regular.ttf", fontRobotoRegualarPath);
        StorageUtils.copyToSdcard(this, "imgs/watermark.png", waterMarkPath);
        StorageUtils.copyToSdcard(this, "imgs/muvik_lookup_light.png", mukvikLookLightPath);

        // The history decides which mp4 files in the video folder are kept.
        List<LocalVideo> localVideos = retrieveLocalVideoHistory();

        // -- UPDATE DISK FOR VIDEO FOLDER
        File folder = new File(StorageUtils.getVideoStorageDirectory());
        File[] listOfFiles = folder.listFiles();
        List<String> filesInFolder = new ArrayList<>();
        if (listOfFiles != null && localVideos != null) {
            for (int i = 0; i < listOfFiles.length; i++) {
                // Only regular files whose names end in mp4 are candidates. Other files stay,
                // except the thumbnail paired with a deleted video.
                if (listOfFiles[i].isFile() && listOfFiles[i].getName().endsWith("mp4")) {
                    filesInFolder.add(listOfFiles[i].getName());
                }
            }

            for (String filename : filesInFolder) {
                // When the cache key is missing, every mp4 in the video folder is deleted along
                // with its thumbnail; a history that fails to parse (null) deletes none.
                boolean isDelete = (!isInListLocal(localVideos, filename));
                if (isDelete) {
                    // -- delete video and thumbnail
                    String thumbnailName = filename.substring(0, filename.length()-4) + ".jpg";
                    StorageUtils.deleteFile(StorageUtils.getVideoStorageDirectory() + File.separator + filename);
                    StorageUtils.deleteFile(StorageUtils.getVideoStorageDirectory() + File.separator + thumbnailName);
                }
            }
        }

        // -- END UPDATE DISK FOR VIDEO FOLDER
    }

    /**
     * Returns an empty list when the key is absent, and null when reading fails.
     */
    private List<LocalVideo> retrieveLocalVideoHistory() {
        List<LocalVideo> listData = new ArrayList<>();
        try {
            if (MyReservoir.contains("key_cache_video_local")) {
                // TypeToken keeps the generic List<LocalVideo> type for deserialising, which a
                // plain class literal would lose to erasure.
                Type resultType = new TypeToken<List<LocalVideo>>() {}.getType();
                listData = MyReservoir.get("key_cache_video_local", resultType);
            }
        }catch (Exception ex) {
            ex.printStackTrace();
            listData = null;
        }
        return listData;
    }

    /**
     * A file counts as listed when its name is exactly "android_" + a video id + ".mp4"; for
     * example, id 42 matches only android_42.mp4. The scan is linear and stops at the first match;
     * a null list matches nothing.
     */
    private boolean isInListLocal(List<LocalVideo> list, String filename) {
        boolean isInListLocal = false;
        if (list != null) {
            for(LocalVideo video: list) {
                String videoId = video.getVideoId();
                if (filename.equals("android_" + videoId + ".mp4")) {
                    isInListLocal = true;
                    break;
                }
            }
        }

        return isInListLocal;
    }

    /**
     * Starts the load of all events, passing -1 to the loader. Both callbacks are empty, so this
     * class does nothing with the result or a failure.
     */
    private void getAllEvent() {
        EventLoader mLoader = new EventLoader(this, ServiceEndpoint.GET_ALL_EVENTS, -1, new OnProcessDoneListener<List<EventEntity>>() {
            @Override
            public void onSuccess(List<EventEntity> eventEntities) {
            }

            @Override
            public void onFailure(String message) {
            }
        });

        mLoader.execute();
    }

    /**
     * Tab indices follow this order: 0 ListVideoActivity, 1 ExploreActivity, 2 recorder, 3
     * SoundLibraryActivity, 4 MoreActivity. setCurrentTabColor and the index-2 checks rely on it.
     * On API 18 and below the recorder tab has an empty label and uses MediaRecorderActivity.
     */
    private void setTabs() {
        addTab("Xem", R.drawable.icon_tab_video, ListVideoActivity.class);
        addTab("Khám phá", R.drawable.icon_tab_explore, ExploreActivity.class);

        if (android.os.Build.VERSION.SDK_INT <= 18) {
            addTab("", R.drawable.icon_tab_record, MediaRecorderActivity.class);
        } else {
            addTab("Quay", R.drawable.icon_tab_record, NewMediaRecorderActivity.class);
        }

        addTab("Chọn nhạc", R.drawable.icon_tab_audio, SoundLibraryActivity.class);
        addTab("Thêm", R.drawable.icon_tab_more, MoreActivity.class);
    }

    private void addTab(String label, int drawableId, Class<?> c) {
        Intent intent = new Intent(this, c);
        // The tag is "tab" + label; for example, it is just "tab" for the empty-label recorder tab
        // on API 18 and below.
        TabHost.TabSpec spec = tabHost.newTabSpec("tab" + label);
        // Inflated with the tab widget as parent for its layout params but not attached, because
        // setIndicator attaches the view.
        View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_indicator,
                getTabWidget(), false);
        TextView title = (TextView) tabIndicator.findViewById(R.id.title);
        title.setText(label);
        ImageView icon = (ImageView) tabIndicator.findViewById(R.id.icon);
        icon.setImageResource(drawableId);
        spec.setIndicator(tabIndicator);
        spec.setContent(intent);
        tabHost.addTab(spec);
    }

    /**
     * Takes a View, the shape of a click handler declared in layout XML. It opens recording
     * through AppNavigation.
     */
    public void openCameraActivity(View b) {
        AppNavigation.recordVideo(MainActivity.this);
    }

    /**
     * While the application's countdown flag is on, or when the new tab is index 2, the highlight
     * and both indices stay unchanged. Otherwise the new tab is highlighted and then becomes
     * lastTab for the next change.
     */
    @Override
    public void onTabChanged(String tabId) {
        if (mApp.getFlagRunCountDown() == false
                && tabHost.getCurrentTab() != 2) {
            currentTab = tabHost.getCurrentTab();
            setCurrentTabColor();
            // Updated only after setCurrentTabColor, which still needs the old value to reset the
            // previous tab.
            lastTab = currentTab;
        }
    }

    /**
     * Colours the current tab's title and swaps in its active icon. When the tab really changed,
     * it sets the previous title to white and restores its plain icon. The pressed-colour resource
     * is applied first, and every index from 0 to 4 then overrides it with the fixed hex colour.
     * For example, moving from 0 to 3 gives tab 3 the active audio icon and returns tab 0 to the
     * plain video icon.
     */
    public void setCurrentTabColor() {
        ((TextView) (tabHost.getTabWidget().getChildTabViewAt(currentTab).findViewById(R.id.title)))
                .setTextColor(
                        this.getResources().getColor(R.color.new_tab_color_pressed));
        if (currentTab == 0) {
            ((ImageView) (tabHost.getTabWidget().getChildTabViewAt(currentTab).findViewById(R.id.icon)))
                    .setImageResource(R.drawable.icon_tab_video_active);
            ((TextView) (tabHost.getTabWidget().getChildTabViewAt(currentTab).findViewById(R.id.title)))
                    .setTextColor(Color.parseColor("#FEDA31"));
        } else if (currentTab == 3) {
            ((ImageView) (tabHost.getTabWidget().getChildTabViewAt(currentTab).findViewById(R.id.icon)))
                    .setImageResource(R.drawable.icon_tab_audio_active);
            ((TextView) (tabHost.getTabWidget().getChildTabViewAt(currentTab).findViewById(R.id.title)))
                    .setTextColor(Color.parseColor("#FEDA31"));
        } else if (currentTab == 1) {
            ((ImageView) (tabHost.getTabWidget().getChildTabViewAt(currentTab).findViewById(R.id.icon)))
                    .setImageResource(R.drawable.icon_tab_explore_active);
            ((TextView) (tabHost.getTabWidget().getChildTabViewAt(currentTab).findViewById(R.id.title)))
                    .setTextColor(Color.parseColor("#FEDA31"));
        } else if (currentTab == 4) {
            ((ImageView) (tabHost.getTabWidget().getChildTabViewAt(currentTab).findViewById(R.id.icon)))
                    .setImageResource(R.drawable.icon_tab_more_active);
            ((TextView) (tabHost.getTabWidget().getChildTabViewAt(currentTab).findViewById(R.id.title)))
                    .setTextColor(Color.parseColor("#FEDA31"));
        } else if (currentTab == 2) {
            ((ImageView) (tabHost.getTabWidget().getChildTabViewAt(currentTab).findViewById(R.id.icon)))
                    .setImageResource(R.drawable.icon_tab_record_active);
            ((TextView) (tabHost.getTabWidget().getChildTabViewAt(currentTab).findViewById(R.id.title)))
                    .setTextColor(Color.parseColor("#FEDA31"));
        }

        // Skipped when the same tab is chosen again; otherwise the tab just highlighted would be
        // turned plain at once.
        if (lastTab != currentTab) {
            ((TextView) (tabHost.getTabWidget().getChildTabViewAt(lastTab).findViewById(R.id.title)))
                    .setTextColor(this.getResources().getColor(android.R.color.white));

            if (lastTab == 0) {
                ((ImageView) (tabHost.getTabWidget().getChildTabViewAt(lastTab).findViewById(R.id.icon)))
                        .setImageResource(R.drawable.icon_tab_video);
            } else if (lastTab == 3) {
                ((ImageView) (tabHost.getTabWidget().getChildTabViewAt(lastTab).findViewById(R.id.icon)))
                        .setImageResource(R.drawable.icon_tab_audio);
            } else if (lastTab == 1) {
                ((ImageView) (tabHost.getTabWidget().getChildTabViewAt(lastTab).findViewById(R.id.icon)))
                        .setImageResource(R.drawable.icon_tab_explore);
            } else if (lastTab == 4) {
                ((ImageView) (tabHost.getTabWidget().getChildTabViewAt(lastTab).findViewById(R.id.icon)))
                        .setImageResource(R.drawable.icon_tab_more);
            } else if (lastTab == 2) {
                ((ImageView) (tabHost.getTabWidget().getChildTabViewAt(lastTab).findViewById(R.id.icon)))
                        .setImageResource(R.drawable.icon_tab_record);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed()
    {
        // -- back is ignored on the main screen
    }

    /**
     * Sends a request only when a user profile exists, using its id. Both callbacks are empty, so
     * this activity ignores the response and any failure.
     */
    private void getStatusNotify() {
        if (mApp.getUserProfile() != null) {
            RestClient.getFollowReplyFeedbackRegister(this, mApp.getUserProfile().getId(), new OnProcessDoneListener() {

                @Override
                public void onSuccess(Object o) {

                }

                @Override
                public void onFailure(String message) {

                }
            });
        }
    }
}

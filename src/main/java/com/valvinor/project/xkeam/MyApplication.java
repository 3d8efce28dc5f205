package com.valvinor.project.xkeam;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.anupcowkur.reservoir.Reservoir;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;
import com.quatador.protobuff.model.PListAudioResponseOuterClass;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.adapter.ListSoundAdapter;
import com.valvinor.project.xkeam.http.VideoStreamingServer;
import com.valvinor.project.xkeam.listener.OnPlayAudioListener;
import com.valvinor.project.xkeam.loader.ProtobufHelper;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.StoreConfig;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.model.VideoEffect;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.widget.view.SurfaceVideoView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide state: the signed-in user, the store and main-screen configs loaded at start, the
 * ads info, the events of the trending feed, the sound preview player, the local video streaming
 * server, the countdown state and the session counters.
 */
public class MyApplication extends Application {

    private static final String TAG = MyApplication.class.getSimpleName();

    /**
     * Camera preview size the recorder opens (640x480) and the camera in use.
     */
    public static int CAMERA_PREFERRED_WIDTH = 640;
    public static int CAMERA_PREFERRED_HEIGHT = 480;
    public static int CAMERA_CURRENT_ID = 0;

    /**
     * Set once the start-up promo banner has been considered in this process.
     */
    public static boolean flagShowInterstitial = false;

    /**
     * Port of the local server that streams a video's trunks to the player.
     */
    private static final int STREAMING_PORT = 8765;

    /**
     * Size of the Reservoir screen cache.
     */
    private static final long RESERVOIR_SIZE = 2048000L;

    /**
     * AdMob unit of the interstitial shown when leaving the app.
     */
    private static final String ADMOB_INTERSTITIAL_AD_UNIT_ID = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

    /**
     * Rating prompt: prefs key holding the number of starts since the prompt was last answered,
     * -1 once the user went to rate, and the number of starts before it shows.
     */
    private static final String PREFS_KEY_SHOW_VOTE = "super_arrow_prefs_key_show_vote";
    private static final int SHOW_VOTE_AFTER_STARTS = 5;

    private static MyApplication instance;

    /**
     * Videos watched in this session ("NEW_VIDEO_VIEW" events); the login and recommended-app
     * prompts wait for StoreConfig.getMinView of them.
     */
    public int minView = 0;
    /**
     * True until a session prompt has been shown in this process.
     */
    public boolean isNewSession = true;
    /**
     * Set when the user signed out (or was signed out) in this process.
     */
    public boolean isCallLogout = false;

    private UserProfile userProfile = new UserProfile();
    private String newUrlAvatar;

    private StoreConfig storeConfig;
    private boolean loadStoreConfigDone = false;
    private JSONArray listSettingMainScreen;
    private JSONObject countDownInfo = new JSONObject();
    private boolean flagRunCountDown = false;
    private JSONObject adsMuvikInfo;
    private InterstitialAd interstitialAd;

    private List<EventEntity> mAllEventActive;
    private ArrayList<Integer> mIndexViewEventActive;

    private Activity currentActivity;

    private MediaPlayer audioPlayer;
    private ListSoundAdapter trendingAudioAdapter;
    private ListSoundAdapter favoriteAudioAdapter;
    private List<AudioEntity> editorChoiceAudio = new ArrayList<AudioEntity>();

    private VideoStreamingServer streamingServer;

    /**
     * Comment id to the user's vote on it (1 liked, -1 like taken back) made in this process.
     */
    private Map<String, Integer> commentVoteCache = new HashMap<String, Integer>();

    private List<VideoEffect> videoEffects;

    private AsyncHttpClient configClient = new AsyncHttpClient();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FacebookSdk.sdkInitialize(getApplicationContext());
        try {
            Reservoir.init(this, RESERVOIR_SIZE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int vote = PreferenceUtil.getIntValue(this, PREFS_KEY_SHOW_VOTE, 0);
        if (vote != -1) {
            PreferenceUtil.setIntValue(this, PREFS_KEY_SHOW_VOTE, vote + 1);
        }
        loadStoreConfig();
        loadMainScreenConfig();
        loadEditorChoiceAudio();
    }

    /**
     * Fetches update_android.json (plain JSON) into the StoreConfig. isLoadStoreConfigDone turns
     * true only when it was read, so the splash stops waiting for it after its own retries.
     */
    private void loadStoreConfig() {
        configClient.get(ServiceEndpoint.GET_STORE_CONFIG, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    storeConfig = new Gson().fromJson(responseString, StoreConfig.class);
                    loadStoreConfigDone = storeConfig != null;
                } catch (Exception e) {
                    Logger.e(TAG, "store config: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(TAG, "store config failed: " + statusCode);
            }
        });
    }

    /**
     * Fetches main_screen_android.json (plain JSON): "list_setting_main_screen" (items inserted
     * into the trending feed at their "position") and "count_down_info" (the countdown banner).
     */
    private void loadMainScreenConfig() {
        configClient.get(ServiceEndpoint.GET_MAIN_SCREEN_CONFIG, new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                try {
                    JSONObject mainScreen = new JSONObject(responseString);
                    listSettingMainScreen = mainScreen.optJSONArray("list_setting_main_screen");
                    JSONObject countDown = mainScreen.optJSONObject("count_down_info");
                    if (countDown != null) {
                        countDownInfo = countDown;
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "main screen config: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                Logger.e(TAG, "main screen config failed: " + statusCode);
            }
        });
    }

    public boolean isLoadStoreConfigDone() {
        return loadStoreConfigDone;
    }

    public StoreConfig getStoreConfig() {
        return storeConfig;
    }

    public JSONArray getListSettingMainScreen() {
        return listSettingMainScreen;
    }

    /**
     * Never null: empty until the main-screen config brought one.
     */
    public JSONObject getCountDownInfo() {
        return countDownInfo;
    }

    /**
     * Records the countdown's state, e.g. 2 once it has been shown.
     */
    public void updateFlagCountDown(int status) {
        try {
            countDownInfo.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean getFlagRunCountDown() {
        return flagRunCountDown;
    }

    public void setFlagRunCountDown(boolean flagRunCountDown) {
        this.flagRunCountDown = flagRunCountDown;
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        this.currentActivity = currentActivity;
    }

    // ---- user ----

    /**
     * Never null: a guest profile (id -1, no token) until someone signs in.
     */
    public UserProfile getUserProfile() {
        return userProfile;
    }

    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    public boolean isUserLoggedIn() {
        return !"-1".equals(userProfile.getId()) && !"null".equals(userProfile.getUserToken());
    }

    /**
     * The signed-in user as a User, e.g. to open the own profile.
     */
    public User convertToUser() {
        User user = new User();
        user.setId(userProfile.getId());
        user.setName(userProfile.getName());
        user.setAvatar(userProfile.getAvatarUrl());
        user.setUserName(userProfile.getUsername());
        user.setGender(userProfile.getGender());
        return user;
    }

    public void updateFriendCount(int followerCount) {
        userProfile.setFollowerCount(followerCount);
    }

    public String getNewUrlAvatar() {
        return newUrlAvatar;
    }

    public void setNewUrlAvatar(String newUrlAvatar) {
        this.newUrlAvatar = newUrlAvatar;
    }

    // ---- analytics ----

    /**
     * Logs the event to Flurry; a "NEW_VIDEO_VIEW" also counts towards minView.
     */
    public void trackEvent(String category, String action, String label) {
        if ("NEW_VIDEO_VIEW".equals(category)) {
            minView++;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("action", action);
        params.put("label", label);
        FlurryAgent.logEvent(category, params);
    }

    public static void LogEventFacebookAnalytics(String eventName) {
        AppEventsLogger.newLogger(instance).logEvent(eventName);
    }

    // ---- session prompts ----

    public boolean isShowAlertVote() {
        return PreferenceUtil.getIntValue(this, PREFS_KEY_SHOW_VOTE, 0) >= SHOW_VOTE_AFTER_STARTS;
    }

    /**
     * -1: the user went to rate, never ask again; 0: asked later, count the starts again.
     */
    public void updateStatusShowVote(int status) {
        PreferenceUtil.setIntValue(this, PREFS_KEY_SHOW_VOTE, status);
    }

    // ---- ads ----

    public JSONObject getAdsMuvikInfo() {
        return adsMuvikInfo;
    }

    public void setAdsMuvikInfo(JSONObject adsMuvikInfo) {
        this.adsMuvikInfo = adsMuvikInfo;
    }

    /**
     * Loads the interstitial shown when the user leaves the app.
     */
    public void iniAdsInterstitialWhenCLoseApp() {
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(ADMOB_INTERSTITIAL_AD_UNIT_ID);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Leaves the app, after the close-time interstitial when one is loaded.
     */
    public void showAdsInterstitialWhenCLoseApp(final Activity activity) {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    exitApp(activity);
                }
            });
            interstitialAd.show();
        } else {
            exitApp(activity);
        }
    }

    /**
     * Clears the task and lands on ExitActivity, which finishes at once.
     */
    private void exitApp(Activity activity) {
        stopAudio();
        Intent intent = new Intent(activity, ExitActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    // ---- events in the trending feed ----

    public List<EventEntity> getmAllEventActive() {
        return mAllEventActive;
    }

    public void setmAllEventActive(List<EventEntity> mAllEventActive) {
        this.mAllEventActive = mAllEventActive;
        randomIndexViewEvent();
    }

    /**
     * Index in the feed of each active event, in the order of getmAllEventActive.
     */
    public ArrayList<Integer> getmIndexViewEventActive() {
        return mIndexViewEventActive;
    }

    /**
     * Picks again, for each active event, a random feed index between its index start and end.
     */
    public void randomIndexViewEvent() {
        if (mAllEventActive == null) {
            return;
        }
        Random random = new Random();
        ArrayList<Integer> indexes = new ArrayList<Integer>();
        for (EventEntity eventEntity : mAllEventActive) {
            long start = eventEntity.getIndexStart();
            long end = eventEntity.getIndexEnd();
            long range = end > start ? end - start + 1 : 1;
            indexes.add((int) (start + (long) (random.nextDouble() * range)));
        }
        mIndexViewEventActive = indexes;
    }

    /**
     * The event placed at this feed index, or null.
     */
    public EventEntity getEventInfo(int index) {
        if (mAllEventActive == null || mIndexViewEventActive == null) {
            return null;
        }
        for (int i = 0; i < mIndexViewEventActive.size() && i < mAllEventActive.size(); i++) {
            if (mIndexViewEventActive.get(i) == index) {
                return mAllEventActive.get(i);
            }
        }
        return null;
    }

    // ---- sound preview ----

    public void requestAudioFocus() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        audioManager.requestAudioFocus(audioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
    }

    /**
     * Another app taking the audio for good stops the preview.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        stopAudio();
                    }
                }
            };

    /**
     * Plays the file, stopping any earlier preview. The listener (may be null) gets the duration
     * once prepared and finish at the end, or at once when the file cannot be played.
     */
    public void startAudio(String path, final OnPlayAudioListener listener) {
        stopAudio();
        final MediaPlayer player = new MediaPlayer();
        audioPlayer = player;
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(path);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    if (listener != null) {
                        listener.duration(mp.getDuration());
                    }
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (audioPlayer == player) {
                        stopAudio();
                    }
                    if (listener != null) {
                        listener.finish();
                    }
                }
            });
            player.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            stopAudio();
            if (listener != null) {
                listener.finish();
            }
        }
    }

    public void stopAudio() {
        if (audioPlayer != null) {
            try {
                audioPlayer.stop();
            } catch (IllegalStateException e) {
                // not prepared yet
            }
            audioPlayer.release();
            audioPlayer = null;
        }
    }

    public void pauseAudio() {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.pause();
        }
    }

    public void resumeAudio() {
        if (audioPlayer != null && !audioPlayer.isPlaying()) {
            audioPlayer.start();
        }
    }

    public void setTrendingAudioAdapter(ListSoundAdapter trendingAudioAdapter) {
        this.trendingAudioAdapter = trendingAudioAdapter;
    }

    public void setFavoriteAudioAdapter(ListSoundAdapter favoriteAudioAdapter) {
        this.favoriteAudioAdapter = favoriteAudioAdapter;
    }

    /**
     * The sound library changed page (or closed): no row of its lists stays playing.
     */
    public void notifyAdapterStopPlaying(int position) {
        if (trendingAudioAdapter != null) {
            trendingAudioAdapter.stopAudio();
        }
        if (favoriteAudioAdapter != null) {
            favoriteAudioAdapter.stopAudio();
        }
    }

    /**
     * Copies a like or unlike ("like"/"unlike") of the sound into the sound library's lists; with
     * updateFavorites the favourites list also gains or loses the sound.
     */
    public void notifyDatasetChangedAudio(AudioEntity audioEntity, String type, boolean updateFavorites) {
        if (trendingAudioAdapter != null) {
            updateLike(trendingAudioAdapter, audioEntity);
            trendingAudioAdapter.notifyDataSetChanged();
        }
        if (favoriteAudioAdapter != null) {
            AudioEntity item = updateLike(favoriteAudioAdapter, audioEntity);
            if (updateFavorites) {
                if ("like".equals(type) && item == null) {
                    favoriteAudioAdapter.insert(audioEntity, 0);
                } else if ("unlike".equals(type) && item != null) {
                    favoriteAudioAdapter.remove(item);
                }
            }
            favoriteAudioAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's copy of the sound, its like state updated, or null.
     */
    private AudioEntity updateLike(ListSoundAdapter adapter, AudioEntity audioEntity) {
        for (int i = 0; i < adapter.getCount(); i++) {
            AudioEntity item = adapter.getItem(i);
            if (item.getId().equals(audioEntity.getId())) {
                item.setUserLikes(audioEntity.getUserLikes());
                item.setLikeCount(audioEntity.getLikeCount());
                return item;
            }
        }
        return null;
    }

    /**
     * Editor's choice sounds: the server's suggested sounds, loaded at start.
     */
    private void loadEditorChoiceAudio() {
        configClient.get(ServiceEndpoint.GET_SUGGESTION_AUDIOS, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    editorChoiceAudio.addAll(ProtobufHelper.convertListAudio(PListAudioResponseOuterClass
                            .PListAudioResponse.parseFrom(Util.unzipByteArray(responseBody)).getAudiosList()));
                } catch (IOException e) {
                    Logger.e(TAG, "editor's choice: " + e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Logger.e(TAG, "editor's choice failed: " + statusCode);
            }
        });
    }

    /**
     * Editor's choice sounds, empty until they are loaded.
     */
    public List<AudioEntity> getEditorChoiceAudio() {
        return editorChoiceAudio;
    }

    public void updateEditorChoiceAudio(AudioEntity audioEntity, int userLikes) {
        for (AudioEntity item : editorChoiceAudio) {
            if (item.getId().equals(audioEntity.getId())) {
                item.setUserLikes(userLikes);
                item.setLikeCount(audioEntity.getLikeCount());
            }
        }
    }

    // ---- video streaming ----

    /**
     * Starts the local server for this video (stopping the previous one) and returns the URL a
     * player reads it from.
     */
    public String playStreamingServer(VideoEntity videoEntity) {
        stopStreamingServer();
        streamingServer = new VideoStreamingServer(this, STREAMING_PORT, videoEntity.getLength(),
                videoEntity.getId(), videoEntity.getTrunks(), 0,
                Long.parseLong(getUserProfile().getId()));
        try {
            streamingServer.start();
        } catch (Exception e) {
            Logger.e(TAG, "streaming server: " + e.getMessage());
        }
        return "http://127.0.0.1:" + STREAMING_PORT + "/" + videoEntity.getId().replace(":", "_") + ".mp4";
    }

    /**
     * Streams the video into the view, its cover shown in preview until playback starts.
     */
    public void playStreamingServerICS(SurfaceVideoView videoView, VideoEntity videoEntity, ImageView preview) {
        if (preview != null) {
            ImageUtils.showImage(videoEntity.getImage(), preview);
            preview.setVisibility(View.VISIBLE);
        }
        videoView.setVideoPath(playStreamingServer(videoEntity));
    }

    public void stopStreamingServer() {
        if (streamingServer != null) {
            streamingServer.stop();
            streamingServer = null;
        }
    }

    // ---- caches ----

    /**
     * True when the user liked this comment in this process.
     */
    public boolean checkStatus(String commentId) {
        Integer vote = commentVoteCache.get(commentId);
        return vote != null && vote == 1;
    }

    public void addNewCommentCache(String commentId, int vote) {
        commentVoteCache.put(commentId, vote);
    }

    public List<VideoEffect> getVideoEffects() {
        return videoEffects;
    }

    public void setVideoEffects(List<VideoEffect> videoEffects) {
        this.videoEffects = videoEffects;
    }
}

/*
 * Provides shared screen behaviour: an offline toast, one process-wide Facebook callback manager,
 * audio focus, call-state handling, loading the stored user into the application object, and
 * in-app notification banners. Messages posted on EventBus arrive in onEvent while the screen is
 * between onStart and onStop, appear as a sliding banner over the content view, and are routed by
 * type when tapped. A cached list of recent messages is kept in a static field and in Reservoir. A
 * second path, showAnimation, runs a countdown show: it plays a downloaded audio file with
 * ExoPlayer while a Handler steps frame animations loaded from internal storage, then plays a
 * downloaded video on a SurfaceView. Touches are swallowed until the show finishes.
 */
package com.valvinor.project.xkeam;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anupcowkur.reservoir.Reservoir;
import com.facebook.CallbackManager;
import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.Allocator;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.gson.reflect.TypeToken;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.http.DemoPlayer;
import com.valvinor.project.xkeam.http.ExtractorRendererBuilder;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.CommentInfoLoader;
import com.valvinor.project.xkeam.loader.EventInfoLoader;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.CommentDetail;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.NotificationMessage;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.SoundManager;
import com.valvinor.project.xkeam.util.StringUtils;
import com.valvinor.project.xkeam.util.Util;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends FragmentActivity {
    protected MyApplication mApp;
    protected ProgressDialog mProgressDialog;
    /**
     * Static, so it is created only by the first instance's onCreate in the process and is then
     * shared by every later instance. It is handed to DialogUtils once, and every onActivityResult
     * forwards results to it.
     */
    protected static CallbackManager sCallbackManager;

    /**
     * When false, addNotificationMessage still saves the cached list but inflates no banner.
     */
    protected boolean mCanShowNotification = true;
    /**
     * The banner currently attached to the content view. Each new message replaces it, and the
     * auto-dismiss timer compares against it to tell whether its banner is still the current one.
     */
    private LinearLayout mNotificationView;
    public static final String KEY_CACHE_NOTIFICATION_MESSAGES = "key_cache_notification_message";

    /**
     * Static and shared by all screens. It is filled lazily from the Reservoir cache by
     * populateNotificationMessages, replaced by addNotificationMessageToCache and emptied by
     * clearNotificationMessages.
     */
    private static List<NotificationMessage> mNotificationMessages;
    /**
     * Registered in onResume with LISTEN_CALL_STATE and unregistered in onStop, so it only reacts
     * while the screen is in the foreground. Only the ringing state triggers the two overridable
     * hooks; every state is still passed to the superclass.
     */
    PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                //Incoming call: stop audio
                stopAudioOnCall();
                outGoingCall();
            }
            super.onCallStateChanged(state, incomingNumber);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing connection only produces a toast; creation continues normally.
        if (!Util.isConnectingToInternet(getApplicationContext())) {
            NotificationUtils.showToast(this, getApplicationContext().getString(R.string.no_internet_connection));
        }
        mApp = (MyApplication) getApplication();

        // Guarded by null because the manager is static. Recreating it would detach DialogUtils
        // from the instance already receiving results.
        if (sCallbackManager == null) {
            sCallbackManager = CallbackManager.Factory.create();
            DialogUtils.setCallbackManager(sCallbackManager);
        }

        // Focus is requested here and again in every onResume, so returning to a screen
        // re-acquires it after onStop or onPause has stopped audio.
        mApp.requestAudioFocus();
    }

    /**
     * Reads the cache only while the static list is still null, and falls back to an empty list
     * when the entry is absent or unreadable. The list is written back on every call, so a missing
     * cache entry is created as an empty list on the first resume.
     */
    private void populateNotificationMessages() {
        if (mNotificationMessages == null) {
            mNotificationMessages = retrieveNotificationMessages();
            if (mNotificationMessages == null) {
                mNotificationMessages = new ArrayList<>();
            }
        }
        saveNotificationMessages(mNotificationMessages);
    }

    private void processNotificationClicked(final NotificationMessage msg) {
        // Only the in-memory object is marked read; this method does not write the cache. A type
        // that matches no case is marked read and nothing else happens.
        msg.setUnread(false);
        switch ((int) msg.getNotifyType()) {

            case NotificationMessage.TYPE_REPLY:
                // The comment is fetched asynchronously by comment and reply id. Navigation
                // happens only in onSuccess, and a failure message is shown as a toast.
                new CommentInfoLoader(BaseActivity.this, msg.getCommentId(), msg.getReplyId(), new OnProcessDoneListener<CommentDetail>() {
                    @Override
                    public void onSuccess(CommentDetail commentDetail) {
                        AppNavigation.showReplyComment(BaseActivity.this, commentDetail.getComment());
                    }

                    @Override
                    public void onFailure(String message) {
                        NotificationUtils.showToast(BaseActivity.this, message);
                    }
                }).execute();

                break;
            case NotificationMessage.TYPE_COMMENT:
            case NotificationMessage.TYPE_LIKE:
                // Finishing the current player first makes the new video screen replace it instead
                // of stacking a second player on top. The same pattern is used for profile and
                // audio screens below.
                if (this instanceof VideoPlayerActivity
                        || this instanceof VideoPlayerNoSmallPlayerActivity) {
                    finish();
                }
                // The video screen receives an entity carrying only the id; the analytics event is
                // logged before navigating.
                VideoEntity entity = new VideoEntity();
                entity.setId(msg.getVideoId());
                MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", "NotificationMessage.TYPE_COMMENT", "user vao qua notifycation user khác comment video");
                AppNavigation.viewVideo(this, entity, true);
                break;
            case NotificationMessage.TYPE_USER:
                if (this instanceof NewProfileActivity) {
                    finish();
                }
                User user = new User();
                // Ids are numeric in the message and turned into strings by concatenation, e.g. 42
                // becomes "42".
                user.setId(msg.getUserId() + "");
                AppNavigation.showProfile(this, user);
                break;
            case NotificationMessage.TYPE_AUDIO:
                if (this instanceof NewAudioDetailsActivity) {
                    finish();
                }
                AudioEntity audioEntity = new AudioEntity();
                audioEntity.setId(msg.getAudioId() + "");
                AppNavigation.showAudioDetail(this, audioEntity);
                break;
            case NotificationMessage.TYPE_CONFIG:
                DialogUtils.showOpenConfigDialog(this, msg, false);
                break;
            case NotificationMessage.TYPE_URL:
                DialogUtils.showOpenUrlDialog(this, msg, false);
                break;
            case NotificationMessage.TYPE_PROFILE:
                AppNavigation.showEditProfile(this, true);
                break;
            case NotificationMessage.TYPE_GOTO_CLASS:
                // Class types below 5 are handled by the main screen; any other value goes through
                // MuvikManager. For example, classType 3 calls goToMain, while classType 8 calls
                // startActivityTypeEight.
                if (msg.getClassType() < 5) {
                    AppNavigation.goToMain(this, msg);
                    break;
                }
                MuvikManager.getInstance().startActivityTypeEight(this, msg);
                break;
            case NotificationMessage.TYPE_EVENT:
                long eventId = msg.getEventId();
                // The event id is passed as a decimal string. A load failure is ignored without
                // any message to the user.
                EventInfoLoader eventLoader = new EventInfoLoader(this, String.valueOf(eventId), new OnProcessDoneListener<EventEntity>() {
                    @Override
                    public void onSuccess(EventEntity eventEntity) {
                        AppNavigation.viewEvent(BaseActivity.this, eventEntity);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
                eventLoader.execute();
                break;
        }
    }

    protected void addNotificationMessage(final NotificationMessage message) {
        // Density converts dp to pixels for the compact banner height: at density 2.0, 48 dp gives
        // 96 px.
        final float density = getResources().getDisplayMetrics().density;
        // Only the existing static list is written here; the incoming message is not added to it
        // by this method. Adding to the cache goes through addNotificationMessageToCache.
        if (mNotificationMessages != null) {
            saveNotificationMessages(mNotificationMessages);
        }
        // The previous banner is hidden immediately without animation so only one is visible. It
        // stays attached to the content view as a GONE child.
        if (mNotificationView != null) {
            mNotificationView.clearAnimation();
            mNotificationView.setVisibility(View.GONE);
        }
        if (mCanShowNotification) {
            mNotificationView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_notification, null);

            // On KitKat and later, the two player screens and the reply screen get a fixed 48 dp
            // banner with its first child hidden. All other cases use the notification_height
            // dimension.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (this instanceof VideoPlayerActivity || this instanceof VideoPlayerNoSmallPlayerActivity || this instanceof ReplyCommentActivity) {
                    mNotificationView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * density)));
                    mNotificationView.getChildAt(0).setVisibility(View.GONE);
                } else {
                    mNotificationView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.notification_height)));
                }
            } else {
                mNotificationView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.notification_height)));
            }

            final TextView notifyContent = (TextView) mNotificationView.findViewById(R.id.text);
            // Message text may carry HTML markup; if parsing throws, the raw text is shown
            // instead.
            try {
                notifyContent.setText(Html.fromHtml(message.getText()));
            } catch (Exception e1) {
                notifyContent.setText(message.getText());
            }
            ImageView exitButton = (ImageView) mNotificationView.findViewById(R.id.icon_close);
            exitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismissNotificationView();
                }
            });
            // android.R.id.content is the window's content frame. Adding the banner there and
            // bringing it to the front draws it above the screen's own layout without that layout
            // declaring it.
            final ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
            // Captures this particular banner so the timer below dismisses it only if no newer
            // message has replaced it in the meantime.
            final LinearLayout shownView = mNotificationView;
            // The view stays GONE while sliding in and becomes VISIBLE at the animation's end.
            // Because dismissNotificationView skips GONE views, a close tap during the slide-in
            // has no effect.
            mNotificationView.setVisibility(View.GONE);
            viewGroup.addView(mNotificationView);
            mNotificationView.bringToFront();
            Animation slideIn = AnimationUtils.loadAnimation(BaseActivity.this, R.anim.slide_in_from_top_notify);
            slideIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mNotificationView.setVisibility(View.VISIBLE);
                    // The Handler is bound to the looper of the thread running the animation
                    // callback. 10 * 1000 gives a 10000 ms visible period before auto-dismiss.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mNotificationView == shownView) {
                                dismissNotificationView();
                            }
                        }
                    }, (long) (10 * 1000));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mNotificationView.startAnimation(slideIn);

            // A tap on the banner body routes the message first and then slides the banner out.
            mNotificationView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    processNotificationClicked(message);
                    dismissNotificationView();
                }
            });
        }
    }

    /**
     * Runs only for a banner that is not GONE. The slide-out plays first, and the view is set GONE
     * only when that animation ends.
     */
    private void dismissNotificationView() {
        if (mNotificationView != null && mNotificationView.getVisibility() != View.GONE) {
            Animation slideOut = AnimationUtils.loadAnimation(BaseActivity.this, R.anim.slide_out_to_top_notify);
            slideOut.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mNotificationView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mNotificationView.startAnimation(slideOut);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Posts to the UI thread, so background code can call it. A single dialog is reused: the first
     * call creates a non-cancelable indeterminate spinner, and later calls dismiss it and show it
     * again with new text. The title is only replaced when non-empty, so an earlier title remains.
     * Nothing is shown while the activity is finishing.
     */
    public void showProgress(final String title, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressDialog == null) {
                    mProgressDialog = new ProgressDialog(BaseActivity.this);
                    mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setIndeterminate(true);
                } else {
                    mProgressDialog.dismiss();
                }
                if (!StringUtils.isEmpty(title)) {
                    mProgressDialog.setTitle(title);
                }
                mProgressDialog.setMessage(message);
                if (!isFinishing()) {
                    mProgressDialog.show();
                }
            }
        });
    }

    /**
     * Unlike showProgress, this is not posted to the UI thread; it dismisses directly and does
     * nothing if no dialog was ever created.
     */
    public void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Load user preferences information store in the local device.
     */
    private void loadLocalUserCredentials() {
        // Copies the stored profile into the application's user object only when signed in and a
        // serialized user string exists. The id defaults to -1 when absent. JSON fields are read
        // with strict getters, so a missing key throws at that field: setters before it stay
        // applied, and the ones after it are skipped.
        if (PreferenceUtil.isSignedIn(this)) {
            SharedPreferences prefs = PreferenceUtil.getPreferences(BaseActivity.this);
            String userObjStr = prefs.getString("super_arrow_prefs_user_object", null);
            if (userObjStr != null) {
                mApp.getUserProfile().setId(prefs.getLong("super_arrow_prefs_user_id", -1));
                mApp.getUserProfile().setUserToken(prefs.getString("super_arrow_prefs_user_token", null));
                try {
                    JSONObject obj = new JSONObject(userObjStr);
                    mApp.getUserProfile().setName(obj.getString("name"));
                    mApp.getUserProfile().setEmail(obj.getString("email"));
                    mApp.getUserProfile().setAvatarUrl(obj.getString("avatarUrl"));
                    mApp.getUserProfile().setGender(obj.getInt("gender"));
                    mApp.getUserProfile().setCode(obj.getString("code"));
                    mApp.getUserProfile().setUsername(obj.getString("user_name"));
                    mApp.getUserProfile().setCanUpdateUsername(obj.getBoolean("can_update_username"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering as the current activity comes first because the countdown code asks
        // mApp.getCurrentActivity() which screen to pause and resume.
        mApp.setCurrentActivity(this);
        mApp.requestAudioFocus();
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
        loadLocalUserCredentials();
        populateNotificationMessages();
        // onPause releases the countdown video player but leaves playCountDownVideo set. Resuming
        // therefore rebuilds the player and restarts the video from position 0.
        if (playCountDownVideo) {
            reInitPlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairing register here with unregister in onStop limits onEvent delivery to the time the
        // screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
        // Audio is stopped in both onPause and onStop, and focus is requested again in onResume.
        mApp.stopAudio();
        TelephonyManager mgr = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (mgr != null) {
            mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
    }

    /**
     * Called when the phone starts ringing; subclasses can override it to stop their own playback
     * as well.
     */
    public void stopAudioOnCall() {
        mApp.stopAudio();
    }

    /**
     * Empty hook called right after stopAudioOnCall on a ringing call, for subclasses to override.
     */
    public void outGoingCall() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        mApp.stopAudio();
        // Only the countdown video player is paused and released here. The flag stays true so
        // onResume knows to rebuild it.
        if (playCountDownVideo) {
            if (player != null) {
                player.getPlayerControl().pause();
                player.release();
                player = null;
            }
        }
    }

    /**
     * EventBus delivers posted NotificationMessage objects to this method through its onEvent
     * naming convention. Recording, preview, splash and merge screens ignore them, so no banner
     * covers those flows.
     */
    public void onEvent(NotificationMessage message) {
        if (!(this instanceof NewMediaRecorderActivity)
                && !(this instanceof MediaPreviewActivity)
                && !(this instanceof SplashActivity)
                && !(this instanceof MergeVideoActivity)) {
            addNotificationMessage(message);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_left_in, R.anim.activity_left_out);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the shared Facebook callback manager after normal handling.
        sCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Cache notification message.
     *
     * @param message NotificationMessage
     */
    public static void addNotificationMessageToCache(NotificationMessage message) {
        List<NotificationMessage> messages = retrieveNotificationMessages();
        if (messages == null) {
            messages = new ArrayList<>();
        }
        if (messages.size() == 10) {
            messages.remove(messages.size() - 1);
        }
        messages.add(0, message);
        saveNotificationMessages(messages);
        mNotificationMessages = messages;
    }

    /**
     * Failures are only printed, so a cache write error never reaches the caller.
     */
    private static void saveNotificationMessages(List<NotificationMessage> messages) {
        try {
            Reservoir.put(KEY_CACHE_NOTIFICATION_MESSAGES, messages);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Load notification messages from the local cache.
     */
    public static List<NotificationMessage> retrieveNotificationMessages() {
        List<NotificationMessage> list = null;
        try {
            if (Reservoir.contains(KEY_CACHE_NOTIFICATION_MESSAGES)) {
                Type resultType = new TypeToken<List<NotificationMessage>>() {
                }.getType();
                list = Reservoir.get(KEY_CACHE_NOTIFICATION_MESSAGES, resultType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Empties the in-memory list and deletes the cache entry; a delete failure is only printed.
     */
    public static void clearNotificationMessages() {
        mNotificationMessages.clear();
        try {
            Reservoir.delete(KEY_CACHE_NOTIFICATION_MESSAGES);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context with Calligraphy lets inflated views pick up the fonts it is
        // configured with.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * This and hideNoInternetLayout do nothing on screens whose layout lacks layout_no_internet.
     */
    protected void showNoInternetLayout() {
        View noInternetLayout = findViewById(R.id.layout_no_internet);
        if (noInternetLayout != null) {
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void hideNoInternetLayout() {
        View noInternetLayout = findViewById(R.id.layout_no_internet);
        if (noInternetLayout != null) {
            noInternetLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Key under which this activity caches objects.
     */
    protected String getCacheStringKey() {
        return "cache_" + getClass().getSimpleName();
    }

    protected void saveCacheObj(Object obj) {
        try {
            Reservoir.put(getCacheStringKey(), obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The suffix separates several objects per screen. For example, a suffix of "page2" gives
     * "cache_<ClassName>_page2".
     */
    protected void saveCacheObj(Object obj, String suffix) {
        try {
            Reservoir.put(getCacheStringKey() + "_" + suffix, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the back button to onBackPressed so it plays the same left transition as the hardware
     * back key.
     */
    protected void setupBackButton() {
        View backButton = findViewById(R.id.button_back);
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Delegates to the application's static Facebook analytics logger.
     */
    public void CallLogEventFBAnalaytics(String eventName) {
        MyApplication.LogEventFacebookAnalytics(eventName);
    }

    /**
     * Focus changes are received but ignored.
     */
    protected AudioManager.OnAudioFocusChangeListener afChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                public void onAudioFocusChange(int focusChange) {
                }
            };

    /**
     * Reads from the app's internal files directory, not from APK assets. For example,
     * "combo/image3.png" resolves to <filesDir>/combo/image3.png. BitmapFactory.decodeFile returns
     * null when the file is missing or cannot be decoded.
     */
    public static Bitmap getBitmapFromAsset(Context context, String filePath) {
        String pathFolder = context.getFilesDir().getAbsolutePath();
        return BitmapFactory.decodeFile(pathFolder + File.separator
                + filePath);
    }

    /**
     * Drives every countdown-show animation. Each ControlAnimation and the count-down use their
     * own message code, so removeMessages for one code leaves the others scheduled. Each step is
     * wrapped in runOnUiThread before touching views.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == KEY_ANIMATION1) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            animation1.updateAnimation();
                        }
                    });

                } catch (Exception ex) {
                    Log.v("Exception in Handler ", ex.getMessage());
                }
            }

            if (msg.what == KEY_ANIMATION2) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            animation2.updateAnimation();
                        }
                    });

                } catch (Exception ex) {
                    Log.v("Exception in Handler ", ex.getMessage());
                }
            }

            if (msg.what == KEY_ANIMATION_COMBO) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            animation3.updateAnimation();
                        }
                    });
                } catch (Exception ex) {
                    Log.v("Exception in Handler ", ex.getMessage());
                }
            }

            // The end of the count-down starts all three frame animations, plays the background
            // sound, starts the prepared ExoPlayer audio, and hides the number image.
            if (msg.what == KEY_END_COUNT_DOWN) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            animation3.startAnimation();
                            animation1.startAnimation();
                            animation2.startAnimation();
                            if (mSoundManager != null) {
                                mSoundManager.play(ID_AUDIO_BACKGROUND);
                            }

                            exoPlayer.setPlayWhenReady(true);
                            if (countDownAnimation != null) {
                                countDownAnimation.stopAnimation();
                            }

                        }
                    });

                } catch (Exception ex) {
                    Log.v("Exception in Handler ", ex.getMessage());
                }
            }
            // Each count-down step shows the next number image and schedules the following step
            // itself.
            if (msg.what == KEY_RUN_COUNT_DOWN) {
                try {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            countDownAnimation.updateAnimation();
                        }
                    });

                } catch (Exception ex) {
                    Log.v("Exception in Handler ", ex.getMessage());
                }
            }
        }
    }

    /**
     * Rebuilds the video player after a pause. It only runs once mSurfaceView has been set, which
     * happens when the show's audio ends. It restarts the stored video from 0 with the same
     * end-of-video handling as playVideoHPNY.
     */
    private void reInitPlayer() {
        if (mSurfaceView != null) {
            player = new DemoPlayer(getRendererBuilder(Uri
                    .parse(mVideoPath)));
            player.seekTo(0);
            if (player != null) {
                player.prepare();
            }
            player.addListener(new DemoPlayer.Listener() {
                @Override
                public void onStateChanged(boolean playWhenReady, int playbackState) {
                    switch (playbackState) {
                        // When the video ends, touches are unblocked, the overlay is removed, the
                        // player is released, the recorder or player screen is resumed, and the
                        // keep-screen-on flag set by showAnimation is cleared.
                        case ExoPlayer.STATE_ENDED:
                            flagRunCountDown = false;
                            mApp.setFlagRunCountDown(false);
                            LinearLayout layCountDown = (LinearLayout) findViewById(R.id.layout_animation_count_down);
                            if (layCountDown != null) {
                                ((ViewGroup) layCountDown.getParent()).removeView(layCountDown);
                            }

                            playCountDownVideo = false;
                            player.release();
                            player = null;

                            Activity currentActivy = mApp.getCurrentActivity();
                            if (currentActivy instanceof NewMediaRecorderActivity) {
                                ((NewMediaRecorderActivity) currentActivy)
                                        .resumeAfterCountDown();
                            }
                            if (currentActivy instanceof VideoPlayerActivity) {
                                ((VideoPlayerActivity) currentActivy)
                                        .resumeAfterCountDown();
                            }
                            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onVideoSizeChanged(int width, int height,
                                               int unappliedRotationDegrees, float pixelWidthHeightRatio) {

                }
            });

            // Setting the flag here lets an onPause/onResume cycle during the video rebuild the
            // player.
            playCountDownVideo = true;


            player.setSurface(mSurfaceView.getHolder().getSurface());
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Plays the video player created in showAnimation on the given surface. It must run after that
     * player exists.
     */
    private void playVideoHPNY(SurfaceView surfaceView) {
        player.seekTo(0);
        if (player != null) {
            player.prepare();
        }
        player.addListener(new DemoPlayer.Listener() {
            @Override
            public void onStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    case ExoPlayer.STATE_ENDED:
                        flagRunCountDown = false;
                        mApp.setFlagRunCountDown(false);
                        LinearLayout layCountDown = (LinearLayout) findViewById(R.id.layout_animation_count_down);
                        if (layCountDown != null) {
                            ((ViewGroup) layCountDown.getParent()).removeView(layCountDown);
                        }

                        playCountDownVideo = false;
                        player.release();
                        player = null;

                        Activity currentActivy = mApp.getCurrentActivity();
                        if (currentActivy instanceof NewMediaRecorderActivity) {
                            ((NewMediaRecorderActivity) currentActivy)
                                    .resumeAfterCountDown();
                        }
                        if (currentActivy instanceof VideoPlayerActivity) {
                            ((VideoPlayerActivity) currentActivy)
                                    .resumeAfterCountDown();
                        }
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onError(Exception e) {

            }

            @Override
            public void onVideoSizeChanged(int width, int height,
                                           int unappliedRotationDegrees, float pixelWidthHeightRatio) {

            }
        });

        playCountDownVideo = true;


        player.setSurface(surfaceView.getHolder().getSurface());
        player.setPlayWhenReady(true);
    }

    private DemoPlayer.RendererBuilder getRendererBuilder(Uri contentUri) {
        // ExoPlayer's getUserAgent combines the given name with app and device details. The
        // resulting builder extracts tracks from the local file URI.
        String userAgent = com.google.android.exoplayer.util.Util.getUserAgent(this, "ExoPlayerDemo");
        return new ExtractorRendererBuilder(this, userAgent, contentUri);
    }

    /**
     * Frame-by-frame animation stepped by handler messages. currentAnimation is a random index
     * into listFrameAvaiable, which holds the frame count of each firework set, and index is the
     * frame within that set.
     */
    public class ControlAnimation {
        int index;
        int currentAnimation;
        private Context context;
        private ImageView imgAnimation;

        private int keyAnimation;
        private String formatFileName;
        private MyHandler objHandler;
        private boolean isCombo;
        private int numberEffect;

        public ControlAnimation(Context context, ImageView imgAnimation, int keyAnimation,
                                MyHandler handler, String formatFileName, boolean isCombo, int numberEffect) {
            this.context = context;
            this.imgAnimation = imgAnimation;
            this.index = 0;
            Random r = new Random();
            // nextInt requires a positive bound. An empty nFirework array therefore makes
            // construction throw IllegalArgumentException.
            this.currentAnimation = r.nextInt(listFrameAvaiable.size());
            this.keyAnimation = keyAnimation;
            this.objHandler = handler;
            this.formatFileName = formatFileName;
            this.isCombo = isCombo;
            this.numberEffect = numberEffect;
        }

        /**
         * Restarts at frame 0 and plays a random effect sound. It then picks the next random set
         * and schedules the first frame after timeDelay, 60 ms.
         */
        public void startAnimation() {
            this.index = 0;
            Random r = new Random();
            playEffect();


            this.currentAnimation = r.nextInt(listFrameAvaiable.size());
            this.objHandler.sendEmptyMessageDelayed(this.keyAnimation, timeDelay);
        }

        /**
         * Removes pending steps for this animation's key only; a step already posted to the UI
         * thread still runs.
         */
        public void stopAnimation() {
            this.objHandler.removeMessages(this.keyAnimation);
        }

        public void updateAnimation() {
            // Non-combo formats take the set number and frame number: currentAnimation 1 and index
            // 0 give "firework_2/image1.png". The combo format takes only the frame:
            // "combo/image1.png".
            String fileName = String.format(this.formatFileName, (this.currentAnimation + 1), (this.index + 1));
            if (this.isCombo) {
                fileName = String.format(this.formatFileName, (this.index + 1));
            }
            Bitmap bmp = getBitmapFromAsset(this.context, fileName);
            this.imgAnimation.setImageBitmap(bmp);
            // The set's frame count decides when to loop; the combo always has 91 frames. At 60 ms
            // per frame, one combo cycle takes about 91 × 60 = 5460 ms plus decode time. Reaching
            // the count restarts with a new random set and sound.
            int numberFrameAvaiable = (Integer) listFrameAvaiable.get(this.currentAnimation);
            if (this.isCombo) {
                numberFrameAvaiable = 91;
            }

            this.index++;
            if (this.index >= numberFrameAvaiable) {
                startAnimation();
            } else {
                this.objHandler.sendEmptyMessageDelayed(this.keyAnimation, timeDelay);
            }
        }

        /**
         * With numberEffect 3, indexEffect is 1 to 3, giving sound ids 10001 to 10003. These match
         * the ids loaded in showAnimation. Playback is at half volume, and nothing plays when no
         * effects are configured.
         */
        private void playEffect() {
            if (numberEffect <= 0) {
                return;
            }
            Random r = new Random();
            int indexEffect = r.nextInt(numberEffect) + 1;
            int resAudio = startIndexEffect + indexEffect;
            if (mSoundManager != null) {
                mSoundManager.play(resAudio, 0.5f);
            }
        }
    }

    /**
     * Shows numbered images counting down once per second and then signals the end of the
     * count-down. The constructor schedules the first step, so the handler must exist before
     * construction.
     */
    public class AnimationCountNumber {
        int index;
        private Context context;
        private ImageView imgAnimation;

        private String formatFileName;
        private MyHandler objHandler;
        private int delayTime = 1000;
        private int indexEffect;

        public AnimationCountNumber(Context context, ImageView imgAnimation, int startIndex,
                                    MyHandler handler, String formatFileName, int indexEffect) {
            this.context = context;
            this.imgAnimation = imgAnimation;
            this.index = startIndex;
            this.objHandler = handler;
            this.formatFileName = formatFileName;
            this.objHandler.sendEmptyMessageDelayed(KEY_RUN_COUNT_DOWN, this.delayTime);
            this.indexEffect = indexEffect;
        }

        /**
         * Trace with start 10: at 1 s it shows 10.png and index becomes 9, so the effect plays; at
         * 6 s it shows 5.png and index becomes 4, so the effect plays again; at 11 s it shows
         * 0.png and index becomes -1, so the end message is sent for 12 s.
         */
        public void updateAnimation() {
            String fileName = String.format(this.formatFileName, (this.index));
            Bitmap bmp = getBitmapFromAsset(this.context, fileName);
            this.imgAnimation.setImageBitmap(bmp);
            this.index--;
            if (this.index == 9 || this.index == 4) {
                playEffect();
            }
            if (this.index < 0) {
                this.objHandler.sendEmptyMessageDelayed(KEY_END_COUNT_DOWN, this.delayTime);
            } else {
                this.objHandler.sendEmptyMessageDelayed(KEY_RUN_COUNT_DOWN, this.delayTime);
            }
        }

        /**
         * Only hides the number image; no further steps are queued once the end message has been
         * sent.
         */
        public void stopAnimation() {
            this.imgAnimation.setVisibility(View.GONE);
        }

        private void playEffect() {
            if (mSoundManager != null) {
                mSoundManager.play(indexEffect);
            }
        }
    }

    /**
     * Looked up in showAnimation. Null means the countdown overlay is not yet in the layout, and
     * that decides between starting and tearing down the show.
     */
    private LinearLayout viewAnimation;
    private ImageView imgViewAnimation1;
    private ImageView imgViewAnimation2;

    private ImageView imgViewAnimationCombo;
    private ImageView imgViewAnimationCountDown;

    /**
     * Handler message codes. They only need to differ from each other, since each animation
     * removes its own code.
     */
    private static final int KEY_ANIMATION1 = 58;
    private static final int KEY_ANIMATION2 = 402;
    private static final int KEY_ANIMATION_COMBO = 639;
    private static final int KEY_RUN_COUNT_DOWN = 59;
    private static final int KEY_END_COUNT_DOWN = 60;

    private ControlAnimation animation1;
    private ControlAnimation animation2;
    private ControlAnimation animation3;
    private AnimationCountNumber countDownAnimation;

    /**
     * Raw list of Integer frame counts, one per firework set, filled from the nFirework JSON
     * array.
     */
    private ArrayList listFrameAvaiable;
    /**
     * Milliseconds between animation frames.
     */
    private int timeDelay = 60;
    /**
     * Keys passed to SoundManager.loadFile and later to play. Effect sounds use keys from
     * startIndexEffect + 1 upward.
     */
    private static int ID_AUDIO_BACKGROUND = 22658;
    private static int ID_EFFECT_COMBO = 22659;
    private static int ID_EFFECT_COUNT_DOWN = 22660;

    private int startIndexEffect = 10000;
    private ExoPlayer exoPlayer;
    private MyHandler handler;

    private String mVideoPath;
    private DemoPlayer player;
    private SurfaceView mSurfaceView;
    private boolean playCountDownVideo = false;
    private SoundManager mSoundManager;
    /**
     * 64 * 1024 = 65536 bytes per buffer segment. With 256 segments, the audio source requests
     * 16,777,216 bytes.
     */
    private static final int BUFFER_SEGMENT_SIZE = 64 * 1024;
    private static final int BUFFER_SEGMENT_COUNT = 256;
    /**
     * True from the start of the show until the video ends or no surface is found.
     * dispatchTouchEvent consumes every touch while it is set.
     */
    private boolean flagRunCountDown = false;

    /**
     * Starts the show, or tears it down when the overlay is already present. It returns early when
     * there is no countdown info, a URL key is missing, or either downloaded file is absent. It
     * also returns early when status is 0 or 2. Local names are the last URL path segment: a
     * urlVideo ending in "/clip.mp4" maps to <filesDir>/clip.mp4.
     */
    public void showAnimation(boolean flag) {

        JSONObject countDownInfo = mApp.getCountDownInfo();
        if (countDownInfo == null) {
            return;
        }
        String audiopath = "";
        String videoPath = "";
        mVideoPath = "";
        try {
            String linkAudio = countDownInfo.getString("urlAudio");
            String linkVideo = countDownInfo.getString("urlVideo");
            String audioName = linkAudio.substring(linkAudio.lastIndexOf("/") + 1, linkAudio.length());
            String videoName = linkVideo.substring(linkVideo.lastIndexOf("/") + 1, linkVideo.length());

            File fileAudio = new File(getFilesDir(), audioName);
            File fileVideo = new File(getFilesDir(), videoName);
            if (fileAudio.exists() && fileVideo.exists()) {
                audiopath = fileAudio.getAbsolutePath();
                videoPath = fileVideo.getAbsolutePath();
                mVideoPath = videoPath;
            } else {
                return;
            }

        } catch (JSONException e1) {
            e1.printStackTrace();
            return;
        }

        // A missing status is only printed, and the show continues.
        try {
            int status = countDownInfo.getInt("status");
            if (status == 0 || status == 2) {
                return;
            }

        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        player = new DemoPlayer(getRendererBuilder(Uri
                .parse(mVideoPath)));
        mApp.updateFlagCountDown(2);

        Log.d("janfenChshowAnimaeck22", countDownInfo.toString());
        flagRunCountDown = true;
        mApp.setFlagRunCountDown(true);
        // Keeps the screen on for the whole show; the flag is cleared when the video ends.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Pauses the recorder or player screen so the show has the screen to itself; the
        // end-of-video handler resumes it.
        Activity currentActivy = mApp.getCurrentActivity();
        if (currentActivy instanceof NewMediaRecorderActivity) {
            try {
                ((NewMediaRecorderActivity) currentActivy).pauseForCountDown();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (currentActivy instanceof VideoPlayerActivity) {
            ((VideoPlayerActivity) currentActivy).pauseForCountDown();
        }
        viewAnimation = (LinearLayout) findViewById(R.id.layout_animation_count_down);

        // Builds a player with one renderer for the local audio file: data source, then extractor
        // sample source, then audio renderer. It is prepared here but only starts when the
        // count-down end message sets playWhenReady.
        exoPlayer = ExoPlayer.Factory.newInstance(1);
        Uri radioUri = Uri.parse(audiopath);
        Allocator allocator = new DefaultAllocator(BUFFER_SEGMENT_SIZE);

// Build the audio renderer.
        String userAgent = com.google.android.exoplayer.util.Util.getUserAgent(this, "ExoPlayerDemo");
        DataSource dataSource = new DefaultUriDataSource(this, null, userAgent);
        ExtractorSampleSource sampleSource = new ExtractorSampleSource(radioUri, dataSource, allocator,
                BUFFER_SEGMENT_COUNT * BUFFER_SEGMENT_SIZE);
        MediaCodecAudioTrackRenderer audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource,
                MediaCodecSelector.DEFAULT);
        exoPlayer.prepare(audioRenderer);
        exoPlayer.addListener(new ExoPlayer.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                switch (playbackState) {
                    // When the audio ends, animations stop, and their references and the sound
                    // manager are dropped. The overlay switches from the countdown layout to the
                    // video layout on the UI thread, and the ExoPlayer is released.
                    case ExoPlayer.STATE_ENDED:
                        animation1.stopAnimation();
                        animation2.stopAnimation();
                        animation3.stopAnimation();
                        countDownAnimation = null;
                        animation1 = null;
                        animation2 = null;
                        animation3 = null;
                        handler = null;
                        listFrameAvaiable = null;
                        if (mSoundManager != null) {
                            mSoundManager.cancel();
                            mSoundManager = null;
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LinearLayout layCountDown = (LinearLayout) findViewById(R.id.layout_animation_count_down);

                                RelativeLayout relativeCountDown = (RelativeLayout) layCountDown.findViewById(R.id.layout_count_down);
                                if (relativeCountDown != null) {
                                    ((ViewGroup) relativeCountDown.getParent()).removeView(relativeCountDown);
                                }
                                RelativeLayout relativeVideo = (RelativeLayout) layCountDown.findViewById(R.id.layout_video);
                                if (relativeVideo != null) {
                                    relativeVideo.setVisibility(View.VISIBLE);
                                }
                                mSurfaceView = (SurfaceView) layCountDown.findViewById(R.id.surfaceView);
                                if (mSurfaceView != null) {
                                    // Layers the video surface above the window's other surfaces
                                    // so the video shows over the overlay.
                                    mSurfaceView.setZOrderMediaOverlay(true);
                                    TextView tv = (TextView) layCountDown.findViewById(R.id.text_hpny);
                                    try {
                                        String userName = mApp.getUserProfile().getName();
                                        if (userName == null) {
                                            userName = "bạn";
                                        }
                                        String msg_hpny = mApp.getCountDownInfo().getString("msg");
                                        // The message template marks the user's name with
                                        // "######"; a fallback word is used when no name is
                                        // stored.
                                        msg_hpny = msg_hpny.replace("######", userName);
                                        tv.setText(Html.fromHtml(msg_hpny));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    if (tv != null) {
                                        tv.setSelected(true);
                                    }
                                    playVideoHPNY(mSurfaceView);
                                } else {
                                    flagRunCountDown = false;
                                    mApp.setFlagRunCountDown(false);
                                }
                            }
                        });
                        exoPlayer.release();
                        exoPlayer = null;

                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPlayWhenReadyCommitted() {

            }
        });

        // Only when the overlay is absent is it inflated and the show started. The else branch
        // removes the existing overlay and stops the animations.
        if (viewAnimation == null) {
            View layoutAnimation = getLayoutInflater().inflate(R.layout.layout_animation_countdown, null);
            if (layoutAnimation != null) {
                addContentView(layoutAnimation, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                listFrameAvaiable = new ArrayList();
                try {
                    JSONArray nFirework = countDownInfo.getJSONArray("nFirework");

                    if (nFirework != null) {
                        for (int i = 0; i < nFirework.length(); i++) {
                            listFrameAvaiable.add(nFirework.getInt(i));
                        }
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                // Up to 4 sounds can play at once. Effect files are keyed from 10001: with nEffect
                // 3, effect1.mp3 maps to 10001, effect2.mp3 to 10002 and effect3.mp3 to 10003.
                // They are followed by the background audio, the combo sound and the count-down
                // tick.
                int maxSimultaneousStreams = 4;
                mSoundManager = new SoundManager(this, maxSimultaneousStreams);
                mSoundManager.start();
                int nAudioEffect = 0;
                try {
                    nAudioEffect = countDownInfo.getInt("nEffect");
                    String fPath = getFilesDir().getAbsolutePath() + "/audio/effect%d.mp3";
                    for (int i = 0; i < nAudioEffect; i++) {
                        mSoundManager.loadFile(String.format(fPath, i + 1), startIndexEffect + i + 1);
                    }
                    mSoundManager.loadFile(audiopath, ID_AUDIO_BACKGROUND);
                    mSoundManager.loadFile(getFilesDir().getAbsolutePath() + "/audio/combo.mp3", ID_EFFECT_COMBO);
                    mSoundManager.loadFile(getFilesDir().getAbsolutePath() + "/audio/countdown1s.mp3", ID_EFFECT_COUNT_DOWN);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

                handler = new MyHandler();
                imgViewAnimation1 = (ImageView) layoutAnimation.findViewById(R.id.img_animation1);
                imgViewAnimation2 = (ImageView) layoutAnimation.findViewById(R.id.img_animation2);
                imgViewAnimationCombo = (ImageView) layoutAnimation.findViewById(R.id.img_combo);

                // The two firework animations share one file format but use separate image views
                // and message keys. The third plays the 91-frame combo.
                animation1 = new ControlAnimation(this, imgViewAnimation1, KEY_ANIMATION1,
                        this.handler, "firework_%d/image%d.png", false, nAudioEffect);

                animation2 = new ControlAnimation(this, imgViewAnimation2, KEY_ANIMATION2,
                        this.handler, "firework_%d/image%d.png", false, nAudioEffect);
                animation3 = new ControlAnimation(this, imgViewAnimationCombo, KEY_ANIMATION_COMBO,
                        this.handler, "combo/image%d.png", true, nAudioEffect);

                imgViewAnimationCountDown = (ImageView) layoutAnimation.findViewById(R.id.img_count_down);
                // When flag is true, the 10-to-0 count-down runs before the fireworks. Otherwise
                // the number image is hidden and the end of the count-down fires after 1000 ms.
                if (flag) {
                    countDownAnimation = new AnimationCountNumber(this, imgViewAnimationCountDown, 10,
                            this.handler, "number/%d.png", ID_EFFECT_COUNT_DOWN);
                } else {
                    imgViewAnimationCountDown.setVisibility(View.GONE);
                    this.handler.sendEmptyMessageDelayed(KEY_END_COUNT_DOWN, 1000);
                }


            }
        } else {
            ((ViewGroup) viewAnimation.getParent()).removeView(viewAnimation);
            animation1.stopAnimation();
            animation2.stopAnimation();
            animation3.stopAnimation();
            countDownAnimation = null;
            animation1 = null;
            animation2 = null;
            animation3 = null;
            handler = null;
            listFrameAvaiable = null;
        }
    }

    /**
     * Returning true without calling super consumes each touch, so no view receives input during
     * the show.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!flagRunCountDown) {
            return super.dispatchTouchEvent(ev);
        } else {
            return true;
        }
    }

}

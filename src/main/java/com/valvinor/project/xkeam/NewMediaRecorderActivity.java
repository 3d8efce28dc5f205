/*
 * Records a square music video over a chosen song. The user picks a track from suggestions or
 * search, or gets one through the intent; the song and its lyrics are downloaded if needed, then
 * played with scrolling lyrics. A GLSurfaceView renderer draws the camera preview with the chosen
 * effect and encodes it into numbered part files. On the UI thread, mRecordingState moves between
 * not started, recording and paused, while mHandler redraws progress every 100 ms and schedules an
 * automatic stop when the song's time runs out. Renderer changes are posted with
 * mSurfaceView.queueEvent so they run on the GL thread. Paused parts can be deleted or sent to a
 * preview screen, and a finished recording is handed to the video preview.
 */
package com.valvinor.project.xkeam;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.opengl.GLException;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.anupcowkur.reservoir.Reservoir;
import com.flurry.android.FlurryAgent;
import com.google.gson.reflect.TypeToken;
import com.valvinor.project.xkeam.adapter.ListFilterEffectAdapter;
import com.valvinor.project.xkeam.adapter.ListRecordSoundAdapter;
import com.valvinor.project.xkeam.adapter.ListSoundAllRecorderAdapter;
import com.valvinor.project.xkeam.adapter.ListSoundTopAdapter;
import com.valvinor.project.xkeam.gles.CameraUtils;
import com.valvinor.project.xkeam.gles.Drawable2d;
import com.valvinor.project.xkeam.gles.EglCore;
import com.valvinor.project.xkeam.gles.GlUtil;
import com.valvinor.project.xkeam.gles.MuvikFragmentShaderString;
import com.valvinor.project.xkeam.gles.ScaledDrawable2d;
import com.valvinor.project.xkeam.gles.Sprite2d;
import com.valvinor.project.xkeam.gles.SquareTextureMovieEncoder;
import com.valvinor.project.xkeam.gles.Texture2dProgram;
import com.valvinor.project.xkeam.gles.WindowSurface;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.BlurUtils;
import com.valvinor.project.xkeam.util.CameraHelper;
import com.valvinor.project.xkeam.util.DeviceUtils;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.DownloadUtils;
import com.valvinor.project.xkeam.util.FilterEffectInfo;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.OnDownloadALDoneListener;
import com.valvinor.project.xkeam.util.OnRecordingComplete;
import com.valvinor.project.xkeam.util.OnSelectedFilterListener;
import com.valvinor.project.xkeam.util.OrientationManager;
import com.valvinor.project.xkeam.util.ProgressItem;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.widget.view.CustomProgressBar;
import com.valvinor.project.xkeam.widget.view.SquareRelativeLayout;
import com.valvinor.project.xkeam.widget.view.lyric.DefaultLrcBuilder;
import com.valvinor.project.xkeam.widget.view.lyric.ILrcBuilder;
import com.valvinor.project.xkeam.widget.view.lyric.ILrcView;
import com.valvinor.project.xkeam.widget.view.lyric.LrcRow;
import com.valvinor.project.xkeam.widget.view.lyric.LrcView;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.nio.IntBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.co.cyberagent.android.gpuimage.GPUImage;

/**
 * Implements the callbacks the recorder needs: the preview surface's holder callbacks, audio
 * download results, view clicks, recording completion, orientation changes, effect selection, and
 * camera frames arriving on a SurfaceTexture.
 */
public class NewMediaRecorderActivity extends BaseActivity implements SurfaceHolder.Callback, OnDownloadALDoneListener, View.OnClickListener, OnRecordingComplete, OrientationManager.OrientationListener
        , OnSelectedFilterListener, SurfaceTexture.OnFrameAvailableListener {
    /**
     * Reservoir cache key shared by saveSuggestionAudio (writes the list) and
     * retrieveCacheSuggestionAudio (reads it back).
     */
    private static final String KEY_CACHE_SUGGESTION_AUDIO = "key_cache_suggestion_audio";

    private static final String TAG = NewMediaRecorderActivity.class.getSimpleName();

    /**
     * Codes for mHandler. Code 0 redraws the progress bar and re-posts itself every 100 ms until
     * the activity finishes or the message is removed. Code 3 is posted with a delay equal to the
     * recording time left and ends the recording.
     */
    private static final int HANDLE_INVALIDATE_PROGRESS = 0;
    private static final int HANDLE_STOP_RECORD = 3;
    /**
     * These codes are public so code holding getHandler() can post them. Both mHandler and
     * MainHandler clear the "playing" flag of the other song list when they get one.
     */
    public static final int WHAT_CLICK_TOP_AUDIO = 31;
    public static final int WHAT_CLICK_ALL_AUDIO = 32;
    @Bind(R.id.listFilter)
    RecyclerView mListViewFilter;
    @Bind(R.id.listEffect)
    RecyclerView mListViewEffect;
    @Bind(R.id.image_cancel_record)
    ImageView mCancelRecordButton;
    @Bind(R.id.record_controller)
    Button mRecordController;
    @Bind(R.id.text_status)
    TextView mRecordStatusText;
    @Bind(R.id.previewButton)
    Button mPreviewButton;
    @Bind(R.id.deleteButton)
    Button mDeleteButton;
    @Bind(R.id.layout_Filter)
    RelativeLayout layoutFilter;
    @Bind(R.id.layoutFilterColor)
    RelativeLayout layoutFilterColor;
    @Bind(R.id.layoutEffectImage)
    RelativeLayout layoutEffectImage;
    @Bind(R.id.layoutSwitchCamera)
    RelativeLayout layoutSwitchCamera;
    @Bind(R.id.layout3Second)
    RelativeLayout layout3Second;
    @Bind(R.id.layout_detail_filter)
    RelativeLayout layoutDetailFilter;
    @Bind(R.id.lineIconFilter)
    RelativeLayout lineIconFilter;
    @Bind(R.id.lineIconEffect)
    RelativeLayout lineIconEffect;
    @Bind(R.id.lineIconSwitchCamera)
    RelativeLayout lineIconSwitchCamera;
    @Bind(R.id.lineIcon3Second)
    RelativeLayout line3Second;
    /**
     * Loaded once in setupLayoutFilter and reused each time the filter or effect strip slides in
     * or out.
     */
    private Animation slideInFromBottom;
    private Animation slideOutToButtom;
    @Bind(R.id.layout_recommend_audio)
    View mRecommendLayout;
    @Bind(R.id.ll_recorder_test)
    LinearLayout mLLTest;
    @Bind(R.id.ll_recorder_test_bitrate)
    LinearLayout mLLTestBitrate;
    @Bind(R.id.ll_recorder_test_encode)
    LinearLayout mLlTestEncode;

    private GPUImage mGPUImage;
    @Bind(R.id.list_sound_top)
    RecyclerView mListSoundTop;
    @Bind(R.id.list_sound)
    RecyclerView mSoundList;
    @Bind(R.id.btn_size_720)
    Button mBtnTest720;
    @Bind(R.id.btn_size_480)
    Button mBtnTest480;
    @Bind(R.id.btn_encode1)
    Button mBtnTestEncode1;
    @Bind(R.id.btn_encode_2)
    Button mBtnTestEncode2;
    @Bind(R.id.btn_bitrate_1)
    Button mBtnTestBitrate1;
    @Bind(R.id.btn_bitrate_2)
    Button mBtnTestBitrate2;
    @Bind(R.id.bottom_layout)
    RelativeLayout mBottomLayout;
    @Bind(R.id.layout_translucent)
    RelativeLayout mTranslucentLayout;
    @Bind(R.id.layout_record_info)
    View mRecordInfoLayout;
    @Bind(R.id.text_record_time_left)
    TextView mRecordTimeLeft;
    @Bind(R.id.record_progress)
    CustomProgressBar mProgressView;
    @Bind(R.id.layout_sound)
    RelativeLayout mSoundLayout;
    @Bind(R.id.list_search_sound)
    ListView mSearchList;
    @Bind(R.id.square_layout)
    SquareRelativeLayout mSquareLayout;
    @Bind(R.id.record_preview)
    GLSurfaceView mSurfaceView;
    /**
     * Created on the first onResume that is not a return from preview. UI code changes its
     * recording state through mSurfaceView.queueEvent; only getters and a few reset calls are made
     * on it directly.
     */
    private CameraGLSurfaceRenderer mRenderer;
    private CameraHandler2 mCameraHandler;
    private RenderThread mRenderThread;

    @Bind(R.id.image_clear)
    ImageView mClearButton;
    @Bind(R.id.text_countdown)
    TextView mCountDownText;
    private CountDownTimer mCountdownTimer;
    /*Navigate Back button*/
    @Bind(R.id.button_navigation)
    ImageButton mNavigationButton;

    @Bind(R.id.text_audio_name)
    TextView mAudioNameText;
    @Bind(R.id.text_num_notify)
    TextView mNumberPart;
    @Bind(R.id.iv_hide_lyric)
    ImageView mIvHideLyric;
    /**
     * Session timestamp copied from the renderer when preview opens; part files are named
     * "<millis>_<part>.mp4" from it.
     */
    private long mCurrentMillies;

    /**
     * Lyric sync timer and its task, created in startAudio's prepared listener and cancelled by
     * stopAudio or stopLrcPlay.
     */
    private Timer mTimer;
    private TimerTask mTask;
    private LrcView mLrcView;
    @Bind(R.id.scroll_lrc)
    ScrollView mLrcScrollView;
    @Bind(R.id.layout_lrc)
    RelativeLayout mLrcLayout;

    @Bind(R.id.progress_load_audio)
    ProgressBar mLoadAudioProgress;

    private MainHandler mMainHandler;
    /**
     * True after the preview button is tapped until recording resumes. It makes onResume keep the
     * current camera, restore the paused progress and hand the renderer the saved part count,
     * rather than resetting.
     */
    public boolean isPreviewVideo;
    /**
     * Song positions in ms where each part starts. It is seeded with 0; pauseRecord appends the
     * pause position and deleting a part removes the last entry. startAudio seeks to the last
     * entry, so after [0, 4200] the next part resumes the song at 4200 ms.
     */
    public ArrayList listTimeAudio;
    /**
     * Recorded time in ms at each part boundary, kept parallel to listTimeAudio; deleting a part
     * restores mPausedTime from its new last entry.
     */
    public ArrayList listPausedTimeAudio;
    /**
     * Part count taken from the renderer when preview opens; currentPart keeps the same value for
     * onResume.
     */
    private int numberPart;//record to resume record
    private int currentPart;
    /**
     * When onResume finds 1 here it marks the recording as done; the delete dialog resets it to 0.
     */
    private int flagRecordDone;

    /**
     * Set when the renderer's SurfaceTexture arrives before the camera is open, so the preview
     * could not be attached yet.
     */
    private boolean isRecallPreviewTexture;
    /**
     * Static, so it keeps the first holder seen by surfaceCreated until surfaceDestroyed clears
     * it, even across instances.
     */
    private static SurfaceHolder sSurfaceHolder;
    /**
     * Recorded time to start from when recording restarts; doRecording seeds mPausedTime with it,
     * so it is 0 for a fresh take or the restored total after a delete or preview.
     */
    private long seekTimeAudio;

    /**
     * Handles messages sent to the UI thread: camera parameters from the renderer and
     * audio list click notifications.
     */
    private static class MainHandler extends Handler {
        /**
         * Camera parameters are split into two messages because a Message carries only two ints;
         * the rect, zoom and rotation codes are accepted but ignored.
         */
        private static final int MSG_SEND_CAMERA_PARAMS0 = 0;
        private static final int MSG_SEND_CAMERA_PARAMS1 = 1;
        private static final int MSG_SEND_RECT_SIZE = 2;
        private static final int MSG_SEND_ZOOM_AREA = 3;
        private static final int MSG_SEND_ROTATE_DEG = 4;

        /**
         * Weak, so queued messages do not keep a finished activity alive.
         */
        private WeakReference<NewMediaRecorderActivity> mWeakActivity;

        public MainHandler(NewMediaRecorderActivity activity) {
            mWeakActivity = new WeakReference<NewMediaRecorderActivity>(activity);
        }

        public void sendCameraParams(int width, int height, float fps) {
            // The constructor doesn't allow mixed primitive/object args.
            // (Actually, it does, but you have to declare one of the builtin types
            // rather than allowing autoboxing to create an Integer or Float.)
            sendMessage(obtainMessage(MSG_SEND_CAMERA_PARAMS0, width, height));
            // FPS is sent as thousandths to fit an int argument, e.g. 29.97 becomes 29970;
            // handleMessage ignores this message.
            sendMessage(obtainMessage(MSG_SEND_CAMERA_PARAMS1, (int) (fps * 1000), 0));
        }

        public void sendRectSize(int width, int height) {
            sendMessage(obtainMessage(MSG_SEND_RECT_SIZE, width, height));
        }

        public void sendZoomArea(int width, int height) {
            sendMessage(obtainMessage(MSG_SEND_ZOOM_AREA, width, height));
        }

        public void sendRotateDeg(int rot) {
            sendMessage(obtainMessage(MSG_SEND_ROTATE_DEG, rot, 0));
        }

        @Override  // runs on UI thread
        public void handleMessage(Message msg) {
            int what = msg.what;

            // The activity can be collected while messages are still queued, so each message
            // checks it first.
            NewMediaRecorderActivity activity = mWeakActivity.get();
            if (activity == null) {
                Log.d("valvinor", "Got message for dead activity");
                return;
            }

            switch (what) {
                // Only this code stores values, the preview size, which the activity's fields then
                // hold.
                case MSG_SEND_CAMERA_PARAMS0:
                    activity.mCameraPreviewWidth = msg.arg1;
                    activity.mCameraPreviewHeight = msg.arg2;
                    break;
                // The two song lists share one player, so selecting in the top list clears every
                // "playing" flag in the all-songs list and refreshes it.
                case WHAT_CLICK_TOP_AUDIO:
                    if (activity.mSearchAdapter != null && activity.listAudioAlls != null && activity.listAudioAlls.size() > 0) {
                        for (int i = 0; i < activity.listAudioAlls.size(); i++) {
                            activity.listAudioAlls.get(i).setPlaying(false);
                        }
                        activity.mSearchAdapter.notifyDataSetChanged();
                    }
                    break;
                case WHAT_CLICK_ALL_AUDIO:
                    if (activity.listSoundTopAdapter != null && activity.listAudioTops != null && activity.listAudioTops.size() > 0) {
                        for (int i = 0; i < activity.listAudioTops.size(); i++) {
                            activity.listAudioTops.get(i).setPlaying(false);
                        }
                        activity.listSoundTopAdapter.notifyDataSetChanged();
                    }
                    break;
                case MSG_SEND_CAMERA_PARAMS1:
                case MSG_SEND_RECT_SIZE:
                case MSG_SEND_ZOOM_AREA:
                case MSG_SEND_ROTATE_DEG:
                    break;
                default:
                    // Any new message code must get a case here, or it crashes the UI thread.
                    throw new RuntimeException("Unknown message " + what);
            }
        }
    }

    /**
     * Camera index passed to Camera.open. onResume sets it to 1 when a front camera is available,
     * else to 0, or to -1 when there is none; the switch tab toggles between 1 and 0.
     */
    private int mCameraId = 1;
    private Camera mCameraObj;
    private int mCameraPreviewWidth;
    private int mCameraPreviewHeight;
    private float mCameraPreviewFps;

    /**
     * True while the user has paused the song preview by tapping the lyric area before recording.
     */
    private boolean isPauseAudio = false;

    public boolean isPaused() {
        return mPaused;
    }

    /**
     * Set in onPause and cleared in onResume; onResume uses it with clickReview to tell a return
     * from preview from other returns.
     */
    private boolean mPaused = false;

    private MyApplication myApp;
    /**
     * Set as soon as the record button is pressed. Once set, taps on the lyric area stop pausing
     * or resuming the song preview.
     */
    private boolean isStartRecorrd = false;


    /**
     * Event id from the intent, -1 when absent. A real id hides the song suggestion opener and is
     * passed on to the preview.
     */
    private long eventID = -1;
    /**
     * Song position saved when the user pauses the preview, so the next tap seeks back to it.
     */
    private int currentAudioPos = 0;
    private boolean isClick3s = false;
    /**
     * Press guard for the record button: pauseRecord clears it and re-enables it 500 ms later, so
     * one tap cannot pause and resume at once.
     */
    private boolean mCanPressRecord = true;
    /**
     * Cleared for 1 s after each camera switch so repeated taps cannot reopen the camera too
     * quickly.
     */
    private boolean mCanPressSwitchCamera = true;
    /**
     * Names of the current effect and filter, passed to the video preview on completion.
     */
    private String effectName = "Original";
    private String filterName = "Original";
    /**
     * Beauty toggle sent to the renderer with effectId; it only changes while the front camera is
     * in use with no effect.
     */
    private boolean isBeauty = true;
    private boolean recordFromAnotherScreen = false;
    private String mKey;

    /**
     * Time bookkeeping in ms. mRecordTime is the wall clock when the current segment began,
     * mElapsedTime the time since then, mPausedTime the recorded total before this segment, and
     * mRecordDuration the song length plus a margin.
     */
    private long mElapsedTime;
    private long mPausedTime;
    private long mRecordTime;
    private int mRecordDuration;

    /**
     * Runs on the UI thread and drives the progress loop, the automatic stop, and song-list
     * refreshes.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case HANDLE_INVALIDATE_PROGRESS:
                    if (!isFinishing()) {
                        if (mProgressView != null && mRecordingState == RECORD_STATE_RECORDING) {
                            // Progress is a percent of the whole song. With 4000 ms already
                            // recorded, 2000 ms in this segment and a 20300 ms duration, it is
                            // 6000*100/20300 = 29, and the time left shown is 20300-2000-4000 =
                            // 14300 ms.
                            mElapsedTime = System.currentTimeMillis() - mRecordTime;
                            try {
                                mProgressView.setProgress(
                                        (int) ((mPausedTime + mElapsedTime) * 100 / mRecordDuration));
                                mProgressView.invalidate();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            if (mRenderer.getCurrentPart() > 0) {
                                mNumberPart.setVisibility(View.VISIBLE);
                                mNumberPart.setText("" + mRenderer.getCurrentPart());
                            } else {
                                mNumberPart.setVisibility(View.GONE);
                            }
                            mRecordTimeLeft.setText(Util.formatDuration3((int) (mRecordDuration - mElapsedTime - mPausedTime)));
                        }
                        // Re-posted even while paused, so the loop only ends when the message is
                        // removed (onPause, cancelRecord) or the activity is finishing.
                        mHandler.sendEmptyMessageDelayed(HANDLE_INVALIDATE_PROGRESS, 100);
                    }
                    break;
                case HANDLE_STOP_RECORD:
                    // The song's time has run out: mRecordDone makes pauseRecord stop the encoder
                    // for good instead of starting a new part.
                    mRecordDone = true;
                    pauseRecord();
                    break;

                case WHAT_CLICK_TOP_AUDIO:
                    Log.d(TAG, "--- click list top");
                    if (mSearchAdapter != null && listAudioAlls != null && listAudioAlls.size() > 0) {
                        for (int i = 0; i < listAudioAlls.size(); i++) {
                            listAudioAlls.get(i).setPlaying(false);
                        }
                        mSearchAdapter.notifyDataSetChanged();
                    }
                    break;
                case WHAT_CLICK_ALL_AUDIO:
                    Log.d(TAG, "--- click list all");
                    if (listSoundTopAdapter != null && listAudioTops != null && listAudioTops.size() > 0) {
                        for (int i = 0; i < listAudioTops.size(); i++) {
                            listAudioTops.get(i).setPlaying(false);
                        }
                        listSoundTopAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Values of mRecordingState, which selects the record button's action in onClick and the
     * 3-second tab.
     */
    private static final int RECORD_STATE_NOT_START = 0;
    private static final int RECORD_STATE_RECORDING = 1;
    private static final int RECORD_STATE_PAUSE = 2;
    private int mRecordingState;
    /**
     * Reset to 0 by cancelRecord.
     */
    private int mRecordPartNumber;
    private ListRecordSoundAdapter mRecordSoundAdapter;


    /**
     * Camera request used when RenderThread opens or switches its camera.
     */
    private static final int REQ_CAMERA_WIDTH = 1280;
    private static final int REQ_CAMERA_HEIGHT = 720;
    private static final int REQ_CAMERA_FPS = 30;
    public static int mBitrate = 1000000;

    private AudioEntity mSelectedAudioFile;
    /**
     * Starting geometry for RenderThread: the sprite is 50% of the smaller window side, with no
     * zoom and no rotation offset.
     */
    private static final int DEFAULT_SIZE_PERCENT = 50;
    private static final int DEFAULT_ZOOM_PERCENT = 0;      // 0-100
    private static final int DEFAULT_ROTATE_PERCENT = 0;


    /**
     * Segment sizes for initDataToSeekbar, which turns each into a percentage of totalSpan, so red
     * (200-10)/1500*100 ≈ 12.67.
     */
    private CustomProgressBar seekbar;
    private ArrayList<ProgressItem> progressItemList;
    private ProgressItem mProgressItem;
    private float darkGreySpan;
    private float totalSpan = 1500;
    private float redSpan = 200;
    private float blueSpan = 300;
    private float greenSpan = 400;
    private float yellowSpan = 150;
    private float markSpan = 10;


    @Bind(R.id.layout_progress_download_audio)
    RelativeLayout layoutProgressDownloadAudio;
    @Bind(R.id.play_status)
    ImageView mIvStatusAudio;
    @Bind(R.id.rl_lyric_click)
    RelativeLayout mRlLyricClick;
    @Bind(R.id.iv_beauty_btn)
    ImageView mIvBeautyBtn;
    @Bind(R.id.rl_click_start_pause)
    RelativeLayout mRlLyricClickBottom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myApp = (MyApplication) getApplication();

        /*Prevent The Screen from Sleeping*/
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        loadIntent();
        loadViews();

        mSoundList.setVisibility(View.GONE);

        orientationManager = new OrientationManager(this, SensorManager.SENSOR_DELAY_NORMAL, this);
        orientationManager.enable();
        getKeyHash();

        populateSoundList();

        /*Search Audio For Record*/
        setupSearchAudio();
        /*Back Button to go back MainActivity*/
        setupBackButton();
        /*Preview when recording video*/
        setupPreviewVideo();
        mPreviewButton.setVisibility(View.GONE);
        mDeleteButton.setVisibility(View.GONE);

        mNavigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                overridePendingTransition(R.anim.activity_alpha_enter, R.anim.slide_out_to_bottom_long);
            }
        });
        // Android 6+ needs runtime camera permission; onRequestPermissionsResult leaves for the
        // main screen if it is refused.
        if (Build.VERSION.SDK_INT >= 23 && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 0);
        }
        // Seeded with 0 so the first part starts at the beginning of the song and startAudio
        // always has a last entry to seek to.
        listTimeAudio = new ArrayList();
        listTimeAudio.add(0);

        isPreviewVideo = false;
        // Without a song from the intent the user must choose one first. With one, a failure while
        // preparing falls back to downloading the song and its lyrics.
        if (mSelectedAudioFile == null) {
            openLayoutSearchAudio();
        } else {
            mRecordController.setEnabled(true);
            try {
                prepareToRecord();
            } catch (Exception ex) {
                Log.d(TAG, "processAfterSearch crash");
                processDownloadAudioIfNotExit();
            }
        }

        mLoadAudioProgress.setVisibility(View.GONE);
        setupLayoutFilter();
        updateLayoutFilter();

        initFilterEffect();

        numberPart = 0;
        flagRecordDone = 0;

        // A recording made for an event keeps the song it was given, so the button that reopens
        // suggestions is hidden.
        if (eventID > -1) {
            mOpenAudioRecommend.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the download overlay, fetches the song and lyrics, and calls prepareToRecord again on
     * success so it now finds the file. A failure shows a toast and closes the screen.
     */
    private void processDownloadAudioIfNotExit() {
        layoutProgressDownloadAudio.setVisibility(View.VISIBLE);
        DownloadUtils.downloadAudioAndLyric(this, mSelectedAudioFile, new OnProcessDoneListener<File>() {
            @Override
            public void onSuccess(File data) {
                layoutProgressDownloadAudio.setVisibility(View.GONE);
                if (!isFinishing()) {
                    prepareToRecord();
                }
            }

            @Override
            public void onFailure(String message) {
                // User-facing message shown when the song could not be downloaded.
                NotificationUtils.showToast(NewMediaRecorderActivity.this, "Không tải được nhạc");
                layoutProgressDownloadAudio.setVisibility(View.GONE);
                finish();
            }
        });
    }

    /**
     * An empty result array means the request was interrupted and is treated like a refusal.
     * Either way the app's audio stops and the main screen opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if ((grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT >= 23) {
            myApp.stopAudio();
            AppNavigation.goToMain(this);
        }
    }


    /**
     * Called with the song picked from a list. It clears the 3-second and started flags, stops the
     * previous preview, hides the suggestion panel and prepares the new song. If preparing throws,
     * it downloads the song and lyrics first; on success it caches the file for playback and
     * prepares, on failure it closes the screen.
     */
    public void processAfterSearch(AudioEntity item) {
        isStartRecorrd = false;
        isClick3s = false;

        Log.d(TAG, "processAfterSearch");
        if (mSearchAudioFile != null) {
            mApp.stopAudio();
        }
        mSelectedAudioFile = null;
        mSearchAudioFile = item;
        mRecommendLayout.setVisibility(View.GONE);
        if (!this.isFinishing()) {

            mRecordController.setEnabled(true);
            mSelectedAudioFile = item;
            try {
                prepareToRecord();
                MuvikManager.getInstance().cacheAudioPlay(this, StorageUtils.getAudioPath(mSelectedAudioFile));
            } catch (Exception ex) {
                Log.d(TAG, "processAfterSearch crash");

                // duong dan file goc cua bai hat
                layoutProgressDownloadAudio.setVisibility(View.VISIBLE);
                // A click listener makes the overlay clickable, so it swallows taps that would
                // otherwise reach the views under it while the download runs.
                layoutProgressDownloadAudio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                DownloadUtils.downloadAudioAndLyric(NewMediaRecorderActivity.this, mSelectedAudioFile, new OnProcessDoneListener<File>() {
                    @Override
                    public void onSuccess(File data) {
                        layoutProgressDownloadAudio.setVisibility(View.GONE);
                        MuvikManager.getInstance().cacheAudioPlay(NewMediaRecorderActivity.this, StorageUtils.getAudioPath(mSelectedAudioFile));
                        prepareToRecord();
                    }

                    @Override
                    public void onFailure(String message) {
                        layoutProgressDownloadAudio.setVisibility(View.GONE);
                        Toast.makeText(NewMediaRecorderActivity.this, "Không tải được file nhạc!", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });

            }


        }
    }

    /**
     * Logs a Base64 SHA-1 digest of each certificate that signs the installed package. Lookup or
     * algorithm errors are ignored.
     */
    public void getKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(),
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.e("MY KEY HASH:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (NoSuchAlgorithmException e) {

        }
    }


    ////// BEGIN Image Filter Video Recorder////
    private int currentSelect = 0;//0: filter, 1: effect, 2: switch camera, 3: 3s
    private ListFilterEffectAdapter mAdapterFilter;
    private ListFilterEffectAdapter mAdapterEffect;
    private PackageInfo pInfo;

    /**
     * init data filter and effect
     */
    private void initFilterEffect() {

        // Builds the strip items: each gets its list index as id and a key of "filter_" or
        // "effect_" plus the lowercased name, so an effect "Xy" at index 2 gets (2, "Xy",
        // "effect_xy"). An effect's index later becomes effectId in actionSelected.
        List<String> filterNames = new ArrayList<>();
        List<FilterEffectInfo> listFilter = new ArrayList<>();
        for (int i = 0; i < filterNames.size(); i++) {
            listFilter.add(new FilterEffectInfo(i, filterNames.get(i), "filter_" + filterNames.get(i).toLowerCase()));
        }

        mAdapterFilter = new ListFilterEffectAdapter(this, listFilter, this, true);
        mListViewFilter.setAdapter(mAdapterFilter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListViewFilter.setLayoutManager(linearLayoutManager);

        List<String> effectNames = MuvikFragmentShaderString.getEffectNames();
        List<FilterEffectInfo> listEffect = new ArrayList<>();
        for (int i = 0; i < effectNames.size(); i++) {
            listEffect.add(new FilterEffectInfo(i, effectNames.get(i), "effect_" + effectNames.get(i).toLowerCase()));
        }

        // Both adapters report taps to actionSelected through this activity, which acts only while
        // the effect tab is selected.
        mAdapterEffect = new ListFilterEffectAdapter(this, listEffect, this);
        mListViewEffect.setAdapter(mAdapterEffect);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListViewEffect.setLayoutManager(linearLayoutManager2);
        // The effect strip starts hidden; the tab handlers slide it in and out.
        mListViewEffect.setVisibility(View.GONE);
    }

    /**
     * setup onclick layout filter
     */
    private void setupLayoutFilter() {
        // Wires the four tabs: filter, effect, camera switch and 3-second recording. Each tab sets
        // currentSelect, relights the tab underlines, and hides the strip that does not belong to
        // it.
        slideInFromBottom = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom_long);
        slideOutToButtom = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_bottom_long);


        //for filter social
        layoutFilterColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentSelect = 0;
                updateLayoutFilter();

                if (mListViewEffect.getVisibility() == View.VISIBLE) {
                    mListViewEffect.startAnimation(slideOutToButtom);
                    mListViewEffect.setVisibility(View.GONE);
                }
                // The filter tab toggles its own strip: a second tap slides it back out.
                if (mListViewFilter.getVisibility() == View.GONE) {


                    mListViewFilter.startAnimation(slideInFromBottom);
                    mListViewFilter.setVisibility(View.VISIBLE);


                } else {
                    mListViewFilter.startAnimation(slideOutToButtom);
                    mListViewFilter.setVisibility(View.GONE);
                }
            }
        });

        // for effect
        layoutEffectImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                currentSelect = 1;
                updateLayoutFilter();

                if (mListViewFilter.getVisibility() == View.VISIBLE) {
                    mListViewFilter.setVisibility(View.GONE);
                    mListViewFilter.startAnimation(slideOutToButtom);
                }

                if (mListViewEffect.getVisibility() == View.GONE) {
                    mListViewEffect.setVisibility(View.VISIBLE);
                    mListViewEffect.startAnimation(slideInFromBottom);
                } else {
                    mListViewEffect.setVisibility(View.GONE);
                    mListViewEffect.startAnimation(slideOutToButtom);
                }
            }
        });

        // for switch camera
        layoutSwitchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                currentSelect = 2;
                updateLayoutFilter();

                if (mListViewFilter.getVisibility() == View.VISIBLE) {
                    mListViewFilter.setVisibility(View.GONE);
                    mListViewFilter.startAnimation(slideOutToButtom);
                }
                if (mListViewEffect.getVisibility() == View.VISIBLE) {
                    mListViewEffect.startAnimation(slideOutToButtom);
                    mListViewEffect.setVisibility(View.GONE);
                }

                mListViewEffect.setVisibility(View.GONE);
                // The switch runs only once per second; mCanPressSwitchCamera is cleared below and
                // restored by a delayed post.
                if (mCanPressSwitchCamera) {

                    // Change camera
                    if (Camera.getNumberOfCameras() > 1) {
                        if (mCameraId == 1) {
                            mCameraId = 0;

                            if (isBeauty) {
                                mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_active_disable);
                            } else {
                                mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_disable);
                            }

                        } else {
                            mCameraId = 1;

                            if (effectId == 0) {
                                if (isBeauty) {
                                    mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_active);
                                } else {
                                    mIvBeautyBtn.setImageResource(R.drawable.icon_beauty);
                                }
                            } else {
                                if (isBeauty) {
                                    mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_active_disable);
                                } else {
                                    mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_disable);
                                }
                            }


                        }

                    }
                    // The camera is published app-wide, then released and reopened at 640x480,
                    // because openCamera throws if one is still open. The preview is then attached
                    // to the renderer's SurfaceTexture; a missing renderer or camera surfaces as
                    // the NullPointerException caught below.
                    MyApplication.CAMERA_CURRENT_ID = mCameraId;
                    releaseCamera();
                    openCamera(640, 480);
                    try {
                        mCameraObj.setPreviewTexture(mRenderer.getmSurfaceTexture());
                    } catch (IOException ioe) {
                        ioe.printStackTrace();
                    } catch (NullPointerException ex) {
                        ex.printStackTrace();
                    }
                    try {
                        mCameraObj.startPreview();
                    } catch (NullPointerException ex) {

                    }

                    // The renderer's camera id and effect change on the GL thread, after the new
                    // camera has started its preview.
                    mSurfaceView.queueEvent(new Runnable() {
                        public void run() {
                            mRenderer.updateCameraId(mCameraId);
                            mRenderer.updateFilter(effectId, isBeauty);
                        }
                    });

                    if (mCanPressSwitchCamera) {
                        mCanPressSwitchCamera = false;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mCanPressSwitchCamera = true;
                            }
                        }, 1000);
                    }


                }
            }
        });

        // for 3s record
        layout3Second.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored once the song's time has run out. Otherwise it starts a fresh recording
                // or resumes a paused one after the 3-2-1 countdown.
                if (!mRecordDone) {
                    isClick3s = true;
                    mIvStatusAudio.setVisibility(View.GONE);
                    currentSelect = 3;
                    updateLayoutFilter();

                    if (mListViewFilter.getVisibility() == View.VISIBLE) {
                        mListViewFilter.setVisibility(View.GONE);
                        mListViewFilter.startAnimation(slideOutToButtom);
                    }
                    if (mListViewEffect.getVisibility() == View.VISIBLE) {
                        mListViewEffect.startAnimation(slideOutToButtom);
                        mListViewEffect.setVisibility(View.GONE);
                    }
                    // A fresh take resets both time lists and the start offset before startRecord,
                    // which runs its own countdown.
                    if (mRecordingState == RECORD_STATE_NOT_START) {
                        listTimeAudio = new ArrayList();
                        listTimeAudio.add(0);


                        listPausedTimeAudio = new ArrayList();
                        seekTimeAudio = 0;

                        if (mListViewEffect.getVisibility() == View.VISIBLE) {
                            mListViewEffect.startAnimation(slideOutToButtom);
                            mListViewEffect.setVisibility(View.GONE);
                        }
                        if (mListViewFilter.getVisibility() == View.VISIBLE) {

                            mListViewFilter.setVisibility(View.GONE);
                            mListViewFilter.startAnimation(slideOutToButtom);
                        }
                        startRecord();

                    } else if (mRecordingState == RECORD_STATE_PAUSE) {
                        if (mListViewEffect.getVisibility() == View.VISIBLE) {
                            mListViewEffect.startAnimation(slideOutToButtom);
                            mListViewEffect.setVisibility(View.GONE);
                        }
                        if (mListViewFilter.getVisibility() == View.VISIBLE) {
                            mListViewFilter.setVisibility(View.GONE);
                            mListViewFilter.startAnimation(slideOutToButtom);
                        }

                        // Coming back from preview goes through startAfterPreviewVideo, which
                        // counts down by itself; otherwise this tab shows its own countdown before
                        // resuming.
                        if (isPreviewVideo) {
                            startAfterPreviewVideo();
                        } else {
                            mCountDownText.setVisibility(View.VISIBLE);
                            // 3200 ms counted in 1000 ms ticks shows 3, 2, 1 (3200/1000, then
                            // about 2200/1000 and 1200/1000) before onFinish. The extra 200 ms
                            // makes the first digit 3 instead of 2.
                            mCountdownTimer = new CountDownTimer(3200, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    mCountDownText.setText(millisUntilFinished / 1000 + "");
                                }

                                @Override
                                public void onFinish() {
                                    android.util.Log.e("valvinor", "on finish");
                                    mCountDownText.setVisibility(View.GONE);

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            resumeRecord();
                                        }
                                    });
                                }
                            };
                            mCountdownTimer.start();

                        }

                    }
                }
            }
        });

    }

    /**
     * Only selections made while the effect tab is active are applied; filter taps just keep their
     * default names. The beauty icon updates at once, and the effect changes later on the GL
     * thread.
     */
    @Override
    public void actionSelected(final int index) {

        if (currentSelect == 1) {
            effectName = mAdapterEffect.getItem(index).getName();

            if (index > 0) {
                if (isBeauty) {
                    mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_active_disable);
                } else {
                    mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_disable);
                }
            } else {
                if (mCameraId == 1) {
                    if (isBeauty) {
                        mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_active);
                    } else {
                        mIvBeautyBtn.setImageResource(R.drawable.icon_beauty);
                    }
                } else {
                    if (isBeauty) {
                        mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_active_disable);
                    } else {
                        mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_disable);
                    }
                }

            }
            // Runs on the GL thread with its context current, which setupForBlurEffect needs for
            // glReadPixels. It does nothing if the same effect is chosen again.
            mSurfaceView.queueEvent(new Runnable() {
                public void run() {
                    if (effectId != index) {
                        int prevEffectId = effectId;
                        effectId = index;
                        // The previous blur snapshot is recycled first, so only effects 5 to 7
                        // ever hold one.
                        if (MuvikFragmentShaderString.blurBitmap != null) {
                            MuvikFragmentShaderString.blurBitmap.recycle();
                            MuvikFragmentShaderString.blurBitmap = null;
                        }

                        // Effects 5, 6 and 7 use a blurred snapshot of the frame as drawn under
                        // the previous effect, so it is captured before the renderer switches.
                        if (effectId == 5 || effectId == 6 || effectId == 7) {
                            setupForBlurEffect(prevEffectId);
                        }
                        mRenderer.updateFilter(effectId, isBeauty);
                    }
                }
            });
        }
    }

    /**
     * Reads back the region of the current frame that the previous effect showed, flips it into an
     * Android bitmap, blurs it, and stores it in the static slot the shaders use. It must run on
     * the GL thread.
     */
    private void setupForBlurEffect(int currentEffect) {
        int w = mSurfaceView.getWidth();
        int h = mSurfaceView.getHeight();
        int x = (int) mSurfaceView.getX();
        int y = (int) mSurfaceView.getY();

        int captureX, captureY, captureWidth, captureHeight;
        switch (currentEffect) {
            // Each case picks the part of the square view the previous effect showed; e.g. case 4
            // on a 1080x1080 view reads from (180,180) a 720x720 block, and case 7 a 540x540 block
            // from (270,270).
            case 0: {
                captureX = x;
                captureY = y;
                captureWidth = w;
                captureHeight = h;
            }
            break;
            case 1: {
                captureX = x;
                captureY = y;
                captureWidth = w / 2;
                captureHeight = h / 2;
            }
            break;
            case 2:
            case 3: {
                captureX = x;
                captureY = y + w / 2;
                captureWidth = w / 2;
                captureHeight = h / 2;
            }
            break;
            case 4: {
                captureX = x + w / 6;
                captureY = y + h / 6;
                captureWidth = w * 2 / 3;
                captureHeight = h * 2 / 3;
            }
            break;
            case 5: {
                // Case 5 insets by the gap between the preferred camera aspect and a square. With
                // 640x480, ratio = 0.75, deltaF = 0.125, and on 1080 px delta = 135, so an 810x810
                // block is read.
                float ratio = MyApplication.CAMERA_PREFERRED_HEIGHT * 1.0f /
                        MyApplication.CAMERA_PREFERRED_WIDTH;
                if (ratio > 1.0f) {
                    ratio = 1.0f / ratio;
                }
                float deltaF = (1.0f - ratio) / 2;
                int delta = (int) (w * deltaF);
                captureX = x + delta;
                captureY = y + delta;
                captureWidth = w - delta * 2;
                captureHeight = h - delta * 2;
            }
            break;
            case 6: {
                captureX = x + w / 8;
                captureY = y + h / 8;
                captureWidth = w * 3 / 4;
                captureHeight = h * 3 / 4;
            }
            break;
            case 7: {
                captureX = x + w / 4;
                captureY = y + h / 4;
                captureWidth = w * 1 / 2;
                captureHeight = h * 1 / 2;
            }

            break;
            default: {
                captureX = x;
                captureY = y;
                captureWidth = w;
                captureHeight = h;
            }
            break;
        }

        // One buffer receives GL's raw pixels; the other holds the same pixels reordered for
        // Bitmap.
        int bitmapBuffer[] = new int[captureWidth * captureHeight];
        int bitmapSource[] = new int[captureWidth * captureHeight];
        IntBuffer intBuffer = IntBuffer.wrap(bitmapBuffer);
        intBuffer.position(0);
        try {
            // glReadPixels returns rows from the bottom up, with bytes R,G,B,A that a
            // little-endian device packs into an int as 0xAABBGGRR.
            GLES20.glReadPixels(captureX, captureY, captureWidth, captureHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, intBuffer);
            int offset1, offset2;
            for (int i = 0; i < captureHeight; i++) {
                offset1 = i * captureWidth;
                // Row i is written to row h-1-i to turn GL's bottom-up order into the top-down
                // order Bitmap expects.
                offset2 = (captureHeight - i - 1) * captureWidth;
                for (int j = 0; j < captureWidth; j++) {
                    int texturePixel = bitmapBuffer[offset1 + j];
                    int blue = (texturePixel >> 16) & 0xff;
                    int red = (texturePixel << 16) & 0x00ff0000;
                    // Swapping the red and blue bytes while keeping alpha and green turns
                    // 0xAABBGGRR into Bitmap's 0xAARRGGBB.
                    int pixel = (texturePixel & 0xff00ff00) | red | blue;
                    bitmapSource[offset2 + j] = pixel;
                }
            }
        } catch (GLException e) {
            MuvikFragmentShaderString.blurBitmap = null;
        }

        // The blur radius is 5% of the captured width, so 810 px gives 40.
        int blurRadius = captureWidth * 5 / 100;
        int outBitmap[] = BlurUtils.blur(bitmapSource, captureWidth, captureHeight, blurRadius, 4);
        MuvikFragmentShaderString.blurBitmap = Bitmap.createBitmap(outBitmap,
                captureWidth, captureHeight, Bitmap.Config.ARGB_8888);
    }

    /**
     * The selected tab's underline turns white and the others grey, matching currentSelect.
     */
    private void updateLayoutFilter() {
        if (currentSelect == 0) {
            lineIconFilter.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            lineIconFilter.setBackgroundColor(Color.parseColor("#757575"));
        }
        if (currentSelect == 1) {
            lineIconEffect.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            lineIconEffect.setBackgroundColor(Color.parseColor("#757575"));
        }
        if (currentSelect == 2) {
            lineIconSwitchCamera.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            lineIconSwitchCamera.setBackgroundColor(Color.parseColor("#757575"));
        }
        if (currentSelect == 3) {
            line3Second.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            line3Second.setBackgroundColor(Color.parseColor("#757575"));
        }
    }
    ////// END Image Filter Video Recorder////

    private void initDataToSeekbar() {
        // Builds alternating coloured and black progress segments as percentages of totalSpan.
        // Each red span is followed by a 10-unit black marker, and the first red one is shortened
        // by the marker's width: 12.67, 0.67, 20, 0.67, 26.67, 0.67, 10, 0.67, which adds up to
        // 72%.
        progressItemList = new ArrayList<>();

        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = ((redSpan - markSpan) / totalSpan) * 100;
        Log.i("Mainactivity", "" + mProgressItem.progressItemPercentage);
        mProgressItem.color = R.color.red;
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = (markSpan / totalSpan) * 100;
        Log.i("Mainactivity", "" + mProgressItem.progressItemPercentage);
        mProgressItem.color = R.color.black;
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = (blueSpan / totalSpan) * 100;
        mProgressItem.color = R.color.red;
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = (markSpan / totalSpan) * 100;
        Log.i("Mainactivity", "" + mProgressItem.progressItemPercentage);
        mProgressItem.color = R.color.black;
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = (greenSpan / totalSpan) * 100;
        mProgressItem.color = R.color.red;
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = (markSpan / totalSpan) * 100;
        Log.i("Mainactivity", "" + mProgressItem.progressItemPercentage);
        mProgressItem.color = R.color.black;
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = (yellowSpan / totalSpan) * 100;
        mProgressItem.color = R.color.red;
        progressItemList.add(mProgressItem);

        mProgressItem = new ProgressItem();
        mProgressItem.progressItemPercentage = (markSpan / totalSpan) * 100;
        Log.i("Mainactivity", "" + mProgressItem.progressItemPercentage);
        mProgressItem.color = R.color.black;
        progressItemList.add(mProgressItem);


        mProgressView.initData(progressItemList);
        mProgressView.invalidate();
    }

    private void populateSoundList() {
    }

    /**
     * Shows cached suggestions when there are any; the loading spinner is hidden either way.
     */
    private void showSuggestionFromCache() {
        List<AudioEntity> audioList = retrieveCacheSuggestionAudio();
        if (audioList != null) {
            showSuggestionAudio(audioList, true);
        }

        mLoadAudioProgress.setVisibility(View.GONE);
    }

    private void showSuggestionAudio(List<AudioEntity> audios, boolean isCache) {
    }


    /**
     * The song may be absent (null), and with no event id eventID stays -1.
     */
    private void loadIntent() {
        mSelectedAudioFile = (AudioEntity) getIntent().getSerializableExtra("audio_entity");
        mWithAudio = getIntent().getBooleanExtra("key_with_audio", false);
        eventID = getIntent().getLongExtra("audio_event", -1);
    }

    /**
     * Search box; pressing Enter in it runs doSearch with its text.
     */
    @Bind(R.id.text_search)
    EditText mSearchInput;

    /**
     * Set when the caller passes a song; onResume then marks the recording as started from another
     * screen.
     */
    private boolean mWithAudio;

    private void loadViews() {
        // Layout for Recorder

        setContentView(R.layout.activity_new_media_recorder);
        ButterKnife.bind(this);

        /*process layout height */
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        int heightScrollView = (int) getResources().getDimension(R.dimen.height_scroll_view_lyric);
        // The tap area covers the square preview minus the lyric strip, e.g. a 1080 px screen with
        // a 300 px strip gives 780 px, aligned to the bottom.
        int heightLayout = width - heightScrollView;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, heightLayout);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mRlLyricClickBottom.setLayoutParams(layoutParams);
        mRlLyricClickBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // During a 3-second start that is not paused, a tap only hides the play icon and
                // leaves the song alone.
                if (isClick3s && !mPaused) {
                    mIvStatusAudio.setVisibility(View.INVISIBLE);
                } else {
                    try {
                        if (!isStartRecorrd) {
                            // One child means showLyric has added its lyric view, i.e. a song is
                            // loaded; only then does a tap toggle pause and resume.
                            if (mLrcLayout.getChildCount() == 1) {
                                if (!isPauseAudio) {
                                    mIvStatusAudio.setVisibility(View.VISIBLE);
                                    isPauseAudio = true;
                                    if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
                                        mAudioPlayer.pause();
                                        // The position is read after pausing, so resuming seeks
                                        // back to where the song stopped.
                                        currentAudioPos = mAudioPlayer.getCurrentPosition();
                                    }
                                } else {
                                    mIvStatusAudio.setVisibility(View.INVISIBLE);
                                    isPauseAudio = false;
                                    if (mAudioPlayer != null && !mAudioPlayer.isPlaying()) {
                                        mAudioPlayer.seekTo(currentAudioPos);
                                        mAudioPlayer.start();
                                    }
                                }
                            } else {
                                mIvStatusAudio.setVisibility(View.INVISIBLE);
                                isPauseAudio = false;
                            }
                        }
                    } catch (Exception ex) {
                        mIvStatusAudio.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });

        mLLTest.setVisibility(View.GONE);
        mLLTestBitrate.setVisibility(View.GONE);
        mLlTestEncode.setVisibility(View.GONE);

        // The record button looks disabled until prepareToRecord loads a song and switches it to
        // the record image.
        mRecordController.setBackgroundResource(R.drawable.btn_start_disable);
        mRecordController.setOnClickListener(this);
        mCancelRecordButton.setOnClickListener(this);
        mIvHideLyric.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLrcLayout.getVisibility() == View.VISIBLE) {
                    mLrcLayout.setVisibility(View.INVISIBLE);
                } else {
                    mLrcLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        mIvBeautyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Beauty only applies to the front camera with no effect, so taps in any other
                // case are ignored.
                if (effectId > 0 || mCameraId == 0) {
                    return;
                }

                if (isBeauty) {
                    isBeauty = false;
                    mIvBeautyBtn.setImageResource(R.drawable.icon_beauty);
                } else {
                    isBeauty = true;
                    mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_active);
                }
                mSurfaceView.queueEvent(new Runnable() {
                    public void run() {
                        mRenderer.updateFilter(effectId, isBeauty);
                    }
                });
            }
        });

        initSurfaceView();

        mSurfaceView.getHolder().addCallback(this);
        mMainHandler = new MainHandler(this);
        // Part files from earlier sessions are deleted so they cannot be merged with the new
        // numbering.
        clearTempDirectory();
    }

    /**
     * list() returns null when the directory is missing or unreadable. File.delete removes only
     * files and empty subdirectories.
     */
    private void clearTempDirectory() {
        File f = new File(StorageUtils.getTempVideoStorageDirectory());
        String[] myFiles = f.list();
        if (myFiles != null) {
            try {
                for (int i = 0; i < myFiles.length; i++) {
                    File myFile = new File(f, myFiles[i]);
                    myFile.delete();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The preview is a square as wide as the screen, so the bottom controls start at y = width and
     * the sound panel 20 dp below it; e.g. 1080 px at density 3 puts it at 1140.
     */
    private void initSurfaceView() {
        int w = DeviceUtils.getScreenWidth(this);
        int i = w * 4 / 3;
        float density = getResources().getDisplayMetrics().density;
        ((RelativeLayout.LayoutParams) mBottomLayout.getLayoutParams()).topMargin = w;
        ((RelativeLayout.LayoutParams) mSoundLayout.getLayoutParams()).topMargin = (int) (20 * density) + w;
    }

    private void initMediaRecorder() {
    }


    /**
     * Shows the suggestion panel and loads suggestions. A non-empty result fills the horizontal
     * top list and then loadData fills the full list; an empty one is routed to onFailure, which
     * does nothing.
     */
    private void openLayoutSearchAudio() {
        mRecommendLayout.setVisibility(View.VISIBLE);
        mAudioLoader = new AudioLoader(this, ServiceEndpoint.GET_SUGGESTION_AUDIOS, new OnProcessDoneListener<List<AudioEntity>>() {
            @Override
            public void onSuccess(List<AudioEntity> data) {
                if (data.size() > 0) {
                    Log.d(TAG, "GET_SUGGESTION_AUDIOS");
                    listAudioTops = data;

                    listSoundTopAdapter = new ListSoundTopAdapter(NewMediaRecorderActivity.this, data, 1);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(NewMediaRecorderActivity.this);
                    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                    mListSoundTop.setLayoutManager(linearLayoutManager);
                    mListSoundTop.setAdapter(listSoundTopAdapter);

                    loadData();
                } else {
                    Log.d(TAG, "GET_SUGGESTION_AUDIOS");
                    onFailure("");
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
        mAudioLoader.execute();
    }

    private ListSoundAllRecorderAdapter mSearchAdapter;
    private AudioLoader mAudioLoader;
    private AudioEntity mSearchAudioFile;
    private List<AudioEntity> listAudioTops;
    private List<AudioEntity> listAudioAlls;
    private ListSoundTopAdapter listSoundTopAdapter;
    @Bind(R.id.close_audio_recommend)
    ImageView mCloseAudioRecommend;
    @Bind(R.id.image_open_audio_recommend)
    ImageView mOpenAudioRecommend;

    /**
     * Wires the suggestion panel. The open button reloads suggestions after 100 ms, the clear
     * button empties the query and reloads the hot list, the close button stops every preview and
     * leaves, and Enter runs a search.
     */
    private void setupSearchAudio() {

        mOpenAudioRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openLayoutSearchAudio();
                    }
                }, 100);
            }
        });

        mClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSearchInput.getText().clear();
                mClearButton.setVisibility(View.GONE);
                loadData();
            }
        });

        mCloseAudioRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSearchAdapter != null) {
                    mSearchAdapter.stopAudio();
                }
                myApp.stopAudio();
                AppNavigation.goToMain(NewMediaRecorderActivity.this);
            }
        });

        mSearchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;

                // Only the key-down of Enter counts, so one press does not search twice. With no
                // connection a toast is shown but the search is still tried. An empty query is
                // ignored yet still consumes the key.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Hide keyboard
                    Util.hideKeyboard(NewMediaRecorderActivity.this);

                    if (!Util.isConnectingToInternet(NewMediaRecorderActivity.this)) {
                        NotificationUtils.showToast(NewMediaRecorderActivity.this,
                                getString(R.string.no_internet_connection));
                    }

                    // Do search
                    String query = mSearchInput.getText().toString();
                    if (!query.isEmpty()) {
                        mClearButton.setVisibility(View.VISIBLE);
                        doSearch(query);
                    }

                    handled = true;
                }

                return handled;
            }
        });
    }

    /**
     * Fills the endpoint template: {KEY} becomes the URL-encoded query and {UID} the user id. The
     * results replace the full list; failures are ignored.
     */
    private void doSearch(String query) {
        Log.d(TAG, "---- Query: " + query);
        // Search music
        AudioLoader mLoader =
                new AudioLoader(this,
                        ServiceEndpoint.GET_SEARCH_AUDIO.replace("{KEY}", Uri.encode(query))
                                .replace("{UID}", mApp.getUserProfile().getId()),
                        new OnProcessDoneListener<List<AudioEntity>>() {
                            @Override
                            public void onSuccess(List<AudioEntity> data) {
                                populateListAudio(data);
                            }

                            @Override
                            public void onFailure(String message) {

                            }
                        });
        mLoader.execute();

    }


    /**
     * Loads the hot list with fixed {LAST} and {LENGTH} values. An empty result leaves the current
     * list in place; a failure shows the no-internet layout.
     */
    private void loadData() {
        AudioLoader mLoader =
                new AudioLoader(this,
                        ServiceEndpoint.GET_EXPLORE_HOT_AUDIOS.replace("{UID}", mApp.getUserProfile().getId())
                                .replace("{LAST}", "-2.0")
                                .replace("{LENGTH}", "99"),
                        new OnProcessDoneListener<List<AudioEntity>>() {
                            @Override
                            public void onSuccess(List<AudioEntity> data) {
                                if (data != null && data.size() > 0) {
                                    populateListAudio(data);
                                }
                            }

                            @Override
                            public void onFailure(String message) {
                                showNoInternetLayout();
                            }
                        });
        mLoader.execute();
    }

    /**
     * Lets code outside the activity post the WHAT_CLICK_* codes to mHandler.
     */
    public Handler getHandler() {
        return mHandler;
    }

    /**
     * The click handlers read listAudioAlls, so the field is replaced together with the new
     * adapter.
     */
    private void populateListAudio(List<AudioEntity> data) {
        listAudioAlls = data;
        mSearchAdapter = new ListSoundAllRecorderAdapter(this, R.layout.list_sound_item_recorder, listAudioAlls, 1);
        mSearchList.setAdapter(mSearchAdapter);
    }


    /**
     * Forces an update if the store reports a newer version code, then restores state. After a
     * preview it keeps the camera and paused progress; otherwise it picks a camera, creates the
     * renderer once, or resets its part numbering. The GL view is resumed last, and the preview
     * size and current effect are then sent to the renderer on the GL thread.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            int verCode = pInfo.versionCode;
            String versionName = pInfo.versionName;
            if (myApp.getStoreConfig() != null) {
                int currentVersition = myApp.getStoreConfig().getCurrVersion();
                if (currentVersition > verCode) {
                    DialogUtils.showDialogForceupdate(this, pInfo.packageName);
                }
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A missing own package means the version check cannot run, so the screen closes.
            finish();
        } catch (Exception e) {
        }


        // Coming back from anywhere except preview hides the preview and delete buttons, because
        // onPause has just cancelled the parts.
        if (mPaused && !clickReview) {
            clickReview = false;
            if (mPreviewButton.getVisibility() == View.VISIBLE) {
                mPreviewButton.setVisibility(View.GONE);
            }
            if (mDeleteButton.getVisibility() == View.VISIBLE) {
                mDeleteButton.setVisibility(View.GONE);
            }
        }
        clickReview = false;
        if (flagRecordDone == 1) {
            mRecordDone = true;
        }
        mCanPressRecord = true;
        if (mWithAudio) {
            recordFromAnotherScreen = true;
        }

        if (mWithAudio && mSelectedAudioFile != null) {
            Log.d(TAG, "onResume: 1");
            mWithAudio = false;
        }
        Log.d(TAG, "onResume: 2");


        // The camera is chosen again only when not returning from preview: front if available,
        // else the first camera.
        if (!isPreviewVideo) {
            //open camera

            mCameraId = -1;
            if (Util.isFrontCameraAvailable()) {
                mCameraId = 1;
            } else {
                if (Camera.getNumberOfCameras() > 0) {
                    mCameraId = 0;
                }
            }
            // No camera at all: the toast is shown and onResume returns early, so no renderer is
            // created and the GL view is not resumed.
            if (mCameraId == -1) {
                NotificationUtils.showToast(this, "Máy bạn không hỗ trợ camera!");
                return;
            }
            MyApplication.CAMERA_CURRENT_ID = mCameraId;
        }


        openCamera(640, 480);
        if (isPreviewVideo) {

            // Back from preview the session is still paused; progress returns to the recorded
            // total, e.g. 6000*100/20300 = 29.
            mRecordingState = RECORD_STATE_PAUSE;
            mProgressView.setProgress((int) (mPausedTime * 100 / mRecordDuration));
            mProgressView.invalidate();
            // If the song's time had run out, the record button stays disabled and the user can
            // only preview or delete.
            if (flagRecordDone == 1) {

                mRecordController.setEnabled(false);
                mRecordController.setBackgroundResource(R.drawable.btn_start_disable);
            }

            mRenderer.restartPart(currentPart);

        } else {
            // setEGLContextClientVersion must come before setRenderer, and RENDERMODE_WHEN_DIRTY
            // means a frame is drawn only when onFrameAvailable calls requestRender.
            if (mRenderer == null) {
                mCameraHandler = new CameraHandler2(this);
                mSurfaceView.setEGLContextClientVersion(2);
                mRenderer = new CameraGLSurfaceRenderer(this, mCameraHandler, mCameraId, this);
                mSurfaceView.setRenderer(mRenderer);
                mSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
            } else {
                mSurfaceView.queueEvent(new Runnable() {
                    public void run() {
                        // Later resumes reuse the renderer and restart its file numbering at part
                        // 0, since onPause cancelled the parts.
                        mRenderer.resetOutputFile();
                    }
                });
            }
            updateStatusMenuFilterEffect(true);
        }

        // The effect is sent again 200 ms later, after the GL thread has been resumed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // update filter when resume
                mSurfaceView.queueEvent(new Runnable() {
                    public void run() {
                        mRenderer.updateFilter(effectId, isBeauty);
                    }
                });
            }
        }, 200);

        mPaused = false;
        mSurfaceView.onResume();
        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // The size read by openCamera is applied on the GL thread, queued after onResume
                // so the GL thread is running.
                mRenderer.setCameraPreviewSize(mCameraPreviewWidth, mCameraPreviewHeight);
            }
        });
        mListViewFilter.setVisibility(View.GONE);
        mListViewEffect.setVisibility(View.GONE);
    }

    /**
     * Opens the camera with a 640x480 preview.
     * <p/>
     * Sets mCameraPreviewWidth and mCameraPreviewHeight to the actual width/height of the preview.
     */
    private void openCamera(int desiredWidth, int desiredHeight) {
        // dont need request permission on version < 23
        if (Build.VERSION.SDK_INT < 23 || ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            // Throws if a camera is still open, so callers must releaseCamera first. Without
            // camera permission on Android 6+, nothing opens and mCameraObj stays null.
            if (mCameraObj != null) {
                throw new RuntimeException("camera already initialized");
            }
            try {
                mCameraObj = Camera.open(mCameraId);
                if (mCameraObj == null) {
                    Log.d(TAG, "No front-facing camera found; opening default");
                    // The no-argument open falls back to the first back-facing camera and returns
                    // null if there is none.
                    mCameraObj = Camera.open();    // opens first back-facing camera
                }
                if (mCameraObj == null) {
                    throw new RuntimeException("Unable to open camera");
                }

                Camera.Parameters parms = mCameraObj.getParameters();
                if (parms.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parms.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }
                // The desired size arguments are not used; CameraUtils is asked for a preview size
                // near 640x480.
                CameraUtils.choosePreviewSize(parms, 640, 480);
                // Give the camera a hint that we're recording video.  This can have a big
                // impact on frame rate.
                parms.setRecordingHint(true);
                // leave the frame rate set to default
                mCameraObj.setParameters(parms);

                int[] fpsRange = new int[2];
                Camera.Size mCameraPreviewSize = parms.getPreviewSize();
                parms.getPreviewFpsRange(fpsRange);
                Log.i("PictureSize", "Supported Size. Width: " + fpsRange[0] + "___" + fpsRange[1]);
                // The preview size the camera actually accepted, later sent to the renderer in
                // onResume.
                mCameraPreviewWidth = mCameraPreviewSize.width;
                mCameraPreviewHeight = mCameraPreviewSize.height;


            } catch (Exception ex) {
                ex.printStackTrace();

                // Only this exact message on Android versions before 6 gets the dialog; its OK
                // button stops audio and opens the main screen.
                if ("Fail to connect to camera service".equals(ex.getMessage()) && Build.VERSION.SDK_INT < 23) {
                    LayoutInflater li = LayoutInflater.from(this);
                    View promptsView = li.inflate(R.layout.alert_cannot_access_camera, null);
                    final AlertDialog dialog = new AlertDialog.Builder(this).create();
                    final Button btnOk = (Button) promptsView
                            .findViewById(R.id.btnOk);
                    final Button btnCancel = (Button) promptsView
                            .findViewById(R.id.btnCancel);
                    btnOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mSearchAdapter != null) {
                                mSearchAdapter.stopAudio();
                            }
                            myApp.stopAudio();
                            AppNavigation.goToMain(NewMediaRecorderActivity.this);
                            dialog.dismiss();
                        }
                    });

                    dialog.setView(promptsView);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.show();
                } else {
                    // For other errors, if the camera did open, the parameters are retried with a
                    // fixed 640x480 preview and any second failure is only logged.
                    if (mCameraObj != null) {
                        try {
                            Camera.Parameters parms = mCameraObj.getParameters();
                            if (parms.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                                parms.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                            }
                            parms.setPreviewSize(640, 480);
                            // Give the camera a hint that we're recording video.  This can have a big
                            // impact on frame rate.
                            parms.setRecordingHint(true);
                            // leave the frame rate set to default
                            mCameraObj.setParameters(parms);

                            int[] fpsRange = new int[2];
                            Camera.Size mCameraPreviewSize = parms.getPreviewSize();
                            parms.getPreviewFpsRange(fpsRange);
                            mCameraPreviewWidth = mCameraPreviewSize.width;
                            mCameraPreviewHeight = mCameraPreviewSize.height;
                        } catch (Exception exx) {
                            exx.printStackTrace();
                        }
                    }


                }
            }
        }

    }

    /**
     * Same sequence as openCamera but uses the requested size, skips the permission check and lets
     * every exception propagate.
     */
    private void openCameraOld(int desiredWidth, int desiredHeight) {
        if (mCameraObj != null) {
            throw new RuntimeException("camera already initialized");
        }

        mCameraObj = Camera.open(mCameraId);
        if (mCameraObj == null) {
            Log.d(TAG, "No front-facing camera found; opening default");
            mCameraObj = Camera.open();    // opens first back-facing camera
        }
        if (mCameraObj == null) {
            throw new RuntimeException("Unable to open camera");
        }

        Camera.Parameters parms = mCameraObj.getParameters();
        if (parms.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parms.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        CameraUtils.choosePreviewSize(parms, desiredWidth, desiredHeight);

        // Give the camera a hint that we're recording video.  This can have a big
        // impact on frame rate.
        parms.setRecordingHint(true);

        // leave the frame rate set to default
        mCameraObj.setParameters(parms);

        int[] fpsRange = new int[2];
        Camera.Size mCameraPreviewSize = parms.getPreviewSize();
        parms.getPreviewFpsRange(fpsRange);
        mCameraPreviewWidth = mCameraPreviewSize.width;
        mCameraPreviewHeight = mCameraPreviewSize.height;
    }

    /**
     * Cancels the session without deleting part files and stops the progress loop, countdown and
     * progress display. The camera is released before the GL view pauses. The renderer is told it
     * is pausing through a queued event placed before mSurfaceView.onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d("onPause", "Release Object");
        cancelRecord(false);
        hideProgress();
        mHandler.removeMessages(HANDLE_INVALIDATE_PROGRESS);
        mRecordingState = RECORD_STATE_NOT_START;

        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
            mCountdownTimer = null;
        }

        if (mProgressView != null) {
            mProgressView.setProgress(0);
        }

        mCountDownText.setVisibility(View.GONE);
        mAudioNameText.setVisibility(View.INVISIBLE);
        mPaused = true;
        // Give the camera back to the application for normal use.
        Log.d(TAG, "onPause -- releasing camera");
        releaseCamera();

        mSurfaceView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // Tell the renderer that it's about to be paused so it can clean up.
                mRenderer.notifyPausing();
            }
        });
        mSurfaceView.onPause();
        Log.d(TAG, "onPause complete");
    }

    @Override
    public void onDestroy() {
        // The orientation listener was enabled in onCreate and must be disabled before the
        // activity goes away.
        orientationManager.disable();
        super.onDestroy();
    }

    /**
     * The field is cleared so a later openCamera does not throw "already initialized".
     */
    private void releaseCamera() {
        if (mCameraObj != null) {
            mCameraObj.stopPreview();
            mCameraObj.release();
            mCameraObj = null;
        }
    }
    private void shutdownRenderThread() {
        if (mRenderer != null) {
            mRenderer = null;
        }
    }


    // Surface holder for recording encoding
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first holder is kept in the static field; surfaceDestroyed clears it.
        Log.d("valvinor", "surfaceCreated holder=" + holder + " (static=" + sSurfaceHolder + ")");
        if (sSurfaceHolder == null) {
            sSurfaceHolder = holder;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.d("valvinor", "surfaceChanged fmt=" + format + " size=" + width + "x" +
                height + " holder=" + holder);
        // Size changes are forwarded only while a RenderThread exists; otherwise they are ignored.
        if (mRenderThread != null) {
            RenderHandler rh = mRenderThread.getHandler();
            rh.sendSurfaceChanged(format, width, height);
        } else {
            Log.d("valvinor", "Ignoring surfaceChanged");
            return;
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {


        // The render thread is told before the holder reference is dropped, so it can release its
        // window surface.
        if (mRenderThread != null) {
            RenderHandler rh = mRenderThread.getHandler();
            rh.sendSurfaceDestroyed();
        }

        Log.d("valvinor", "surfaceDestroyed holder=" + holder);
        sSurfaceHolder = null;


    }

    /**
     * Render thread that draws the camera preview onto a window surface and feeds the
     * frames to the video encoder.
     */
    private static class RenderThread extends Thread
            implements SurfaceTexture.OnFrameAvailableListener {

        /**
         * Encoder states that draw() reconciles with mStartRecording. OFF means idle, ON means
         * encoding, RESUMED means swap the shared context, OFF_TEMPORARY means close the part
         * without completion, and CANCEL means close it silently.
         */
        private static final int RECORDING_OFF = 0;
        private static final int RECORDING_ON = 1;
        private static final int RECORDING_RESUMED = 2;
        private static final int RECORDING_OFF_TEMPORARY = 3;
        private static final int RECORDING_CANCEL = 4;

        private Camera mCamera;
        private int mCameraPreviewWidth;
        private CameraHelper mCameraHelper;

        private EglCore mEglCore;
        private WindowSurface mWindowSurface;
        private SurfaceTexture mCameraTexture;              // receives the output from the camera preview
        private int mWindowSurfaceWidth;
        private int mWindowSurfaceHeight;

        // Orthographic projection matrix for displayed rects.
        private float[] mDisplayProjectionMatrix = new float[16];

        private Texture2dProgram mTexProgram;

        /**
         * Geometry percentages, changed through RenderHandler messages; each change recomputes the
         * sprite geometry.
         */
        private int mZoomPercent = DEFAULT_ZOOM_PERCENT;
        private int mSizePercent = DEFAULT_SIZE_PERCENT;
        private int mRotatePercent = DEFAULT_ROTATE_PERCENT;
        private float mPosX, mPosY;

        // This shares the state object between threads, so it must be
        // accessed carefully.
        private volatile RenderHandler mHandler;

        /**
         * mStartRecording is what callers ask for and mRecordingStatus is what the encoder is
         * doing; the next draw() brings them into line.
         */
        private boolean mStartRecording = false;
        private int mRecordingStatus;
        private int mTextureId;
        private ScaledDrawable2d mRectDrawable;
        private Sprite2d mRect;
        private int mCameraId;
        private long mCurrentMillies;
        /**
         * Current part index. The output file is "<millis>_<mKey>.mp4" in the temp video
         * directory, e.g. "<millis>_2.mp4" for the third part.
         */
        private int mKey;
        private File currentOutputFile;
        private SquareTextureMovieEncoder mVideoEncoder;

        public SquareTextureMovieEncoder getVideoEncoder() {
            return mVideoEncoder;
        }

        private OnRecordingComplete mOnRecordingComplete;
        private GPUImage mGPUImage;
        private MainHandler mMainHandler;
        private Context context;

        /**
         * Starts a new session: part 0 with the current time as the file-name stamp.
         */
        public RenderThread(Context context, GPUImage gPUImage, MainHandler handler, OnRecordingComplete listener, int cameraId) {
            this.context = context;
            mGPUImage = gPUImage;
            mCameraHelper = new CameraHelper(context);
            mMainHandler = handler;
            mKey = 0;
            mCurrentMillies = System.currentTimeMillis();
            currentOutputFile = new File(
                    StorageUtils.getTempVideoStorageDirectory(), this.mCurrentMillies + "_" + this.mKey + ".mp4");
            mOnRecordingComplete = listener;
            mCameraId = cameraId;
            mRectDrawable = new ScaledDrawable2d(Drawable2d.Prefab.FULL_RECTANGLE, mCameraId);
            mRect = new Sprite2d(mRectDrawable);
            mVideoEncoder = new SquareTextureMovieEncoder(mCameraId);
        }

        /**
         * Continues an earlier session, reusing its time stamp and part index so new parts follow
         * the existing file names.
         */
        public RenderThread(Context context, GPUImage gPUImage, MainHandler handler, OnRecordingComplete listener,
                            int cameraId, long oldMilisecond, int part) {
            this.context = context;
            mCameraHelper = new CameraHelper(context);

            mGPUImage = gPUImage;
            mMainHandler = handler;
            mKey = part;
            mCurrentMillies = oldMilisecond;
            currentOutputFile = new File(
                    StorageUtils.getTempVideoStorageDirectory(), mCurrentMillies + "_" + mKey + ".mp4");
            mOnRecordingComplete = listener;
            mCameraId = cameraId;
            mRectDrawable = new ScaledDrawable2d(Drawable2d.Prefab.FULL_RECTANGLE, mCameraId);
            mRect = new Sprite2d(mRectDrawable);
            mVideoEncoder = new SquareTextureMovieEncoder(mCameraId);
        }

        /**
         * Gives the new camera id to both the drawable and the encoder, so the screen and the
         * recording use the same camera.
         */
        private void initWithCameraId() {
            mRectDrawable.setCameraId(mCameraId);
            mVideoEncoder.setCameraId(mCameraId);
        }


        /**
         * Moves to the next part's file name without creating the file.
         */
        private void updateOutputFile() {
            mKey++;
            this.currentOutputFile = new File(
                    StorageUtils.getTempVideoStorageDirectory(), mCurrentMillies + "_" + mKey + ".mp4");
        }

        /**
         * Putting the status back to OFF makes the next draw() start a new encoder on the current
         * output file.
         */
        public void setStartRecording(boolean isRecord) {
            mRecordingStatus = RECORDING_OFF;
            this.mStartRecording = isRecord;
        }

        /**
         * The next draw() stops the encoder without calling the completion callback. The file name
         * moves on now, so resuming writes part n+1: pausing in part 0 leaves mKey at 1 and the
         * next file "<millis>_1.mp4".
         */
        public void pauseRecording() {
            this.mStartRecording = false;
            mRecordingStatus = RECORDING_OFF_TEMPORARY;
            updateOutputFile();
        }

        public void resumeRecording() {
            mRecordingStatus = RECORDING_OFF;
            this.mStartRecording = true;
        }

        /**
         * The status stays ON, so the next draw() stops the encoder and calls onRecordComplete.
         */
        public void stopRecording() {
            this.mStartRecording = false;
        }


        public File getOutputFile() {
            return this.currentOutputFile;
        }

        public int getCameraId() {
            return this.mCameraId;
        }


        public long getCurrentMillies() {
            return mCurrentMillies;
        }

        public int getCurrentPart() {
            return mKey;
        }


        @Override
        public void run() {
            // The looper and handler exist before mReady is signalled, so a caller returning from
            // waitUntilReady can use getHandler at once.
            Looper.prepare();
            mHandler = new RenderHandler(this);
            synchronized (mStartLock) {
                mReady = true;
                mStartLock.notify();    // signal waitUntilReady()
            }
            // Init GL
            mEglCore = new EglCore(null, 0);
            openCamera(REQ_CAMERA_WIDTH, REQ_CAMERA_HEIGHT, REQ_CAMERA_FPS);
            // Blocks here processing RenderHandler messages until shutdown quits the looper; the
            // releases below then run on this same thread.
            Looper.loop();
            Log.d("valvinor", "looper quit");
            releaseCamera();
            releaseGl();
            mEglCore.release();


            synchronized (mStartLock) {
                mReady = false;
            }
        }

        /**
         * Waits until the render thread is ready to receive messages.
         * <p/>
         * Call from the UI thread.
         */
        public void waitUntilReady() {
            synchronized (mStartLock) {
                // The loop guards against spurious wakeups; it only leaves once run() has set
                // mReady.
                while (!mReady) {
                    try {
                        mStartLock.wait();
                    } catch (InterruptedException ie) { /* not expected */ }
                }
            }
        }


        /**
         * Stops any encoding, then quits the looper so run() continues into its release code.
         */
        private void shutdown() {

            Log.d("valvinor", "shutdown");
            if (mVideoEncoder != null) {
                // Stop recording
                mVideoEncoder.stopRecording();
            }

            Looper.myLooper().quit();
        }

        public RenderHandler getHandler() {
            return mHandler;
        }

        /**
         * Guards mReady, the flag set by run() and waited on by waitUntilReady.
         */
        private Object mStartLock = new Object();
        private boolean mReady = false;

        /**
         * Creates the window surface, the texture program and the camera texture.
         */
        private void surfaceAvailable(SurfaceHolder holder, boolean newSurface) {
            // The window surface must be made current before any GL call; the camera texture is
            // then bound to a new external texture id that the sprite draws from.
            try {
                Surface surface = holder.getSurface();
                mWindowSurface = new WindowSurface(mEglCore, surface, false);
                mWindowSurface.makeCurrent();
                // Programs
                mTexProgram = new Texture2dProgram();
                // A 3x3 kernel with 5 in the centre and -1 on its four neighbours; its weights add
                // up to 1.
                float vmkfilter[] = new float[9];
                vmkfilter[0] = 0;
                vmkfilter[1] = -1.0f;
                vmkfilter[2] = 0;
                vmkfilter[3] = -1.0f;
                vmkfilter[4] = 5f;
                vmkfilter[5] = -1.0f;
                vmkfilter[6] = 0;
                vmkfilter[7] = -1.0f;
                vmkfilter[8] = 0;

                mTextureId = mTexProgram.createTextureObject();
                mCameraTexture = new SurfaceTexture(mTextureId);
                mRect.setTexture(mTextureId);

                if (!newSurface) {
                    // This Surface was established on a previous run, so no surfaceChanged()
                    // message is forthcoming.  Finish the surface setup now.
                    mWindowSurfaceWidth = mWindowSurface.getWidth();
                    // Both sizes take the width, so the viewport and projection are square; the
                    // real height is passed on only to centre the sprite.
                    mWindowSurfaceHeight = mWindowSurface.getWidth();
                    finishSurfaceSetup(mWindowSurface.getHeight());
                }

                // The frame listener is attached last, after the texture and window surface exist
                // for frameAvailable to use.
                mCameraTexture.setOnFrameAvailableListener(this);
            } catch (Exception ne) {
                ne.printStackTrace();
            }

        }

        /**
         * Releases the window surface and the texture program, and detaches the EGL context.
         */
        private void releaseGl() {
            // The EGL context is detached after the surface and program are released, so EglCore
            // can be released later in run().
            GlUtil.checkGlError("releaseGl start");

            if (mWindowSurface != null) {
                mWindowSurface.release();
                mWindowSurface = null;
            }
            if (mTexProgram != null) {
                mTexProgram.release();
                mTexProgram = null;
            }
            GlUtil.checkGlError("releaseGl done");

            mEglCore.makeNothingCurrent();

        }


        /**
         * Handles changes to the size of the underlying surface.  Adjusts any GL viewports,
         * projection matrices, etc.  Also causes the camera preview image to be drawn.
         * <p/>
         * Will be called on the render thread.
         */
        private void surfaceChanged(int width, int height) {
            Log.d("valvinor", "RenderThread surfaceChanged " + height + "x" + height);
            // As in surfaceAvailable, the drawing area is width x width, and the real height only
            // positions the sprite.
            mWindowSurfaceWidth = width;
            mWindowSurfaceHeight = width;
            finishSurfaceSetup(height);
        }

        /**
         * Handles the surfaceDestroyed message.
         * <p/>
         * Will be called on the render thread.
         */
        private void surfaceDestroyed() {
            releaseGl();
        }

        /**
         * Sets up anything that depends on the window size.
         */
        private void finishSurfaceSetup(int actualHeight) {
            // Sets the viewport and an orthographic projection with (0,0) at the lower left,
            // centres the sprite, then starts the camera preview on the texture. With 1080 wide
            // and 1920 actual height the viewport is 1080x1080 and the sprite centre is (540,
            // 960).
            int width = mWindowSurfaceWidth;
            int height = mWindowSurfaceHeight;
            Log.d("valvinor", "finishSurfaceSetup size=" + width + "x" + height +
                    " camera=" + mCameraPreviewWidth + "x" + mCameraPreviewWidth);

            // Use full window.
            GLES20.glViewport(0, 0, width, height);

            // Simple orthographic projection, with (0,0) in lower-left corner.
            Matrix.orthoM(mDisplayProjectionMatrix, 0, 0, width, 0, height, -1, 1);

            // Default position is center of screen.
            mPosX = width / 2.0f;
            mPosY = actualHeight / 2.0f;

            updateGeometry();

            // Ready to go, start the camera.
            Log.d("valvinor", "starting camera preview");
            // If the camera failed to open in doOpenCamera, no preview starts.
            if (mCamera != null) {
                try {
                    mCamera.setPreviewTexture(mCameraTexture);
                } catch (IOException ioe) {
                    throw new RuntimeException(ioe);
                }
                mCamera.startPreview();
            }
        }


        /**
         * Updates the on-screen rect's scale and position all at once.
         */
        private void updateGeometry() {
            // With a 1080 px square and size 50, the sprite is 540x540; zoom 0 gives factor 1.0
            // (full texture). Rotation is fixed at 180 degrees whatever mRotatePercent holds. The
            // results are reported to MainHandler, which ignores them.
            int width = mWindowSurfaceWidth;
            int height = mWindowSurfaceHeight;
            int smallDim = Math.min(width, height);
            float scaled = smallDim * (mSizePercent / 100.0f) * 1.0f;
            int newWidth = Math.round(scaled);
            int newHeight = Math.round(scaled);
            float zoomFactor = 1.0f - (mZoomPercent / 100.0f);
            int rotAngle = Math.round(180 * 1.0f);
            mRect.setScale(newWidth, newHeight);
            mRect.setPosition(mPosX, mPosY);
            mRect.setRotation(rotAngle);

            mRectDrawable.setScale(zoomFactor);

            // The width is sent for both sides because the rect is square.
            mMainHandler.sendRectSize(newWidth, newWidth);
            mMainHandler.sendZoomArea(
                    Math.round(mCameraPreviewWidth * zoomFactor),
                    Math.round(mCameraPreviewWidth * zoomFactor));
            mMainHandler.sendRotateDeg(rotAngle);

        }

        /**
         * This callback may arrive on any thread, so it only posts a message; updateTexImage must
         * run on this thread, where the EGL context is current.
         */
        @Override
        public void onFrameAvailable(SurfaceTexture surfaceTexture) {
            mHandler.sendFrameAvailable();
        }


        /**
         * Draws a frame onto the SurfaceView.
         */
        private void frameAvailable() {

            // Latches the newest camera frame into the external texture before drawing it.
            mCameraTexture.updateTexImage();
            draw();

        }

        /**
         * Draws the scene and submits the buffer.
         */
        @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
        private void draw() {
            // Draws the frame to the window first, then brings the encoder in line with the
            // requested state, then hands the same texture to the encoder.
            GlUtil.checkGlError("draw start");

            GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            mRect.draw(mTexProgram, mDisplayProjectionMatrix);
            mWindowSurface.swapBuffers();
            GlUtil.checkGlError("draw done");


            if (mStartRecording) {
                switch (mRecordingStatus) {
                    // Starts a 480x480, 1 Mbps encoder on the current part file, sharing this EGL
                    // context so it can read the camera texture.
                    case RECORDING_OFF:
                        Log.d("valvinor", "START recording");
                        // start recording
                        mVideoEncoder.startRecording(new SquareTextureMovieEncoder.EncoderConfig(
                                currentOutputFile, 480, 480, 1000000, EGL14.eglGetCurrentContext()));
                        mRecordingStatus = RECORDING_ON;
                        break;
                    case RECORDING_RESUMED:
                        Log.d("valvinor", "RESUME recording");
                        // The encoder gets this thread's current context again before encoding
                        // continues.
                        mVideoEncoder.updateSharedContext(EGL14.eglGetCurrentContext());
                        mRecordingStatus = RECORDING_ON;
                        break;
                    case RECORDING_ON:
                        break;
                    default:
                        throw new RuntimeException("unknown status " + mRecordingStatus);
                }


            } else {
                switch (mRecordingStatus) {
                    case RECORDING_ON:
                    case RECORDING_RESUMED:
                        // stop recording
                        Log.d("valvinor", "STOP recording");
                        // A full stop is the only case that reports completion to the listener.
                        mVideoEncoder.stopRecording();
                        mRecordingStatus = RECORDING_OFF;
                        mOnRecordingComplete.onRecordComplete();
                        break;
                    case RECORDING_OFF:
                        break;
                    case RECORDING_OFF_TEMPORARY:
                        // A pause closes the part silently; the file name has already moved on in
                        // pauseRecording.
                        mVideoEncoder.stopRecording();
                        mRecordingStatus = RECORDING_OFF;
                        break;
                    case RECORDING_CANCEL:
                        Log.d("valvinor", "CANCEL recording");
                        // stop recording
                        mVideoEncoder.stopRecording();
                        mRecordingStatus = RECORDING_OFF;
                        break;
                    default:
                        throw new RuntimeException("unknown status " + mRecordingStatus);
                }
            }

            mVideoEncoder.setTextureId(mTextureId);
            // Every frame is passed on, including while idle; when to write is left to the
            // encoder.
            mVideoEncoder.frameAvailable(mCameraTexture);


        }

        private void setZoom(int percent) {
            mZoomPercent = percent;
            updateGeometry();
        }

        private void setSize(int percent) {
            mSizePercent = percent;
            updateGeometry();
        }

        private void setRotate(int percent) {
            mRotatePercent = percent;
            updateGeometry();
        }

        /**
         * Touch y counts from the top and GL y from the bottom, so it is flipped: with a 1080 px
         * surface, y = 100 becomes 980.
         */
        private void setPosition(int x, int y) {
            mPosX = x;
            mPosY = mWindowSurfaceHeight - y;
            updateGeometry();
        }

        /**
         * Opens the camera if it isn't open yet.
         */
        private void openCamera(int desiredWidth, int desiredHeight, int desiredFps) {
            // Throws if a camera is already open; the requested size and fps go to doOpenCamera.
            if (mCamera != null) {
                throw new RuntimeException("camera already initialized");
            }
            Camera.CameraInfo info = new Camera.CameraInfo();
            doOpenCamera(desiredWidth, desiredHeight, desiredFps);
        }

        /**
         * Opens the camera with the current id and sets continuous-picture focus when supported
         * and a 640x480 picture size. The fps argument is not applied, and any exception is only
         * logged, which can leave mCamera null.
         */
        private void doOpenCamera(int desiredWidth, int desiredHeight, int desiredFps) {
            try {
                mCamera = Camera.open(mCameraId);
                if (mCamera == null) {
                    Log.d("valvinor", "No front-facing camera found; opening default");
                    mCamera = Camera.open();    // opens first back-facing camera
                }
                if (mCamera == null) {
                    throw new RuntimeException("Unable to open camera");
                }
                Camera.Parameters parms = mCamera.getParameters();
                if (parms.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                    parms.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                }

                // adjust quality Picture Size
                parms.setPictureSize(640, 480);
                mCamera.setParameters(parms);


                mCameraHelper.getCameraDisplayOrientation((Activity) context, mCameraId);
                CameraHelper.CameraInfo2 cameraInfo = new CameraHelper.CameraInfo2();
                mCameraHelper.getCameraInfo(mCameraId, cameraInfo);
                int facing = cameraInfo.facing;
            } catch (Exception ex) {
                ex.printStackTrace();
            }


        }

        /**
         * Prefers continuous-picture focus on the listed models, then continuous-video, then auto;
         * returns null if parms is null or none is supported.
         */
        private String getAutoFocusMode(Camera.Parameters parms) {
            if (parms != null) {
                List<String> focusModes = parms.getSupportedFocusModes();
                if (Build.MODEL.startsWith("GT-I950") || Build.MODEL.endsWith("SCH-I959") || Build.MODEL.endsWith("MEIZU MX3")) {
                    if (isSupported(focusModes, Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                        return Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE;
                    }
                }
                if (isSupported(focusModes, Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                    return Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO;
                }
                if (isSupported(focusModes, Camera.Parameters.FOCUS_MODE_AUTO)) {
                    return Camera.Parameters.FOCUS_MODE_AUTO;
                }
            }
            return null;
        }

        private boolean isSupported(List<String> list, String key) {
            // A null list counts as unsupported.
            return list != null ? list.contains(key) : false;
        }

        /**
         * Stops camera preview, and releases the camera to the system.
         */
        private void releaseCamera() {
            if (mCamera != null) {
                mCamera.stopPreview();
                mCamera.release();
                mCamera = null;
                Log.d("valvinor", "releaseCamera -- done");
            }
        }

        /**
         * Reopens the camera under the new id and reattaches the preview to the existing texture,
         * so the GL setup is kept. With no camera open it just opens one.
         */
        public void swithCamera(int mCameraId) {
            // Change camera
            this.mCameraId = mCameraId;

            if (mCamera != null) {
                initWithCameraId();
                mCamera.stopPreview();
                mCamera.release();
                doOpenCamera(REQ_CAMERA_WIDTH, REQ_CAMERA_HEIGHT, REQ_CAMERA_FPS);
                updateGeometry();
                // Ready to go, start the camera.
                Log.d("valvinor", "starting camera preview");

                try {
                    mCamera.setPreviewTexture(mCameraTexture);
                } catch (IOException ioe) {
                    throw new RuntimeException(ioe);
                }
                mCamera.startPreview();

            } else {
                openCamera(REQ_CAMERA_WIDTH, REQ_CAMERA_HEIGHT, REQ_CAMERA_FPS);
            }
        }

        /**
         * Numbering restarts at part 0 under the same time stamp, so the next recording overwrites
         * the earlier files.
         */
        public void resetOutputFile() {
            this.mKey = 0;
            this.currentOutputFile = new File(
                    StorageUtils.getTempVideoStorageDirectory(), mCurrentMillies + "_" + mKey + ".mp4");
        }

        /**
         * Deletes the file at the current index, then steps back one. After a pause mKey already
         * points at the next, unwritten part: with parts 0 and 1 recorded and mKey at 2, this
         * deletes "_2", sets mKey to 1, and the next recording rewrites "_1".
         */
        public void deleteCurrentPart() {
            this.currentOutputFile.delete();
            this.mKey--;
            this.currentOutputFile = new File(
                    StorageUtils.getTempVideoStorageDirectory(), mCurrentMillies + "_" + mKey + ".mp4");
        }

        public void cancelRecording() {
            // Only a running recording is cancelled; CANCEL makes the next draw() close it without
            // reporting completion.
            if (mStartRecording) {
                mRecordingStatus = RECORDING_CANCEL;
                this.mStartRecording = false;
            }
        }
    }

    /**
     * Handler for RenderThread.  Used for messages sent to the render thread.
     * <p/>
     * The object is created on the render thread, and the various "send" methods are called
     * from other threads.
     */
    private static class RenderHandler extends Handler {
        /**
         * One code per RenderThread method; handleMessage maps each code to its call on the render
         * thread.
         */
        private static final int MSG_SURFACE_AVAILABLE = 0;
        private static final int MSG_SURFACE_CHANGED = 1;
        private static final int MSG_SURFACE_DESTROYED = 2;
        private static final int MSG_SHUTDOWN = 3;
        private static final int MSG_FRAME_AVAILABLE = 4;
        private static final int MSG_ZOOM_VALUE = 5;
        private static final int MSG_SIZE_VALUE = 6;
        private static final int MSG_ROTATE_VALUE = 7;
        private static final int MSG_POSITION = 8;
        private static final int MSG_REDRAW = 9;

        /**
         * Weak, so a dead render thread is not kept alive by messages still in the queue.
         */
        private WeakReference<RenderThread> mWeakRenderThread;

        /**
         * Call from render thread.
         */
        public RenderHandler(RenderThread rt) {
            mWeakRenderThread = new WeakReference<RenderThread>(rt);
        }

        /**
         * Sends the "surface available" message.  newSurface tells whether a surfaceChanged()
         * is expected to follow.
         */
        public void sendSurfaceAvailable(SurfaceHolder holder, boolean newSurface) {
            // The boolean goes as arg1 (1 or 0) and the holder as the message object.
            sendMessage(obtainMessage(MSG_SURFACE_AVAILABLE,
                    newSurface ? 1 : 0, 0, holder));
        }

        /**
         * Sends the "surface changed" message, forwarding what we got from the SurfaceHolder.
         * <p/>
         * Call from UI thread.
         */
        public void sendSurfaceChanged(@SuppressWarnings("unused") int format,
                                       int width, int height) {
            // ignore format
            sendMessage(obtainMessage(MSG_SURFACE_CHANGED, width, height));
        }

        /**
         * Sends the "surface destroyed" message.
         * <p/>
         * Call from UI thread.
         */
        public void sendSurfaceDestroyed() {
            sendMessage(obtainMessage(MSG_SURFACE_DESTROYED));
        }

        /**
         * Sends the "shutdown" message, which tells the render thread to halt.
         */
        public void sendShutdown() {
            sendMessage(obtainMessage(MSG_SHUTDOWN));
        }

        /**
         * Sends the "frame available" message.
         */
        public void sendFrameAvailable() {
            sendMessage(obtainMessage(MSG_FRAME_AVAILABLE));
        }

        /**
         * Sends the "zoom value" message.  "progress" should be 0-100.
         *
         * @param progress Zoom value, as an integer between 0 and 100.
         */
        public void sendZoomValue(int progress) {
            sendMessage(obtainMessage(MSG_ZOOM_VALUE, progress, 0));
        }

        /**
         * Sends the "size value" message.  "progress" should be 0-100.
         *
         * @param progress Size value, as an integer between 0 and 100.
         */
        public void sendSizeValue(int progress) {
            sendMessage(obtainMessage(MSG_SIZE_VALUE, progress, 0));
        }

        /**
         * Sends the "rotate value" message.  "progress" should be 0-100.
         *
         * @param progress Rotate value, as an integer between 0 and 100.
         */
        public void sendRotateValue(int progress) {
            sendMessage(obtainMessage(MSG_ROTATE_VALUE, progress, 0));
        }

        /**
         * Sends the "position" message.
         */
        public void sendPosition(int x, int y) {
            sendMessage(obtainMessage(MSG_POSITION, x, y));
        }

        /**
         * Sends the "redraw" message.  Forces an immediate redraw.
         */
        public void sendRedraw() {
            sendMessage(obtainMessage(MSG_REDRAW));
        }

        @Override  // runs on RenderThread
        public void handleMessage(Message msg) {
            int what = msg.what;

            // Messages can outlive the thread object, so a cleared reference just drops the
            // message.
            RenderThread renderThread = mWeakRenderThread.get();
            if (renderThread == null) {
                Log.w("valvinor", "RenderHandler.handleMessage: weak ref is null");
                return;
            }

            switch (what) {
                case MSG_SURFACE_AVAILABLE:
                    renderThread.surfaceAvailable((SurfaceHolder) msg.obj, msg.arg1 != 0);
                    break;
                case MSG_SURFACE_CHANGED:
                    renderThread.surfaceChanged(msg.arg1, msg.arg2);
                    break;
                case MSG_SURFACE_DESTROYED:
                    renderThread.surfaceDestroyed();
                    break;
                case MSG_SHUTDOWN:
                    renderThread.shutdown();
                    break;
                case MSG_FRAME_AVAILABLE:
                    renderThread.frameAvailable();
                    break;
                case MSG_ZOOM_VALUE:
                    renderThread.setZoom(msg.arg1);
                    break;
                case MSG_SIZE_VALUE:
                    renderThread.setSize(msg.arg1);
                    break;
                case MSG_ROTATE_VALUE:
                    renderThread.setRotate(msg.arg1);
                    break;
                case MSG_POSITION:
                    renderThread.setPosition(msg.arg1, msg.arg2);
                    break;
                case MSG_REDRAW:
                    renderThread.draw();
                    break;
                default:
                    // A message code with no case crashes the render thread, so new codes must be
                    // added here.
                    throw new RuntimeException("unknown message " + what);
            }
        }
    }

    /**
     * Runs on the Timer thread every mPalyTimerDuration ms. It reads the player position there,
     * then moves the lyric view on the UI thread.
     */
    class LrcTask extends TimerTask {
        long beginTime = -1;

        @Override
        public void run() {
            if (beginTime == -1) {
                beginTime = System.currentTimeMillis();
            }
            final long timePassed;
            try {
                // If the player was released between ticks, getCurrentPosition throws
                // IllegalStateException and the tick is skipped.
                timePassed = mAudioPlayer.getCurrentPosition();
            } catch (IllegalStateException ex) {
                return;
            }
            NewMediaRecorderActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    mLrcView.seekLrcToTime(timePassed);
                }
            });
        }
    }

    /**
     * Cancels the timer and its task separately and clears both fields, so a later start creates
     * new ones.
     */
    public void stopLrcPlay() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }

    /**
     * Replaced in prepareToRecord and startAudio; stopAudio releases it each time before a new one
     * is made.
     */
    private MediaPlayer mAudioPlayer;
    /**
     * Lyric sync period in ms.
     */
    private int mPalyTimerDuration = 1000;

    // Override parent
    @Override
    public void stopAudioOnCall() {
        // The parent's call hook; this screen also stops its own song and lyric timer.
        super.stopAudioOnCall();
        stopAudio();
    }

    /**
     * Stops any playback, takes audio focus, then loads the song if the file exists, otherwise
     * starts the download, which calls back here. MediaPlayer.create returns a prepared player or
     * null. The player, lyrics, play and record button are set up in that order.
     */
    private void prepareToRecord() {
        stopAudio();
        mApp.requestAudioFocus();

        mAudioNameText.setVisibility(View.INVISIBLE);

        if (mSelectedAudioFile == null) {
            NotificationUtils.showToast(this, "Có lỗi xảy ra! Xin hãy thử lại");
            onBackPressed();
            finish();
        }

        String fileAudioPath = StorageUtils.getAudioPath(mSelectedAudioFile);
        File audioFile = new File(fileAudioPath);
        if (!audioFile.exists()) {
            processDownloadAudioIfNotExit();
        } else {
            Log.d(TAG, mSelectedAudioFile.getMd5());
            mAudioPlayer = MediaPlayer.create(this, Uri.parse(fileAudioPath));
            if (mAudioPlayer == null) {
                NotificationUtils.showToast(this, "Có lỗi xảy ra! Xin hãy thử lại");
                onBackPressed();
                finish();
            } else {
                mAudioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        Logger.d("onCompletion");
                        // At the end of the song preview, the play icon is shown and the saved
                        // position reset to 0, so the next tap restarts from the beginning.
                        if (!isStartRecorrd && mLrcLayout.getChildCount() == 1) {
                            if (!isPauseAudio) {
                                mIvStatusAudio.setVisibility(View.VISIBLE);
                                isPauseAudio = true;
                                currentAudioPos = 0;
                            }
                        }
                    }
                });


                showAudioWaveForm();
                try {
                    showLyric();
                } catch (NullPointerException nullx) {

                }
                mAudioPlayer.start();

                mRecordController.setBackgroundResource(R.drawable.btn_record);
                mRecordController.setOnClickListener(this);
            }

        }
    }

    /**
     * The four tabs are made unclickable while recording and clickable again on pause or cancel.
     */
    private void updateStatusMenuFilterEffect(boolean status) {
        layoutFilterColor.setClickable(status);
        layoutEffectImage.setClickable(status);
        layout3Second.setClickable(status);
        layoutSwitchCamera.setClickable(status);
    }

    /**
     * Needs a loaded song. It enters the recording state, stops the preview playback, switches the
     * UI to recording mode, and resets the lyrics and scroll to the top. The record button's
     * listener is removed during the countdown; doRecording restores it 500 ms after recording
     * starts.
     */
    private void startRecord() {
        updateStatusMenuFilterEffect(false);
        FlurryAgent.logEvent("Record: Start");
        if (mSelectedAudioFile != null) {
            mCanShowNotification = false;
            mRecordingState = RECORD_STATE_RECORDING;
            if (mRecordSoundAdapter != null) {
                mRecordSoundAdapter.setStartRecording(true);
            }
            stopAudio();
            mTranslucentLayout.setVisibility(View.INVISIBLE);
            mAudioNameText.setVisibility(View.INVISIBLE);
            mOpenAudioRecommend.setVisibility(View.GONE);

            mNavigationButton.setVisibility(View.INVISIBLE);
            mRecordTimeLeft.setVisibility(View.VISIBLE);
            mProgressView.setVisibility(View.VISIBLE);
            // The progress markers are cleared only for a fresh take, not when continuing after
            // preview.
            if (!isPreviewVideo) {
                mProgressView.initData();
            }
            mRecordTimeLeft.setText("     ");
            mRecordStatusText.setText("Đang quay video");
            mRecordInfoLayout.setVisibility(View.VISIBLE);
            mCancelRecordButton.setVisibility(View.VISIBLE);

            mRecordController.setOnClickListener(null);
            Log.d("processAfterSearch", "processAfterSearch set null");
            try {
                showLyric();
            } catch (NullPointerException nullx) {

            }
            mLrcView.startSeek();
            mLrcScrollView.scrollTo(0, 0);
            disableLyricScrollView(true);
            mRecordController.setBackgroundResource(R.drawable.btn_pause_record);
            countDownToRecord();
        }
    }

    /**
     * Resumes after a return from preview: like startRecord but it keeps the progress bar and
     * lyric view, clears isPreviewVideo, and hides the preview and delete buttons.
     */
    private void startAfterPreviewVideo() {
        if (mRenderer == null || mRenderer.getVideoEncoder() == null) {
            NotificationUtils.showToast(this, "Có lỗi xảy ra! Xin hãy thử lại");
        } else {
            if (mSelectedAudioFile == null) {
                NotificationUtils.showToast(this, "Có lỗi xảy ra! Xin hãy thử lại");
            } else {
                updateStatusMenuFilterEffect(false);
                mPreviewButton.setVisibility(View.GONE);
                mDeleteButton.setVisibility(View.GONE);
                isPreviewVideo = false;
                mCanShowNotification = false;
                mRecordingState = RECORD_STATE_RECORDING;
                if (mRecordSoundAdapter != null) {
                    mRecordSoundAdapter.setStartRecording(true);
                }
                stopAudio();
                mTranslucentLayout.setVisibility(View.INVISIBLE);
                mAudioNameText.setVisibility(View.INVISIBLE);
                mOpenAudioRecommend.setVisibility(View.GONE);

                mNavigationButton.setVisibility(View.INVISIBLE);
                mRecordTimeLeft.setVisibility(View.VISIBLE);
                mRecordStatusText.setText("Đang quay video");
                mRecordInfoLayout.setVisibility(View.VISIBLE);
                mCancelRecordButton.setVisibility(View.VISIBLE);

                mRecordController.setOnClickListener(null);
                disableLyricScrollView(true);
                mRecordController.setBackgroundResource(R.drawable.btn_pause_record);
                countDownToRecord();
            }
        }
    }

    /**
     * Runs when the countdown ends. It starts the song from the last part boundary, takes the
     * segment start time, and seeds mPausedTime with seekTimeAudio. A zero start resets
     * listPausedTimeAudio to [0]. The renderer is told to record from the GL thread.
     */
    private void doRecording() {
        mRecordDone = false;
        mFinalOrientation = mOrientation;
        startAudio(true);
        mRecordTime = System.currentTimeMillis();
        mPausedTime = 0 + seekTimeAudio;
        if (mPausedTime == 0) {
            listPausedTimeAudio = new ArrayList();
            listPausedTimeAudio.add(mPausedTime);
        }
        // The record button is re-armed 500 ms after start, so a tap left over from the countdown
        // cannot pause at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecordController.setOnClickListener(NewMediaRecorderActivity.this);
            }
        }, 500);
        MyApplication.getInstance().trackEvent("NEW_RECORD_VIDEO", "Recording " + mSelectedAudioFile.getTitle(), "tên bài");
        mSurfaceView.queueEvent(new Runnable() {
            public void run() {
                // notify the renderer that we want to change the encoder's state
                mRenderer.setStartRecording(true);
            }
        });
    }

    /**
     * Builds a new player that seeks to the last entry of listTimeAudio, so after [0, 4200] the
     * song resumes at 4200 ms. A 20000 ms song gives mRecordDuration 20300.
     */
    private void startAudio(final boolean withRecord) {
        stopAudio();
        mApp.requestAudioFocus();

        File fileAudio = new File(StorageUtils.getAudioPath(mSelectedAudioFile));
        // A missing song file shows a toast and closes the screen.
        if (!fileAudio.exists()) {
            NotificationUtils.showToast(this, "Có lỗi xảy ra! Xin hãy thử lại");
            onBackPressed();
            finish();
        }

        mAudioPlayer = MediaPlayer.create(this, Uri.parse(StorageUtils.getAudioPath(mSelectedAudioFile)));
        if (mAudioPlayer != null) {
            mAudioPlayer.seekTo(Integer.parseInt("" + listTimeAudio.get(listTimeAudio.size() - 1)));
            mRecordDuration = mAudioPlayer.getDuration() + 300; // extra margin for the audio start delay
        }

        try {
            // When prepared, it starts the lyric timer once, starts the renderer recording,
            // restarts the progress loop and schedules the automatic stop for the time left, e.g.
            // 20300 - 4000 = 16300 ms. Then it plays.
            mAudioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (mTimer == null) {
                        mTimer = new Timer();
                        mTask = new LrcTask();
                        mTimer.scheduleAtFixedRate(mTask, 0, mPalyTimerDuration);
                    }

                    if (mp != null) {
                        if (withRecord && mRenderer != null) {
                            mRenderer.setStartRecording(true);
                            if (mHandler != null) {
                                mHandler.removeMessages(HANDLE_INVALIDATE_PROGRESS);
                                mHandler.sendEmptyMessage(HANDLE_INVALIDATE_PROGRESS);
                                mHandler.removeMessages(HANDLE_STOP_RECORD);
                                mHandler.sendEmptyMessageDelayed(HANDLE_STOP_RECORD,
                                        mRecordDuration - mPausedTime);
                            }
                        }

                        mp.start();
                    }
                }
            });

            mAudioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {

                }
            });
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        } catch (IllegalStateException ex) {
            ex.printStackTrace();
        } catch (NullPointerException ex) {
            NotificationUtils.showToast(this, "Audio của bạn đã bị xóa. Xin vui lòng thử lại !");
            AppNavigation.goToMain(NewMediaRecorderActivity.this);
            finish();
        }

    }

    /**
     * Replaces the lyric view at index 0, so the childCount == 1 checks elsewhere mean a song is
     * loaded. It parses the lyric file if there is one, else shows no rows, and wires seeking and
     * the tap-to-pause area.
     */
    private void showLyric() {

        if (mLrcLayout.getChildCount() == 1) {
            mLrcLayout.removeViewAt(0);
        }


        // 第一步：从歌词文件中读出歌词数据
        mLrcView = new LrcView(this);
        mLrcLayout.addView(mLrcView, 0);
        mLrcScrollView.scrollTo(0, 0);
        final ILrcBuilder builder = new DefaultLrcBuilder();
        List<LrcRow> rows = new ArrayList<LrcRow>();

        if (new File(StorageUtils.getLyricPath(mSelectedAudioFile)).exists()) {
            rows = builder.getLrcRows(Util.getLyricFromFile(mSelectedAudioFile));
        }

        mLrcView.setLrc(rows);

        mLrcView.setListener(new ILrcView.LrcViewListener() {
            @Override
            public void onLrcSeeked(int newPosition, LrcRow row) {
                if (mAudioPlayer != null) {
                    // Seeking in the lyrics moves the song to that row's time plus 120 ms.
                    mAudioPlayer.seekTo((int) row.time + 120);
                }
            }
        });

        try {
            if (rows == null) {
                disableLyricScrollView(false);
            } else {
                // Eight rows or fewer fit without scrolling, so touch scrolling is blocked; longer
                // lyrics can be scrolled.
                if (rows.size() <= 8) {
                    disableLyricScrollView(true);
                } else {
                    disableLyricScrollView(false);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        mRlLyricClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same tap-to-pause rules as the tap area set up in loadViews: it works only
                // before recording starts and only while lyrics are loaded.
                if (isClick3s && !mPaused) {
                    mIvStatusAudio.setVisibility(View.INVISIBLE);
                } else {
                    try {
                        if (!isStartRecorrd) {
                            if (mLrcLayout.getChildCount() == 1) {
                                if (!isPauseAudio) {
                                    mIvStatusAudio.setVisibility(View.VISIBLE);
                                    isPauseAudio = true;
                                    if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
                                        mAudioPlayer.pause();
                                        currentAudioPos = mAudioPlayer.getCurrentPosition();
                                    }
                                } else {
                                    mIvStatusAudio.setVisibility(View.INVISIBLE);
                                    isPauseAudio = false;
                                    if (mAudioPlayer != null && !mAudioPlayer.isPlaying()) {
                                        mAudioPlayer.seekTo(currentAudioPos);
                                        mAudioPlayer.start();
                                    }
                                }
                            } else {
                                mIvStatusAudio.setVisibility(View.INVISIBLE);
                                isPauseAudio = false;
                            }
                        }
                    } catch (Exception ex) {
                        mIvStatusAudio.setVisibility(View.INVISIBLE);
                    }

                }
            }
        });
    }

    /**
     * A touch listener that returns true consumes every touch, which blocks scrolling; false
     * passes touches through.
     */
    private void disableLyricScrollView(final boolean disable) {
        mLrcScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return disable;
            }
        });
    }

    /**
     * Cancels the lyric timer, releases this screen's player and stops the app-wide audio.
     */
    private void stopAudio() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
        mApp.stopAudio();
    }

    @Override
    public void outGoingCall() {
        super.outGoingCall();
        onBackPressed();
        finish();
    }

    /**
     * Wrappers that ignore failures, e.g. when no song player exists yet.
     */
    public void pauseForCountDown() {
        try {
            pauseRecord();
        } catch (Exception ex) {
        }
    }

    public void resumeAfterCountDown() {
        try {
            resumeRecord();
        } catch (Exception ex) {
        }
    }

    /**
     * App audio is stopped before leaving, and the screen always finishes with the slide
     * animation.
     */
    @Override
    public void onBackPressed() {
        myApp.stopAudio();
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.activity_alpha_exit);
        finish();
    }

    /**
     * Ends the current segment. It adds a progress marker and shows preview and delete. The
     * segment's time is added to the recorded total, e.g. 4000 + 2500 ms gives 6500, which is
     * appended. The song position is appended too. When the song's time has run out, the renderer
     * stops for good; otherwise it only starts a new part.
     */
    private void pauseRecord() {
        updateStatusMenuFilterEffect(true);
        mProgressView.addNewPoint();
        mPreviewButton.setVisibility(View.VISIBLE);
        mDeleteButton.setVisibility(View.VISIBLE);

        mPausedTime += (System.currentTimeMillis() - mRecordTime);
        listPausedTimeAudio.add(mPausedTime);
        mRecordingState = RECORD_STATE_PAUSE;
        // The record button is locked for 500 ms (unlocked below) so one double tap cannot pause
        // and resume.
        mCanPressRecord = false;

        if (mRecordDone) {
            mSurfaceView.queueEvent(new Runnable() {
                public void run() {
                    // notify the renderer that we want to change the encoder's state
                    mRenderer.stopRecording();
                }
            });
        } else {
            mSurfaceView.queueEvent(new Runnable() {
                public void run() {
                    // notify the renderer that we want to change the encoder's state
                    mRenderer.pauseRecording();
                }
            });
        }

        // The song position where this part ended becomes the start of the next part.
        long timePassed = mAudioPlayer.getCurrentPosition();
        mAudioPlayer.pause();
        listTimeAudio.add(timePassed);
        mRecordStatusText.setText("Dừng quay");
        mRecordController.setBackgroundResource(R.drawable.btn_resume_record);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCanPressRecord = true;
            }
        }, 500);
        FlurryAgent.logEvent("Record: Pause");
        if (mRenderer.getCurrentPart() > 0) {
            mNumberPart.setVisibility(View.VISIBLE);
            mNumberPart.setText("" + mRenderer.getCurrentPart());
        } else {
            mNumberPart.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a new segment. The timer is reset and the automatic stop rescheduled for the time
     * left, e.g. 20300 - 6500 = 13800 ms. The song resumes from where it paused, and the renderer
     * writes the part file chosen at pause.
     */
    private void resumeRecord() {
        if (mRenderer.getCurrentPart() > 0) {
            mNumberPart.setVisibility(View.VISIBLE);
            mNumberPart.setText("" + mRenderer.getCurrentPart());
        } else {
            mNumberPart.setVisibility(View.GONE);
        }
        updateStatusMenuFilterEffect(false);
        Log.d("resumeRecord", "start 2 process follow when resume Record");
        mPreviewButton.setVisibility(View.GONE);
        mDeleteButton.setVisibility(View.GONE);
        mRecordingState = RECORD_STATE_RECORDING;
        mRecordTime = System.currentTimeMillis();
        mRecordStatusText.setText("Đang quay video");

        if (mHandler != null) {
            mHandler.removeMessages(HANDLE_INVALIDATE_PROGRESS);
            mHandler.sendEmptyMessage(HANDLE_INVALIDATE_PROGRESS);
            mHandler.removeMessages(HANDLE_STOP_RECORD);
            mHandler.sendEmptyMessageDelayed(HANDLE_STOP_RECORD,
                    mRecordDuration - mPausedTime);
        }

        mRecordController.setBackgroundResource(R.drawable.btn_pause_record);
        mAudioPlayer.start();
        mSurfaceView.queueEvent(new Runnable() {
            public void run() {
                // notify the renderer that we want to change the encoder's state
                mRenderer.resumeRecording();
            }
        });

    }

    /**
     * Stops the song. Outside preview mode it restores the idle UI and record button and drops the
     * automatic stop. In preview mode, or once the song's time has run out, it tells the renderer
     * to stop for good.
     */
    private void stopRecord() {
        stopAudio();
        if (mRecordSoundAdapter != null) {
            mRecordSoundAdapter.setStartRecording(false);
        }
        if (!isPreviewVideo) {
            mCanShowNotification = true;

            mTranslucentLayout.setVisibility(View.VISIBLE);
            mRecordInfoLayout.setVisibility(View.GONE);
            mCancelRecordButton.setVisibility(View.GONE);
            mRecordTimeLeft.setVisibility(View.GONE);
            mNumberPart.setVisibility(View.GONE);
            mProgressView.setVisibility(View.GONE);
            mNavigationButton.setVisibility(View.VISIBLE);
            if (eventID == -1) {
                mOpenAudioRecommend.setVisibility(View.VISIBLE);
            }

            mRecordingState = RECORD_STATE_NOT_START;
            mHandler.removeMessages(HANDLE_STOP_RECORD);
            disableLyricScrollView(false);
            // Without a song the record button stays disabled with no listener.
            if (mSelectedAudioFile != null) {
                mRecordController.setBackgroundResource(R.drawable.btn_record);
                mRecordController.setOnClickListener(this);
            } else {
                mRecordController.setBackgroundResource(R.drawable.btn_start_disable);
                mRecordController.setOnClickListener(null);
            }


        } else {
            mSurfaceView.queueEvent(new Runnable() {
                public void run() {
                    // notify the renderer that we want to change the encoder's state
                    mRenderer.stopRecording();
                }
            });
        }
        if (mRecordDone) {
            mSurfaceView.queueEvent(new Runnable() {
                public void run() {
                    // notify the renderer that we want to change the encoder's state
                    mRenderer.stopRecording();
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Any click other than cancel cancels a pending auto-stop; resumeRecord schedules a new
        // one.
        if (id != R.id.image_cancel_record && mHandler.hasMessages(HANDLE_STOP_RECORD)) {

            mHandler.removeMessages(HANDLE_STOP_RECORD);
        }
        switch (id) {

            // Same switching rule as the camera tab, but it goes through the RenderThread, when
            // there is one.
            case R.id.record_camera_switcher:
                // Change camera
                if (Camera.getNumberOfCameras() > 1) {
                    if (mCameraId == 1) {
                        mCameraId = 0;
                        if (isBeauty) {
                            mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_active_disable);
                        } else {
                            mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_disable);
                        }
                    } else {
                        mCameraId = 1;
                        if (isBeauty) {
                            mIvBeautyBtn.setImageResource(R.drawable.icon_beauty_active);
                        } else {
                            mIvBeautyBtn.setImageResource(R.drawable.icon_beauty);
                        }
                    }
                }
                if (mRenderThread != null) {
                    mRenderThread.swithCamera(mCameraId);
                }

                if (mCanPressSwitchCamera) {
                    mCanPressSwitchCamera = false;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCanPressSwitchCamera = true;
                        }
                    }, 1000);
                }
                break;

            // One button, three actions by state. Not started starts a fresh take with reset time
            // lists, paused resumes (through the preview path after a preview), and recording
            // pauses. All of them wait while mCanPressRecord is false.
            case R.id.record_controller:
                mIvStatusAudio.setVisibility(View.INVISIBLE);
                isPauseAudio = false;
                isStartRecorrd = true;
                Logger.d("processAfterSearch:" + mCanPressRecord);
                if (mCanPressRecord) {
                    if (mRecordingState == RECORD_STATE_NOT_START) {
                        listTimeAudio = new ArrayList();
                        listTimeAudio.add(0);
                        listPausedTimeAudio = new ArrayList();
                        seekTimeAudio = 0;

                        if (mListViewEffect.getVisibility() == View.VISIBLE) {
                            mListViewEffect.startAnimation(slideOutToButtom);
                            mListViewEffect.setVisibility(View.GONE);
                        }
                        if (mListViewFilter.getVisibility() == View.VISIBLE) {
                            mListViewFilter.setVisibility(View.GONE);
                            mListViewFilter.startAnimation(slideOutToButtom);
                        }
                        startRecord();

                    } else if (mRecordingState == RECORD_STATE_PAUSE) {
                        if (mListViewEffect.getVisibility() == View.VISIBLE) {
                            mListViewEffect.startAnimation(slideOutToButtom);
                            mListViewEffect.setVisibility(View.GONE);
                        }
                        if (mListViewFilter.getVisibility() == View.VISIBLE) {
                            mListViewFilter.setVisibility(View.GONE);
                            mListViewFilter.startAnimation(slideOutToButtom);
                        }

                        if (isPreviewVideo) {
                            startAfterPreviewVideo();
                        } else {
                            resumeRecord();
                        }
                    } else if (mRecordingState == RECORD_STATE_RECORDING) {
                        pauseRecord();
                    }
                }

                break;

            // Asks for confirmation first; confirming cancels the session and deletes every part
            // file.
            case R.id.image_cancel_record:
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Video bạn đang quay sẽ bị xoá?");
                builder.setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        mPreviewButton.setVisibility(View.GONE);
                        mDeleteButton.setVisibility(View.GONE);
                        isPreviewVideo = false;
                        cancelRecord(true);
                        mCancelRecordButton.setVisibility(View.GONE);

                        dialog.dismiss();
                    }
                });
                builder.setNegativeButton("Hủy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });
                mDialog = builder.create();
                mDialog.show();
                break;
        }
    }

    /**
     * Resets counters, the countdown, the progress bar and both timed messages, then restores the
     * idle UI. The renderer cancels without a completion callback and restarts numbering at part
     * 0. onPause passes false to keep the files; the cancel button passes true to delete them.
     */
    private void cancelRecord(boolean clearTemp) {
        mRecordPartNumber = 0;
        mRecordDone = false;
        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
            mCountdownTimer = null;
        }

        if (mProgressView != null) {
            mProgressView.setProgress(0);
            mProgressView.invalidate();
        }
        mHandler.removeMessages(HANDLE_STOP_RECORD);
        mHandler.removeMessages(HANDLE_INVALIDATE_PROGRESS);
        mCountDownText.setVisibility(View.GONE);
        mAudioNameText.setVisibility(View.INVISIBLE);
        stopRecord();

        mRecordController.setEnabled(true);
        mRecordController.setOnClickListener(this);
        updateStatusMenuFilterEffect(true);
        mCanPressRecord = true;
        if (mRenderer != null) {
            mRenderer.cancelRecording();
        }
        if (clearTemp) {
            clearTempDirectory();
        }

        if (mRenderer != null) {
            mRenderer.resetOutputFile();
        }
    }

    /**
     * True once the song's time has run out (HANDLE_STOP_RECORD) or onResume sees flagRecordDone =
     * 1. doRecording, cancelRecord and deleting a part clear it.
     */
    private boolean mRecordDone;

    private void showAudioWaveForm() {
    }

    /**
     * 3200 ms in 1000 ms ticks shows 3, 2, 1, then doRecording starts the song and encoder.
     */
    private void countDownToRecord() {
        mCountDownText.setVisibility(View.VISIBLE);
        mCountdownTimer = new CountDownTimer(3200, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCountDownText.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                mCountDownText.setVisibility(View.GONE);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        doRecording();
                    }
                });


            }
        };
        mCountdownTimer.start();
    }

    /**
     * Download callback: it takes the song and prepares it unless the screen is closing; errors
     * while preparing are ignored.
     */
    @Override
    public void onDownloadDone(AudioEntity audio) {
        if (!this.isFinishing()) {
            mRecordController.setEnabled(true);
            mSelectedAudioFile = audio;
            try {
                prepareToRecord();
            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void onFailure(String message) {

        // Only a "stop" message releases the player; any other failure is ignored.
        if (message.equals("stop")) {
            if (mAudioPlayer != null) {
                mAudioPlayer.release();
            }
        }


    }

    private OrientationManager orientationManager;
    /**
     * Orientation code from the sensor; it is copied into mFinalOrientation when recording starts
     * and passed to the preview.
     */
    private int mOrientation = 2;
    private int mFinalOrientation = 2;

    @Override
    public void onOrientationChange(OrientationManager.ScreenOrientation screenOrientation) {
        // Portrait maps to 2, reversed portrait to 3, reversed landscape to 0 and landscape to 1.
        switch (screenOrientation) {
            case PORTRAIT:
                mOrientation = 2;
                break;
            case REVERSED_PORTRAIT:
                mOrientation = 3;
                break;
            case REVERSED_LANDSCAPE:
                mOrientation = 0;
                break;
            case LANDSCAPE:
                mOrientation = 1;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRecordComplete() {
        // Can be called from a render thread (RenderThread.draw calls it there), so navigation to
        // the preview is posted to the UI thread.
        if (mRenderer != null) {
            FlurryAgent.logEvent("Record Complete");
            Log.d("janfenCheck", "Record Complete");
            runOnUiThread(new Runnable() {
                public void run() {
                    AppNavigation.showVideoPreview(NewMediaRecorderActivity.this,
                            mRecordDuration,
                            mRenderer.getOutputFile().getAbsolutePath(),
                            mSelectedAudioFile,
                            mRenderer.getCameraId(),
                            mFrameRate,
                            mFinalOrientation,
                            filterName,
                            effectName,
                            eventID);
                }
            });
        }
    }


    /**
     * Transient flags are cleared before caching, so a restored list shows nothing selected,
     * downloading or playing.
     */
    @SuppressWarnings("unused")
    private void saveSuggestionAudio(List<AudioEntity> suggestionAudios) {
        try {
            for (AudioEntity audio : suggestionAudios) {
                audio.setSelected(false);
                audio.setCurrentDownloading(false);
                audio.setPlaying(false);
            }
            // Save to cache
            Reservoir.put(KEY_CACHE_SUGGESTION_AUDIO, suggestionAudios);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns null if nothing is cached or reading fails. The TypeToken keeps the generic
     * List<AudioEntity> type that Gson needs to rebuild the elements.
     */
    private List<AudioEntity> retrieveCacheSuggestionAudio() {
        List<AudioEntity> results = null;
        try {
            if (Reservoir.contains(KEY_CACHE_SUGGESTION_AUDIO)) {
                Type resultType = new TypeToken<List<AudioEntity>>() {
                }.getType();
                results = Reservoir.get(KEY_CACHE_SUGGESTION_AUDIO, resultType);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            results = null;
        }

        return results;
    }

    /**
     * Index of the current effect. actionSelected changes it on the GL thread; the UI thread reads
     * it for the beauty icon rules.
     */
    private int effectId = 0;

    /**
     * Wires the delete-part and preview buttons, which work on the parts recorded so far.
     */
    private void setupPreviewVideo() {
        mDeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(NewMediaRecorderActivity.this);
                builder.setMessage("Bạn muốn xoá đoạn vừa ?");
                builder.setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // Delete pops the last part from both lists and restores the state before
                        // it. With [0,4200,9000] and [0,4000,8500], the song returns to 4200,
                        // mPausedTime to 4000, and progress to 400000/20300 = 19. In preview mode
                        // the song is not moved.
                        if (!isPreviewVideo) {
                            if (mRenderer != null)
                                mRenderer.deleteCurrentPart();
                            listTimeAudio.remove(listTimeAudio.size() - 1);
                            listPausedTimeAudio.remove(listPausedTimeAudio.size() - 1);

                            // One entry left means only the starting 0 remains, so there is
                            // nothing to preview.
                            if (listTimeAudio.size() == 1) {
                                mPreviewButton.setVisibility(View.GONE);
                            }

                            int newCurrentTime = Integer.parseInt("" + listTimeAudio.get(listTimeAudio.size() - 1));
                            mAudioPlayer.seekTo(newCurrentTime);
                            mPausedTime = Integer.parseInt("" + listPausedTimeAudio.get(listPausedTimeAudio.size() - 1));
                            seekTimeAudio = mPausedTime;

                            mProgressView.setProgress((int) (mPausedTime * 100) / mRecordDuration);
                            mProgressView.removeLastPoint();


                            mRecordTimeLeft.setText(Util.formatDuration3(mRecordDuration - newCurrentTime));

                            if (mRenderer.getCurrentPart() > 0) {
                                mNumberPart.setVisibility(View.VISIBLE);
                                mNumberPart.setText("" + mRenderer.getCurrentPart());
                            } else {
                                mNumberPart.setVisibility(View.GONE);
                            }
                        } else {

                            if (mRenderer != null)
                                mRenderer.deleteCurrentPart();
                            listTimeAudio.remove(listTimeAudio.size() - 1);
                            listPausedTimeAudio.remove(listPausedTimeAudio.size() - 1);

                            if (listTimeAudio.size() == 1) {
                                mPreviewButton.setVisibility(View.GONE);
                            }

                            int newCurrentTime = Integer.parseInt("" + listTimeAudio.get(listTimeAudio.size() - 1));
                            mPausedTime = Integer.parseInt("" + listPausedTimeAudio.get(listPausedTimeAudio.size() - 1));
                            seekTimeAudio = mPausedTime;
                            mProgressView.setProgress((int) (mPausedTime * 100) / mRecordDuration);
                            mProgressView.removeLastPoint();


                            mRecordTimeLeft.setText(Util.formatDuration3(mRecordDuration - newCurrentTime));

                            if (mRenderer.getCurrentPart() > 0) {
                                mNumberPart.setVisibility(View.VISIBLE);
                                mNumberPart.setText("" + mRenderer.getCurrentPart());
                            } else {
                                mNumberPart.setVisibility(View.GONE);
                            }
                        }


                        mDeleteButton.setVisibility(View.GONE);
                        //Dung cho truong hop dang o pha preview
                        if (mRecordDone) {
                            flagRecordDone = 0;
                            mRecordController.setEnabled(true);
                            mRecordController.setBackgroundResource(R.drawable.btn_resume_record);
                            mRecordDone = false;
                        }
                    }
                });
                builder.setNegativeButton("Hủy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });
                mDialog = builder.create();
                mDialog.show();
            }
        });

        // Preview joins the part files and song offsets with ';'. Two parts and [0,4200,9000] give
        // ".../<millis>_0.mp4;.../<millis>_1.mp4" and "0;4200;9000". The mode is "completed" once
        // the song's time has run out, otherwise "recording".
        mPreviewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isPreviewVideo = true;
                numberPart = mRenderer.getCurrentPart();
                currentPart = numberPart;

                String mergePaths = "";

                mCurrentMillies = mRenderer.getCurrentMillies();

                for (int i = 0; i < numberPart; i++) {
                    if (i == 0) {
                        mergePaths = StorageUtils.getTempVideoStorageDirectory() + "/" + mCurrentMillies + "_" + i + ".mp4";
                    } else {
                        mergePaths = mergePaths + ";" + StorageUtils.getTempVideoStorageDirectory() + "/" + mCurrentMillies + "_" + i + ".mp4";
                    }
                }

                String audiosInfo = "";
                for (int i = 0; i < listTimeAudio.size(); i++) {
                    if (i == 0) {
                        audiosInfo = "" + listTimeAudio.get(i);
                    } else {
                        audiosInfo = audiosInfo + ";" + listTimeAudio.get(i);
                    }
                    seekTimeAudio = mPausedTime;
                }

                final String finalMergePaths = mergePaths;
                final String finalAudiosInfo = audiosInfo;
                NewMediaRecorderActivity.this.runOnUiThread(new Runnable() {
                    public void run() {
                        // Marks that the next onResume is a return from preview, so it keeps the
                        // preview and delete buttons.
                        clickReview = true;
                        if (mRecordDone) {

                            AppNavigation.previewVideo(NewMediaRecorderActivity.this,
                                    finalMergePaths,
                                    mSelectedAudioFile,
                                    finalAudiosInfo,
                                    "completed");
                        } else {
                            AppNavigation.previewVideo(NewMediaRecorderActivity.this,
                                    finalMergePaths,
                                    mSelectedAudioFile,
                                    finalAudiosInfo,
                                    "recording");
                        }
                    }
                });


            }
        });
    }

    /**
     * Set while opening preview and cleared by every onResume after its check.
     */
    private boolean clickReview = false;
    private AlertDialog mDialog;

    /**
     * Frame rate passed to the video preview when recording completes.
     */
    private int mFrameRate = 30;


    /* BEGIN Camera Handler */
    static class CameraHandler2 extends Handler {
        /**
         * The only message code: the renderer hands its SurfaceTexture to the UI thread so the
         * camera can be attached to it.
         */
        public static final int MSG_SET_SURFACE_TEXTURE = 0;

        // Weak reference to the Activity; only access this from the UI thread.
        private WeakReference<NewMediaRecorderActivity> mWeakActivity;

        public CameraHandler2(NewMediaRecorderActivity activity) {
            mWeakActivity = new WeakReference<NewMediaRecorderActivity>(activity);
        }

        /**
         * Drop the reference to the activity.  Useful as a paranoid measure to ensure that
         * attempts to access a stale Activity through a handler are caught.
         */
        public void invalidateHandler() {
            mWeakActivity.clear();
        }


        @Override  // runs on UI thread
        public void handleMessage(Message inputMessage) {
            int what = inputMessage.what;
            Log.d(TAG, "CameraHandler [" + this + "]: what=" + what);

            // The activity may be gone or the reference cleared by invalidateHandler; the message
            // is then dropped.
            NewMediaRecorderActivity activity = mWeakActivity.get();
            if (activity == null) {
                Log.w(TAG, "CameraHandler.handleMessage: activity is null");
                return;
            }

            switch (what) {
                case MSG_SET_SURFACE_TEXTURE:
                    activity.handleSetSurfaceTexture((SurfaceTexture) inputMessage.obj);
                    break;
                default:
                    throw new RuntimeException("unknown msg " + what);
            }
        }
    }
    /* END Camera Handler */

    private void handleSetSurfaceTexture(SurfaceTexture st) {
        // The frame listener is attached first, so frames trigger renders once the camera runs. If
        // the camera is not open yet, the flag records that the texture arrived early.
        st.setOnFrameAvailableListener(this);
        if (mCameraObj == null) {
            isRecallPreviewTexture = true;
            return;
        }
        try {
            mCameraObj.setPreviewTexture(st);
        } catch (IOException ioe) {
            throw new RuntimeException(ioe);
        }
        mCameraObj.startPreview();
    }

    /**
     * Called when the mSurfaceView's SurfaceTexture has a frame available.
     */
    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // In RENDERMODE_WHEN_DIRTY each camera frame causes exactly one onDrawFrame; requestRender
        // may be called from any thread.
        mSurfaceView.requestRender();
    }

}

/*
 * Records a video while a chosen audio track plays and its lyrics scroll in time with it. onCreate
 * reads the preselected audio and event id from the intent, then fills a horizontal list of
 * suggested audios, first from a local cache and then from the server. The list adapter reports a
 * finished download through onDownloadDone, which previews the audio. The record button drives a
 * three-state cycle through startRecord, a countdown, doRecording, pauseRecord and resumeRecord. A
 * delayed HANDLE_STOP_RECORD message ends the take and starts encoding; after encoding, the frame
 * rate is checked and the preview screen opens. onResume sets up the camera recorder, and onPause
 * stops it and discards anything recorded.
 */
package com.valvinor.project.xkeam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.valvinor.project.xkeam.adapter.ListRecordSoundAdapter;
import com.valvinor.project.xkeam.adapter.ListSoundAdapter;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.AudioLoader;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DeviceUtils;
import com.valvinor.project.xkeam.util.FileUtils;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.OnDownloadALDoneListener;
import com.valvinor.project.xkeam.util.OrientationManager;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.util.VideoProcessingEngine;
import com.valvinor.project.xkeam.widget.view.ProgressView;
import com.valvinor.project.xkeam.widget.view.lyric.DefaultLrcBuilder;
import com.valvinor.project.xkeam.widget.view.lyric.ILrcBuilder;
import com.valvinor.project.xkeam.widget.view.lyric.ILrcView;
import com.valvinor.project.xkeam.widget.view.lyric.LrcRow;
import com.valvinor.project.xkeam.widget.view.lyric.LrcView;
import com.yixia.camera.MediaRecorderBase;
import com.yixia.camera.MediaRecorderNative;
import com.yixia.camera.MediaRecorderSystem;
import com.yixia.camera.model.MediaObject;
import com.yixia.videoeditor.adapter.UtilityAdapter;

import java.io.File;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The activity uses the camera to record video while the selected audio and its
 * lyrics are played. The buttons provided control the camera to start, pause,
 * resume and cancel the recording, and switch between the front and back lenses.
 */
public class MediaRecorderActivity extends BaseActivity implements
        MediaRecorderBase.OnErrorListener,
        View.OnClickListener,
        MediaRecorderBase.OnPreparedListener,
        OnDownloadALDoneListener,
        MediaRecorderBase.OnEncodeListener,
        OrientationManager.OrientationListener {

    /**
     * The recording time: audio duration plus a short margin
     */
    private int mRecordDuration;

    /**
     * View used to preview
     */
    @Bind(R.id.record_preview)
    SurfaceView mSurfaceView;

    /**
     * initSurfaceView sets its top margin to the screen width, so the controls start below a
     * square area of the preview.
     */
    @Bind(R.id.bottom_layout)
    RelativeLayout mBottomLayout;

    /**
     * The buttons used to control record, such as start and stop
     */
    @Bind(R.id.record_controller)
    Button mRecordController;

    /**
     * Switch camera buttons
     */
    @Bind(R.id.record_camera_switcher)
    CheckBox mCameraSwitch;

    /**
     * Shows recorded time against the audio length. startAudio and prepareToRecord set its
     * maximum, and each HANDLE_INVALIDATE_PROGRESS message redraws it.
     */
    @Bind(R.id.record_progress)
    ProgressView mProgressView;

    /**
     * Set by countDownToRecord. onPause and cancelRecord cancel it and null it, so doRecording
     * cannot fire after the screen is left or the take is cancelled.
     */
    private CountDownTimer mCountdownTimer;
    @Bind(R.id.text_countdown)
    TextView mCountDownText;

    /**
     * Holds the last cancel-confirmation dialog, which is dismissed before a new one is built, so
     * at most one is shown at a time.
     */
    private AlertDialog mDialog;

    /**
     * Rows of this list are clicked programmatically in several places through
     * findViewHolderForAdapterPosition. Those clicks only work for rows that are currently laid
     * out.
     */
    @Bind(R.id.list_sound)
    RecyclerView mSoundList;

    @Bind(R.id.image_cancel_record)
    ImageView mCancelRecordButton;

    @Bind(R.id.text_audio_name)
    TextView mAudioNameText;

    /**
     * Remembers the entity that processAfterSearch last inserted, so the next search removes it
     * instead of stacking results at the top.
     */
    private AudioEntity mSearchAudioFile;

    @Bind(R.id.text_inform_choose_audio)
    TextView mInformChooseAudio;

    @Bind(R.id.scroll_lrc)
    ScrollView mLrcScrollView;

    @Bind(R.id.layout_lrc)
    RelativeLayout mLrcLayout;

    /**
     * Replaced by a new instance on every showLyric call. LrcTask always reaches the current
     * instance through this field.
     */
    private LrcView mLrcView;

    @Bind(R.id.text_record_time_left)
    TextView mRecordTimeLeft;

    @Bind(R.id.layout_record_info)
    View mRecordInfoLayout;

    @Bind(R.id.layout_translucent)
    RelativeLayout mTranslucentLayout;

    @Bind(R.id.layout_sound)
    RelativeLayout mSoundLayout;

    @Bind(R.id.button_navigation)
    ImageButton mNavigationButton;

    /**
     * Hidden after the cache is read, whether or not it held data, and again after a non-empty
     * server result.
     */
    @Bind(R.id.progress_load_audio)
    ProgressBar mLoadAudioProgress;

    @Bind(R.id.text_status)
    TextView mRecordStatusText;

    /**
     * The list that backs mRecordSoundAdapter. It stays null until a cached or server list
     * arrives, which is why the delayed callbacks check it.
     */
    private List<AudioEntity> mAudioList;

    @Bind(R.id.list_search_sound)
    ListView mSearchList;

    @Bind(R.id.image_clear)
    ImageView mClearButton;

    @Bind(R.id.text_search)
    EditText mSearchInput;

    @Bind(R.id.close_audio_recommend)
    ImageView mCloseAudioRecommend;

    @Bind(R.id.layout_recommend_audio)
    View mRecommendLayout;

    @Bind(R.id.image_open_audio_recommend)
    ImageView mOpenAudioRecommend;

    ///////////////////////////////////////////////////////////////////////////
    // Constant
    ///////////////////////////////////////////////////////////////////////////
    private static final int HANDLE_INVALIDATE_PROGRESS = 0;
    /**
     * The record button cycles NOT_START → RECORDING → PAUSE → RECORDING, and stopRecord returns
     * it to NOT_START.
     */
    private static final int RECORD_STATE_RECORDING = 1;
    private static final int RECORD_STATE_PAUSE = 2;
    private static final int RECORD_STATE_NOT_START = 0;

    /**
     * The Reservoir key under which the last server list of suggestions is stored.
     */
    private static final String KEY_CACHE_SUGGESTION_AUDIO = "key_cache_suggestion_audio";


    private ListRecordSoundAdapter mRecordSoundAdapter;
    /**
     * The selected audio
     */
    private AudioEntity mSelectedAudioFile;

    /**
     * Read from the intent. When true with a preselected audio, onResume auto-clicks that audio
     * once and then clears the flag.
     */
    private boolean mWithAudio;

    private int mRecordingState;

    /**
     * prepareToRecord and startAudio each create a new player here. stopAudio releases it and sets
     * it back to null.
     */
    private MediaPlayer mAudioPlayer;
    private static final int HANDLE_STOP_RECORD = 3;
    private ListSoundAdapter mSearchAdapter;

    /**
     * -1 means no event. Any other value hides the suggestion list in onCreate and is passed on to
     * the preview screen.
     */
    private long eventID = -1;
    private AudioLoader mAudioLoader;

    /**
     * Replaces the previous search result with the new entity at position 0 and clears the current
     * selection. It assumes mAudioList has already been filled. After one second, the first row is
     * clicked so the adapter handles it as a user tap. If that row is not laid out by then,
     * nothing is clicked.
     */
    public void processAfterSearch(AudioEntity entity) {
        if (mSearchAudioFile != null) {
            mAudioList.remove(mSearchAudioFile);
        }

        mSelectedAudioFile = null;

        mSearchAudioFile = entity;

        // Hide the layout of recommended audio to open
        mRecommendLayout.setVisibility(View.GONE);

        // add the searched audio to list record sound
        mAudioList.add(0, entity);
        mRecordSoundAdapter.notifyDataSetChanged();

        // chờ một chút , sau đó autoplay vị trí đầu tiên!
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAudioList != null
                        && mSoundList.findViewHolderForAdapterPosition(0) != null) {
                    ((ListRecordSoundAdapter.ViewHolder) mSoundList.findViewHolderForAdapterPosition(0)).mContainerLayout.performClick();

                }
            }
        }, 1000);
    }


    /**
     * For each signing certificate, computes a SHA digest of its bytes, Base64-encodes it and logs
     * it at error and debug level. A missing package or digest algorithm is swallowed, so startup
     * continues either way.
     */
    public void getKeyHash() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String keyHash = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.e("MY KEY HASH:", keyHash);
                Log.d("MY KEY HASH:", keyHash);
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
    }

    /**
     * loadIntent runs before populateSoundList because showSuggestionAudio reads
     * mSelectedAudioFile to mark and scroll to the preselected audio.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the display on during the countdown and the recording, when the user is not
        // touching the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        loadIntent();

        // Load views at activity
        loadViews();

        //init orientation listener
        orientationManager = new OrientationManager(this, SensorManager.SENSOR_DELAY_NORMAL, this);

        orientationManager.enable();

        getKeyHash();
        populateSoundList();

        setupSearchAudio();
        // Các events cho navigation bar bottom
        mNavigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaRecorderActivity.this.onBackPressed();
                overridePendingTransition(R.anim.activity_alpha_enter, R.anim.slide_out_to_bottom_long);
            }
        });

        // When the screen is opened for an event, the suggestion list is hidden.
        if (eventID > -1) {
            mSoundList.setVisibility(View.GONE);
        }
    }

    /**
     * Populate list sound to select: from cache first, then from the server
     */
    private void populateSoundList() {
        // get from cache first.

        showSuggestionFromCache();

        // get data from the Internet after
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mSoundList.setLayoutManager(linearLayoutManager);

        // An empty server list goes to the empty onFailure, so whatever the cache showed stays.
        // The progress bar is hidden in either case.
        mAudioLoader = new AudioLoader(this, ServiceEndpoint.GET_SUGGESTION_AUDIOS,new OnProcessDoneListener<List<AudioEntity>>() {
            @Override
            public void onSuccess(List<AudioEntity> entities) {
                if (entities.size() > 0) {
                    showSuggestionAudio(entities, false);
                } else {
                    onFailure("");
                }

                mLoadAudioProgress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(String message) {
            }
        });
        mAudioLoader.execute();
    }

    /**
     * Shows the cached list immediately if one exists, so the list is not blank while the server
     * request runs.
     */
    private void showSuggestionFromCache() {
        List<AudioEntity> list = retrieveCacheSuggestionAudio();
        if (list != null) {
            showSuggestionAudio(list, true);
        }
        mLoadAudioProgress.setVisibility(View.GONE);

    }

    /**
     * Only server lists are saved, because a cached list is already stored. Saving runs before the
     * selection is marked, so the stored copy has all flags cleared. For example, with the
     * selected id 7 and list ids [3,7,9], index 1 is marked and scrolled to. With [3,9], the
     * selected audio is prepended, the index stays -1, and there is no scroll. A fresh adapter
     * replaces the old one each time.
     */
    private void showSuggestionAudio(List<AudioEntity> list, boolean fromCache) {
        if (!fromCache) {
            saveSuggestionAudio(list);
        }
        int index = -1;
        if (mSelectedAudioFile != null) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(mSelectedAudioFile.getId())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                list.get(index).setSelected(true);
            } else {
                mSelectedAudioFile.setSelected(true);
                list.add(0, mSelectedAudioFile);
            }
        }
        mAudioList = list;
        // show suggestion
        mRecordSoundAdapter = new ListRecordSoundAdapter(this, mAudioList, this);
        mSoundList.setAdapter(mRecordSoundAdapter);

        if (index != -1) {
            mSoundList.scrollToPosition(index);
        }
    }

    /**
     * Load intent
     */
    private void loadIntent() {
        // The keys are "audio_entity", "key_with_audio" (default false) and "audio_event" (default
        // -1).
        mSelectedAudioFile = (AudioEntity) getIntent()
                .getSerializableExtra("audio_entity");
        mWithAudio = getIntent().getBooleanExtra("key_with_audio", false);
        eventID = getIntent().getLongExtra("audio_event", -1);
    }

    /**
     * Load SurfaceView and control buttons, etc
     */
    private void loadViews() {
        // The views must be inflated before ButterKnife.bind, or every required lookup fails.
        setContentView(R.layout.activity_media_recorder);
        ButterKnife.bind(this);

        // The button starts with the disabled look but keeps its listener. startRecord does
        // nothing while no audio is selected.
        mRecordController.setBackgroundResource(R.drawable.btn_start_disable);
        mRecordController.setOnClickListener(this);
        mCancelRecordButton.setOnClickListener(this);

        // On devices without a front camera, the switch is hidden and never receives a click
        // listener.
        if (MediaRecorderBase.isSupportFrontCamera()) {
            mCameraSwitch.setOnClickListener(this);
        } else {
            mCameraSwitch.setVisibility(View.GONE);
        }

        // Synchronization screen ratio
        initSurfaceView();

        // Show the time left on the progress view
        mProgressView.setTimeLeftTextView(mRecordTimeLeft);

        // Deletes segments left from earlier sessions and recreates the empty temporary directory.
        clearTempDirectory();
    }

    private void clearTempDirectory() {
        StorageUtils.deleteDirectory(new File(StorageUtils.getTempVideoStorageDirectory()));
        new File(StorageUtils.getTempVideoStorageDirectory()).mkdir();
    }

    /**
     * Sizes the preview to a 3:4 portrait frame. For example, at a width of 1080 px the preview is
     * 1080×1440. The bottom controls start 1080 px down, and the sound layout starts 20 dp lower
     * (1140 px at density 3). The controls therefore overlap the lower third of the preview.
     */
    private void initSurfaceView() {

        int width = DeviceUtils.getScreenWidth(this);
        int height = width * 4 / 3;

        float density = getResources().getDisplayMetrics().density;
        // tính toán vị trí record button vs sound layout
        ((RelativeLayout.LayoutParams) mBottomLayout.getLayoutParams()).topMargin = width;
        ((RelativeLayout.LayoutParams) mSoundLayout.getLayoutParams()).topMargin = (int) (20 * density) + width;

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mSurfaceView.getLayoutParams();
        lp.width = width;
        lp.height = height;
        mSurfaceView.setLayoutParams(lp);
    }

    /**
     * init media recorder
     * 初始化视频录制SDK
     * MediaRecorderBase为视频录制基类，提供两个实现，一个是系统的实现，一个是FFMPEG实现
     * MediaRecorderNative 为FFMPEG实现
     * MediaRecorderSystem 为系统实现
     */
    private void initMediaRecorder() {
        // 初始化视频录制SDK引擎
        mMediaRecorder = new MediaRecorderNative(this);
        mMediaRecorder.setOnErrorListener(this);
        mMediaRecorder.setOnEncodeListener(this);

        // 设置拍摄视频缓存路径
        File f = new File(StorageUtils.getTempVideoStorageDirectory());
        // Recreates the directory if it is missing, because clearTempDirectory or another cleanup
        // may have removed it.
        if (!FileUtils.checkFile(f)) {
            f.mkdirs();
        }

        // The current time in milliseconds names both the media object and its own sub-directory,
        // so each new recorder writes to a fresh folder.
        String key = String.valueOf(System.currentTimeMillis());

        // 设置拍摄视频缓存路径
        mMediaObject = mMediaRecorder.setOutputDirectory(key, StorageUtils.getTempVideoStorageDirectory()
                + File.separator
                + key
        );

        // 设置视频预览
        mMediaRecorder.setSurfaceHolder(mSurfaceView.getHolder());

        // 准备录制
        mMediaRecorder.prepare();
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("JanfenJanfen_init_22658", "onResume mediarecord");
        // Cleared if a pause was in progress when the screen was left, so a fresh visit can always
        // press record.
        mCanPressRecord = true;
        // The flag is cleared before posting so later resumes do not auto-click again. The record
        // button stays disabled until onDownloadDone enables it. The one-second delay gives the
        // list time to lay out the target row. If the row is still not present, no click happens.
        if (mWithAudio && mSelectedAudioFile != null) {
            //automatic select file
            mWithAudio = false;
            mRecordController.setEnabled(false);
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mAudioList != null) {
                        int index = -1;
                        for (int i = 0; i < mAudioList.size(); i++) {
                            if (mAudioList.get(i).getId().equals(mSelectedAudioFile.getId())) {
                                index = i;
                                break;
                            }
                        }
                        if (index != -1
                                && mSoundList.findViewHolderForAdapterPosition(index) != null) {
                            ((ListRecordSoundAdapter.ViewHolder) mSoundList.findViewHolderForAdapterPosition(index)).mContainerLayout.performClick();
                        }
                    }
                }
            }, 1000);
        }

        // Resets the download and playback flags, since onPause released the player. Selection is
        // cleared only when mWithAudio is still set, which at this point means no audio was passed
        // in.
        if (mRecordSoundAdapter != null) {
            for (AudioEntity entity : mAudioList) {
                entity.setCurrentDownloading(false);
                entity.setCurrentPlaying(false);
                if (mWithAudio) {
                    entity.setSelected(false);
                }
                mRecordSoundAdapter.notifyDataSetChanged();
            }
        }

        // Prefers the front camera and falls back to the back one. If neither is found, mCameraId
        // stays -1 and no recorder is set up.
        if (Util.isFrontCameraAvailable()) {
            mCameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else if (Camera.getNumberOfCameras() > 0) {
            mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        }

        if (mCameraId == -1) {
            NotificationUtils.showToast(this, "Máy bạn không hỗ trợ camera!");
        } else {
            // The filter parser is freed and then initialised again, so each resume starts with a
            // new one. onPause frees it.
            UtilityAdapter.freeFilterParser();
            UtilityAdapter.initFilterParser();
            // The first resume builds the recorder. Later resumes re-prepare the instance that
            // onPause released and reattach the progress view to the existing media object.
            if (mMediaRecorder == null) {
                initMediaRecorder();
            } else {
                mMediaRecorder.prepare();
                mProgressView.setData(mMediaObject);
            }
            mPaused = false;
        }
    }

    /**
     * A take in progress is stopped and all of its segments are deleted, so leaving the screen
     * mid-recording loses the clip.
     */
    @Override
    public void onPause() {
        super.onPause();
        // Stop recording
        stopRecord();
        // Delete the recorded parts of MediaObject
        clearMediaObject();

        if (mMediaRecorder != null) {
            mMediaRecorder.release(true);
        }

        if (mCameraId != -1) {
            UtilityAdapter.freeFilterParser();
        }

        mHandler.removeMessages(HANDLE_INVALIDATE_PROGRESS);
        mRecordingState = RECORD_STATE_NOT_START;

        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
            mCountdownTimer = null;
        }

        mCountDownText.setVisibility(View.GONE);

        mPaused = true;
    }

    /**
     * The orientation listener is turned off before the activity is torn down, so no callbacks
     * arrive afterwards.
     */
    @Override
    public void onDestroy() {
        orientationManager.disable();
        super.onDestroy();
    }

    /**
     * True between onPause and the next onResume that finds a camera.
     */
    private boolean mPaused;

    /**
     * get the status of paused
     * 获取暂停状态
     *
     * @return true mean has pause ,false not pause
     */
    public boolean isPaused() {
        return mPaused;
    }

    /**
     * Delete MediaObject
     */
    private void clearMediaObject() {
        if (mMediaObject != null) {
            MediaObject.MediaPart part = mMediaObject.getCurrentPart();
            if (part != null) {
                part.remove = false;
                backRemove();
            }
            if (mProgressView != null) {
                mProgressView.invalidate();
            }
        }
    }

    @Override
    public void stopAudioOnCall() {
        super.stopAudioOnCall();
        // stop click audio file
        stopAudio();
    }

    /**
     * Runs after the selected audio has been downloaded. It plays that audio from local storage as
     * a preview, loads its lyrics and switches the button to its ready-to-record look. The
     * completion listener clears every row's playing flag when the preview ends.
     */
    private void prepareToRecord() {
        mInformChooseAudio.setVisibility(View.GONE);

        // Stop click audio file
        stopAudio();

        // request audio focus
        mApp.requestAudioFocus();
        mAudioNameText.setText(mSelectedAudioFile.getTitle());
        // prepare play audio
        mAudioPlayer = MediaPlayer.create(this, Uri.parse(StorageUtils.getAudioPath(mSelectedAudioFile)));

        mAudioPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                for (AudioEntity entity : mAudioList) {
                    entity.setCurrentPlaying(false);
                    mRecordSoundAdapter.notifyDataSetChanged();
                }
            }
        });

        mProgressView.setMaxDuration(mAudioPlayer.getDuration());

        showLyric();

        mAudioPlayer.start();

        mRecordController.setBackgroundResource(R.drawable.btn_record);
        mRecordController.setOnClickListener(this);
    }

    /**
     * Start Recording
     * 开始录制
     */
    private void startRecord() {
        FlurryAgent.logEvent("Record: Start");
        if (mSelectedAudioFile != null) {
            // start record
            mCanShowNotification = false;
            mRecordingState = RECORD_STATE_RECORDING;

            if (mRecordSoundAdapter != null) {
                mRecordSoundAdapter.setStartRecording(true);
            }

            stopAudio();

            mTranslucentLayout.setVisibility(View.INVISIBLE);
            mSoundList.setVisibility(View.INVISIBLE);
            mInformChooseAudio.setVisibility(View.INVISIBLE);
            mCameraSwitch.setVisibility(View.INVISIBLE);
            mNavigationButton.setVisibility(View.GONE);

            mAudioNameText.setVisibility(View.VISIBLE);
            mRecordTimeLeft.setText("00:00");
            mRecordStatusText.setText("Đang quay video");
            mProgressView.setVisibility(View.VISIBLE);
            mOpenAudioRecommend.setVisibility(View.GONE);
            mRecordTimeLeft.setVisibility(View.VISIBLE);
            mRecordInfoLayout.setVisibility(View.VISIBLE);
            mCancelRecordButton.setVisibility(View.VISIBLE);
            mRecordController.setOnClickListener(null);

            showLyric();
            // The lyrics are rebuilt and reset to the top so they follow the audio from its start.
            mLrcView.startSeek();

            mLrcScrollView.scrollTo(0, 0);
            disableLyricScrollView(true);

            mRecordController.setBackgroundResource(R.drawable.btn_pause_record);
            countDownToRecord();
        }
    }

    /**
     * Copied from mOrientation at the moment a take starts and handed to the preview screen. The
     * default of 2 is the value onOrientationChange gives for portrait.
     */
    private int mFinalOrientation = 2;

    /**
     * Starts audio and recording together and locks the camera switch for the take. The record
     * button's listener returns after 500 ms, so a double tap right after the countdown cannot
     * pause the take at once.
     */
    private void doRecording() {
        mFinalOrientation = mOrientation;
        startAudio(true);
        mCameraSwitch.setEnabled(false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MediaRecorderActivity.this.mRecordController.setOnClickListener(MediaRecorderActivity.this);
            }
        }, 500);
        MyApplication.getInstance().trackEvent("NEW_RECORD_VIDEO", "Đang quay video" + mSelectedAudioFile.getTitle(), "tên bài");

    }

    /**
     * Builds a new player for the selected audio. The take length is the audio length plus 300 ms;
     * for example, a 30000 ms track gives 30300. When withRecord is true, the recorder starts
     * before playback, the progress redraw begins, and the auto-stop is scheduled for the
     * remaining time, which is about 30300 ms on a first start. Playback begins 200 ms after the
     * recorder.
     */
    private void startAudio(final boolean withRecord) {
        // stop other audio
        stopAudio();
        // get focus
        mApp.requestAudioFocus();

        mAudioPlayer = MediaPlayer.create(this, Uri.parse(StorageUtils.getAudioPath(mSelectedAudioFile)));
        mRecordDuration = mAudioPlayer.getDuration() + 300;
        mProgressView.setMaxDuration(mAudioPlayer.getDuration());

        try {
            // start play sync with play
            mAudioPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(final MediaPlayer mp) {
                    // Only one lyric timer exists at a time. It first runs immediately and then
                    // every mPalyTimerDuration ms.
                    if (mTimer == null) {
                        mTimer = new Timer();
                        mTask = new LrcTask();
                        mTimer.scheduleAtFixedRate(mTask, 0,
                                mPalyTimerDuration);
                    }
                    if (withRecord && mMediaRecorder != null) {
                        mMediaRecorder.startRecord();
                        mProgressView.setData(mMediaObject);
                        if (mHandler != null) {
                            mHandler.removeMessages(HANDLE_INVALIDATE_PROGRESS);
                            mHandler.sendEmptyMessage(HANDLE_INVALIDATE_PROGRESS);
                            mHandler.removeMessages(HANDLE_STOP_RECORD);
                            if (mMediaObject != null) {
                                // The stop delay subtracts the time already recorded, so the total
                                // take length stays mRecordDuration.
                                mHandler.sendEmptyMessageDelayed(HANDLE_STOP_RECORD, mRecordDuration
                                        - mMediaObject.getDuration());
                            } else {
                                mHandler.sendEmptyMessageDelayed(HANDLE_STOP_RECORD, mRecordDuration);
                            }
                        }
                    }

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mp.start();
                        }
                    }, 200);
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the lyric view for the selected audio. If the lyric file is missing, the view gets
     * an empty row list.
     */
    private void showLyric() {
        // Remove view lyric if exist before
        if (mLrcLayout.getChildCount() == 1) {
            mLrcLayout.removeViewAt(0);
        }

        mLrcView = new LrcView(this);
        mLrcLayout.addView(mLrcView, 0);
        mLrcScrollView.scrollTo(0, 0);

        // Set up lrc view
        ILrcBuilder builder = new DefaultLrcBuilder();
        List<LrcRow> rows = new ArrayList<>();
        if (new File(StorageUtils.getLyricPath(mSelectedAudioFile)).exists()) {
            rows = builder.getLrcRows(Util.getLyricFromFile(mSelectedAudioFile));
        }

        mLrcView.setLrc(rows);
        // Dragging the lyrics seeks the player to the chosen row's timestamp.
        mLrcView.setListener(new ILrcView.LrcViewListener() {

            @Override
            public void onLrcSeeked(int newPosition, LrcRow row) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.seekTo((int) row.time);
                }
            }
        });

        // Lock scrolling of short lyrics
        if (rows.size() <= 8) {
            disableLyricScrollView(true);
        } else {
            disableLyricScrollView(false);
        }
    }

    /**
     * Cancels both the lyric timer and its task, unlike stopAudio, which cancels only the timer.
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
     * Stops the lyric timer, releases and nulls the player, then asks the application to stop its
     * own audio.
     */
    private void stopAudio() {
        // Stop play lyric
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        // Stop play audio
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
            mAudioPlayer = null;
        }

        mApp.stopAudio();
    }

    /**
     * The media object is deleted before any branch runs. When this screen is the task root, back
     * goes to the main screen. Otherwise, an open recommendation panel is closed first, and only a
     * second back leaves the screen with the slide-down animation.
     */
    @Override
    public void onBackPressed() {
        if (mMediaObject != null) {
            mMediaObject.delete();
        }
        if (this.isTaskRoot()) {
            AppNavigation.goToMain(this);
        } else {
            if (mRecommendLayout.getVisibility() == View.VISIBLE) {
                mRecommendLayout.setVisibility(View.GONE);
            } else {
                super.onBackPressed();
                overridePendingTransition(R.anim.activity_alpha_enter, R.anim.slide_out_to_bottom_long);
            }
        }
    }

    /**
     * Deletes the recorded file
     */
    public void DestroyCamera() {
        // Delete the segmented video
        if (mMediaObject != null) {
            mMediaObject.delete();
        }
    }

    /**
     * Pause the recording and the audio
     */
    private void pauseRecord() {
        mCanPressRecord = false;
        if (mMediaRecorder != null) {
            mMediaRecorder.stopRecord();
        }
        mRecordingState = RECORD_STATE_PAUSE;

        mAudioPlayer.pause();

        mRecordController.setBackgroundResource(R.drawable.btn_resume_record);
        mRecordStatusText.setText("Dừng quay");
        mCameraSwitch.setEnabled(true);
        mCameraSwitch.setVisibility(View.VISIBLE);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MediaRecorderActivity.this.mCanPressRecord = true;
            }
        }, 500);
        FlurryAgent.logEvent("Record: Pause");
    }

    /**
     * A new segment is started. If the recorder returns no part, the method returns before any
     * state changes, so the screen stays paused.
     */
    private void resumeRecord() {
        if (mMediaRecorder != null) {
            MediaObject.MediaPart part = mMediaRecorder.startRecord();
            if (part == null)
                return;

            // With the system recorder, the camera cannot be switched mid-take, so the switch is
            // hidden.
            if (mMediaRecorder instanceof MediaRecorderSystem) {
                mCameraSwitch.setVisibility(View.GONE);
            }
            mProgressView.setData(mMediaObject);

        }

        if (mHandler != null) {
            mHandler.removeMessages(HANDLE_INVALIDATE_PROGRESS);
            mHandler.sendEmptyMessage(HANDLE_INVALIDATE_PROGRESS);
            mHandler.removeMessages(HANDLE_STOP_RECORD);
            // Reschedules the auto-stop for the time still left. For example, 30300 ms total with
            // 12000 ms recorded gives 18300 ms.
            mHandler.sendEmptyMessageDelayed(HANDLE_STOP_RECORD, mRecordDuration - mMediaObject.getDuration());
        }

        mRecordingState = RECORD_STATE_RECORDING;
        mRecordController.setBackgroundResource(R.drawable.btn_pause_record);
        mCameraSwitch.setVisibility(View.INVISIBLE);
        // Moves the audio to the recorded length, so the music continues from where the video
        // stands, for example at 12000 ms.
        mAudioPlayer.seekTo(mMediaObject.getDuration());
        mAudioPlayer.start();
        FlurryAgent.logEvent("Record: Resume");
    }

    /**
     * Returns the screen to its idle layout, stops audio, lyrics and the pending auto-stop, and
     * finally stops the recorder. The record button is usable again only if an audio is selected.
     * It is called from onPause, cancelRecord and the auto-stop message.
     */
    private void stopRecord() {
        // stop play(music audio)
        stopAudio();

        if (mRecordSoundAdapter != null) {
            mRecordSoundAdapter.setStartRecording(false);
        }
        mCanShowNotification = true;

        mSoundList.setVisibility(View.VISIBLE);
        mTranslucentLayout.setVisibility(View.VISIBLE);

        mRecordInfoLayout.setVisibility(View.GONE);
        mCancelRecordButton.setVisibility(View.GONE);
        mCameraSwitch.setVisibility(View.VISIBLE);
        mRecordTimeLeft.setVisibility(View.GONE);
        mProgressView.setVisibility(View.GONE);
        mAudioNameText.setVisibility(View.GONE);
        mOpenAudioRecommend.setVisibility(View.VISIBLE);
        mNavigationButton.setVisibility(View.VISIBLE);
        mRecordController.setOnClickListener(this);

        mRecordingState = RECORD_STATE_NOT_START;

        mHandler.removeMessages(HANDLE_STOP_RECORD);

        if (mAudioList != null && mRecordSoundAdapter != null) {
            for (AudioEntity entity : mAudioList) {
                entity.setCurrentPlaying(false);
            }
            mRecordSoundAdapter.notifyDataSetChanged();
        }

        disableLyricScrollView(false);

        if (mSelectedAudioFile != null) {
            mRecordController.setBackgroundResource(R.drawable.btn_record);
        } else {
            mRecordController.setBackgroundResource(R.drawable.btn_start_disable);
            mRecordController.setOnClickListener(null);
        }

        // Allow toggle camera
        mCameraSwitch.setEnabled(true);
        //stop
        if (mMediaRecorder != null) {
            mMediaRecorder.stopRecord();
        }
    }

    /**
     * Each call replaces the touch listener. Returning true consumes every touch so the scroll
     * view cannot be dragged; false lets it scroll normally.
     */
    private void disableLyricScrollView(final boolean disable) {
        mLrcScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return disable;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any click other than the cancel icon cancels a pending auto-stop. Pausing relies on
        // this, and resumeRecord schedules a new one.
        if (id != R.id.image_cancel_record && mHandler.hasMessages(HANDLE_STOP_RECORD)) {
            mHandler.removeMessages(HANDLE_STOP_RECORD);
        }
        switch (id) {
            case R.id.record_camera_switcher:
                // Camera switching is ignored for 3 s after a switch. The id is read back from the
                // recorder, because it decides which lens is active.
                if (mCanPressSwitchCamera) {
                    mCanPressSwitchCamera = false;
                    if (mMediaRecorder != null) {
                        mMediaRecorder.switchCamera();
                        mCameraId = mMediaRecorder.getCameraId();
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCanPressSwitchCamera = true;
                        }
                    }, 3000);
                }
                break;
            case R.id.record_controller:
                // ignore if cannot press
                if (mCanPressRecord) {
                    if (mRecordingState == RECORD_STATE_NOT_START) {
                        startRecord();
                    } else if (mRecordingState == RECORD_STATE_PAUSE) {
                        resumeRecord();
                    } else if (mRecordingState == RECORD_STATE_RECORDING) {
                        pauseRecord();
                    }
                }
                break;
            case R.id.image_cancel_record:
                // Any dialog that is still open is dismissed before a new one is built.
                if (mDialog != null) {
                    mDialog.dismiss();
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Video bạn đang quay sẽ bị xoá?");
                builder.setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // cancelRecord already hides the cancel button through stopRecord. It is
                        // hidden again here in case the UI was changed in between.
                        cancelRecord();
                        mCancelRecordButton.setVisibility(View.GONE);
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("Hủy", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                mDialog = builder.create();
                mDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Cancels a countdown that is still running so doRecording never fires. It then removes both
     * pending messages, restores the idle UI, clears download flags, deletes all recorded segments
     * and makes the camera switch and record button usable again.
     */
    private void cancelRecord() {

        if (mCountdownTimer != null) {
            mCountdownTimer.cancel();
            mCountdownTimer = null;
        }

        mHandler.removeMessages(HANDLE_STOP_RECORD);
        mHandler.removeMessages(HANDLE_INVALIDATE_PROGRESS);

        mCountDownText.setVisibility(View.GONE);

        stopRecord();

        if (mRecordSoundAdapter != null) {
            for (AudioEntity entity : mAudioList) {
                entity.setCurrentDownloading(false);
                mRecordSoundAdapter.notifyDataSetChanged();
            }
        }
        if (mMediaObject != null) {
            clearMediaObject();
            if (mProgressView != null) {
                mProgressView.invalidate();
            }
        }

        // Allow toggle camera
        mCameraSwitch.setEnabled(true);
        mCameraSwitch.setVisibility(View.VISIBLE);
        mRecordController.setOnClickListener(this);

    }

    /**
     * remove all recorded video parts
     */
    public void backRemove() {
        if (mMediaObject != null) {
            if (mMediaObject.getMedaParts() != null) {
                while (mMediaObject.getMedaParts().size() > 0) {
                    MediaObject.MediaPart mediaPart = mMediaObject.getMedaParts().get(0);
                    mMediaObject.removePart(mediaPart, true);
                }
            }
        }
    }

    @Override
    public void onVideoError(int what, int extra) {

        if (mMediaRecorder != null) {
            mMediaRecorder.switchCamera();
        }
    }

    @Override
    public void onAudioError(int what, String message) {
    }

    /**
     * The countdown runs 3200 ms and ticks every 1000 ms. The first tick shows 3200/1000 = 3, then
     * about 2200 shows 2 and 1200 shows 1. With exactly 3000 ms, a few milliseconds of delay would
     * make the first tick show 2. onFinish hides the text and starts the real recording.
     */
    private void countDownToRecord() {
        mCountDownText.setVisibility(View.VISIBLE);
        mCountdownTimer = new CountDownTimer(3200, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                MediaRecorderActivity.this.mCountDownText.setText(millisUntilFinished / 1000 + "");
            }

            @Override
            public void onFinish() {
                Log.e("valvinor", "on finish");
                MediaRecorderActivity.this.mCountDownText.setVisibility(View.GONE);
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

    // Orientation code handed to the video preview
    private int mOrientation = 2;

    @Override
    public void onOrientationChange(OrientationManager.ScreenOrientation screenOrientation) {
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
    public void onPrepared() {

    }

    @Override
    public void onDownloadDone(AudioEntity entity) {
        if (!isFinishing()) {
            mRecordController.setEnabled(true);
            mSelectedAudioFile = entity;

            mInformChooseAudio.setVisibility(View.INVISIBLE);

            prepareToRecord();
        }
    }

    @Override
    public void onFailure(String message) {
        if (message.equals("stop")) {
            if (mAudioPlayer != null) {
                mAudioPlayer.release();
                mAudioPlayer = null;
            }
        }
    }

    @Override
    public void onEncodeStart() {
        showProgress("", getString(R.string.record_camera_progress_message));
    }

    @Override
    public void onEncodeProgress(int progress) {

    }


    /**
     * Starts at 30. fixFrameRate overwrites it with the measured rate, rounded down, before the
     * preview screen opens.
     */
    private int mFrameRate = 30;

    @Override
    public void onEncodeComplete() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                FlurryAgent.logEvent("Record Complete");
                String fixedPath = fixFrameRate(mMediaObject.getOutputTempVideoPath());
                AppNavigation.showVideoPreview(MediaRecorderActivity.this, mRecordDuration, fixedPath, mSelectedAudioFile, mMediaRecorder.getCameraId(), mFrameRate, mFinalOrientation, eventID);
            }
        }, 1000);
    }

    /**
     * Measures the encoded video's frame rate and rounds it down. For example, 29.97 becomes 29,
     * which keeps the original path. A rate of 59.94 becomes 59, which is above 30, so the video
     * is re-encoded at 30 fps into a fixed file in the temporary directory. Either way, the
     * progress dialog is hidden.
     */
    private String fixFrameRate(String path) {
        String returnPath;
        String outPut = StorageUtils.getTempVideoStorageDirectory() + File.separator + "fix_video_frame_rate.mp4";

        mFrameRate = (int) Math.floor(VideoProcessingEngine.getVideoFrameRate(path));
        if (mFrameRate > 30) {
            // -y overwrites the fixed file left by an earlier take.
            String cmd = "ffmpeg -i " + path + " -r 30 -threads 4 -preset superfast -y " + outPut;

            VideoProcessingEngine.run(cmd);
            hideProgress();

            returnPath = outPut;
        } else {
            hideProgress();
            returnPath = path;
        }
        return returnPath;
    }

    @Override
    public void onEncodeError() {
        hideProgress();
        Toast.makeText(this, R.string.record_video_transcoding_faild, Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the selection, download and playing flags before caching, so a restored list starts
     * in a neutral state. A failed write is only printed.
     */
    private void saveSuggestionAudio(List<AudioEntity> audioEntities) {
        try {
            for (AudioEntity entity : audioEntities) {
                entity.setSelected(false);
                entity.setCurrentDownloading(false);
                entity.setPlaying(false);
            }
            Reservoir.put(KEY_CACHE_SUGGESTION_AUDIO, audioEntities);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is cached or the read fails. The TypeToken supplies the generic
     * list type that deserialisation needs.
     */
    private List<AudioEntity> retrieveCacheSuggestionAudio() {
        List<AudioEntity> result = null;
        try {
            if (Reservoir.contains(KEY_CACHE_SUGGESTION_AUDIO)) {
                Type resultType = new TypeToken<List<AudioEntity>>() {
                }.getType();
                result = Reservoir.get(KEY_CACHE_SUGGESTION_AUDIO, resultType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private void setupSearchAudio() {
        // Opens the recommendation panel. After 100 ms, if the selected audio is in the list and
        // currently playing, its row is clicked as if the user tapped it. The search stops at the
        // first id match, even when that audio is not playing.
        mOpenAudioRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecommendLayout.setVisibility(View.VISIBLE);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mAudioList != null && mSelectedAudioFile != null) {
                            int index = -1;
                            for (int i = 0; i < mAudioList.size(); i++) {
                                if (mAudioList.get(i).getId().equals(mSelectedAudioFile.getId())) {
                                    if (mSelectedAudioFile.isCurrentPlaying()) {
                                        index = i;
                                    }
                                    break;
                                }
                            }
                            if (index != -1
                                    && mSoundList.findViewHolderForAdapterPosition(index) != null) {
                                ((ListRecordSoundAdapter.ViewHolder) mSoundList.findViewHolderForAdapterPosition(index)).mContainerLayout.performClick();
                            }
                        }
                    }
                }, 100);
            }
        });

        mClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSearchInput.getText().clear();
            }
        });

        mCloseAudioRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecommendLayout.setVisibility(View.GONE);
                // stop audio
                if (mSearchAdapter != null) {
                    mSearchAdapter.stopAudio();
                }
            }
        });

        mSearchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only an Enter key-down is handled, and it is consumed even for an empty query.
                // Without a connection, a toast is shown but the search is still sent. A non-empty
                // query shows the clear button and starts the search.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    Util.hideKeyboard(MediaRecorderActivity.this);
                    if (!Util.isConnectingToInternet(MediaRecorderActivity.this)) {
                        NotificationUtils.showToast(MediaRecorderActivity.this, getString(R.string.no_internet_connection));
                    }
                    String q = mSearchInput.getText().toString();

                    if (!q.isEmpty()) {
                        mClearButton.setVisibility(View.VISIBLE);
                        doSearch(q);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Fills the search endpoint template by replacing {KEY} with the URI-encoded query (for
     * example, "a b" becomes "a%20b") and {UID} with the user id. A result replaces the search
     * list, and a failure leaves the list as it was.
     */
    private void doSearch(String query) {
        AudioLoader audioLoader = new AudioLoader(this, ServiceEndpoint.GET_SEARCH_AUDIO
                .replace("{KEY}", Uri.encode(query))
                .replace("{UID}", mApp.getUserProfile().getId()),
                new OnProcessDoneListener<List<AudioEntity>>() {
                    @Override
                    public void onSuccess(List<AudioEntity> entities) {
                        populateListAudio(entities);
                    }

                    @Override
                    public void onFailure(String message) {

                    }
                });
        audioLoader.execute();
    }

    /**
     * A new adapter is built for every result list, so no earlier result remains.
     */
    private void populateListAudio(List<AudioEntity> list) {
        mSearchAdapter = new ListSoundAdapter(this, R.layout.list_sound_item, list, 1);
        mSearchList.setAdapter(mSearchAdapter);
    }

    /**
     * Created in startAudio's prepared callback only when no timer exists. stopAudio and
     * stopLrcPlay cancel it and set it back to null.
     */
    private Timer mTimer;
    private TimerTask mTask;
    /***
     * lyrics timer period in milliseconds
     */
    private int mPalyTimerDuration = 1000;

    /**
     * Stays -1 until onResume finds a camera; the switch button later updates it.
     */
    private int mCameraId = -1;

    /**
     * MediaRecorder
     */
    private MediaRecorderBase mMediaRecorder;

    /**
     * The status of pressing the record key
     */
    private boolean mCanPressRecord = true;

    /**
     * Pressing the SwitchCamera key is allowed
     */
    private boolean mCanPressSwitchCamera = true;

    /**
     * Segmented video set
     * 分段视频对象集合
     */
    private MediaObject mMediaObject;

    private OrientationManager orientationManager;

    /**
     * record activity processing message
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLE_INVALIDATE_PROGRESS:
                    if (mMediaRecorder != null) {
                        if (!isFinishing()) {
                            if (mProgressView != null) {
                                mProgressView.invalidate();
                            }
                        }
                    }
                    break;

                case HANDLE_STOP_RECORD:
                    // The recorder is stopped before encoding so the last segment is closed first.
                    // The encode callbacks then continue the flow.
                    stopRecord();
                    mMediaRecorder.startEncoding();
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * Runs on the Timer's background thread once per period. It reads the player position there
     * and hands it to the UI thread to move the lyrics.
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
                // The player may be released or nulled by stopAudio while a tick runs. That tick
                // is then skipped.
                timePassed = mAudioPlayer.getCurrentPosition();
            } catch (IllegalStateException | NullPointerException ex) {
                return;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Uses whichever lyric view is current when the UI thread runs this, which may
                    // be a newer one created by showLyric.
                    mLrcView.seekLrcToTime(timePassed);
                }

            });
        }

    }

}

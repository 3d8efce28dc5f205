/*
 * Shows a recorded or locally stored video for preview, playing it through a DemoPlayer on the
 * surface view while a separate MediaPlayer plays the chosen audio track alongside it. onCreate
 * reads the video path, duration, audio entity and local-video flags from the launching intent and
 * builds the player. onPause releases the video player and pauses the audio, and onResume rebuilds
 * the video and rewinds the audio. Player state callbacks start the audio when the video is ready
 * and pause it when the video ends. The next button either locks the screen and refreshes the
 * watermark image for a recorded video, or, after confirmation, deletes a local video's files and
 * its entry in the cached local-video list.
 */
package com.valvinor.project.xkeam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.google.android.exoplayer.util.Util;
import com.google.gson.reflect.TypeToken;
import com.valvinor.project.xkeam.http.DemoPlayer;
import com.valvinor.project.xkeam.http.ExtractorRendererBuilder;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.LocalVideo;
import com.valvinor.project.xkeam.my_reservoir.MyReservoir;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.OnSelectedVideoPartListener;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.widget.view.SquareRelativeLayout;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Of the listener callbacks, only the click, state-change and error handlers change anything; the
 * video-size and part-selection callbacks are empty.
 */
public class NewMediaPreviewActivity extends BaseActivity implements View.OnClickListener,
        DemoPlayer.Listener, OnSelectedVideoPartListener{

    @Bind(R.id.surface_view) SurfaceView mSurfaceView;
    @Bind(R.id.loading)   View mLoadingView;
    @Bind(R.id.button_next) Button mNextButton;
    @Bind(R.id.button_back) Button mBackButton;
    @Bind(R.id.button_upload) View mUploadButton;
    @Bind(R.id.text_uploading) TextView mUploadingText;
    @Bind(R.id.preview_layout) SquareRelativeLayout mPreviewLayout;
    @Bind(R.id.progress_upload) ProgressBar mUploadProgress;

    /**
     * Null between onPause and the next onResume; onResume uses null as the signal to rebuild
     * playback.
     */
    private DemoPlayer player;
    private boolean mPreviewPaused = false;
    private int mCameraId;

    private AlertDialog mDialog;


    private String mVideoTempPath;
    private String mFinalPath;
    private String mThumbnailPath;
    private AudioEntity mAudioEntity;
    private ArrayList listAudioInfo;
    private MediaPlayer mAudioPlayer;
    private String mLocalVideoId;
    private boolean mIsLocalVideo;
    /**
     * Checked by initVideoView before calling prepare; onError sets it back to true so a player
     * built after a failure is prepared again.
     */
    private boolean mPlayerNeedPrepare = true;


    private String mVideoId;
    /**
     * Replaces any existing player with a new one that reads mVideoTempPath, attaches it to the
     * surface view's surface and asks it to play as soon as it is ready.
     */
    private void initVideoView() {
        if (player != null) {
            player.release();
        }
        // Drops any pending HANDLE_NEXT_VIDEO message so none reaches the handler while the old
        // player is being replaced.
        mHandler.removeMessages(HANDLE_NEXT_VIDEO);

        player = new DemoPlayer(getRendererBuilder(Uri.parse(mVideoTempPath)));
        // The listener is registered before prepare so state changes raised by preparing reach
        // onStateChanged, which starts the audio.
        player.addListener(this);
        if (player != null && mPlayerNeedPrepare) {
            player.prepare();
        }
        player.setSurface(mSurfaceView.getHolder().getSurface());
        player.setPlayWhenReady(true);
    }

    private DemoPlayer.RendererBuilder getRendererBuilder(Uri contentUri) {
        // The user agent is built from this context plus the fixed label and passed to the
        // extractor-based renderer builder that reads the file URI.
        String userAgent = Util.getUserAgent(this, "ExoPlayerDemo");
        return new ExtractorRendererBuilder(this, userAgent, contentUri);
    }

    private int mDuration;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_media_preview);
        ButterKnife.bind(this);
        mVideoTempPath = getIntent().getStringExtra("video_output");
        // A missing record_duration extra gives 0, which makes onCreate show an error toast and
        // finish instead of building the player.
        mDuration = getIntent().getIntExtra("record_duration", 0);
        mAudioEntity = (AudioEntity)getIntent().getSerializableExtra("audio_entity");
        mCameraId = getIntent().getIntExtra("camera_id", 1);
        mIsLocalVideo = getIntent().getBooleanExtra("is_local_video", false);
        // The audio player is created before the duration check, so it exists even when the
        // activity finishes at once, and onDestroy releases it. MediaPlayer.create returns null
        // when it fails, which is why each use checks for null.
        mAudioPlayer = MediaPlayer.create(this, Uri.parse(StorageUtils.getAudioPath(mAudioEntity)));
        if(mIsLocalVideo) {
            mLocalVideoId = getIntent().getStringExtra("local_video_id");
        }
        if (mDuration == 0) {
            Toast.makeText(this, R.string.record_read_object_faild, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            mBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Nulling the audio player after releasing it makes the later onPause and
                    // onDestroy checks skip it.
                    if (mAudioPlayer != null) {
                        mAudioPlayer.stop();
                        mAudioPlayer.release();
                        mAudioPlayer = null;
                    }

                    if(player != null) player.release();

                    onBackPressed();
                }
            });

            // Playback starts right away; onResume sees a non-null player on this first pass and
            // does not rebuild it.
            initVideoView();

            mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder holder) {

                }

                @Override
                public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder holder) {

                }
            });
        }
    }

    /**
     * Sets mVideoId and derives the final video and thumbnail paths from it; for example, an id of
     * 12345 gives android_12345.mp4 and android_12345.jpg in the video storage directory. It
     * returns true on every path.
     */
    private boolean prepareActivity() {
        Date now = new Date();

        if(!mIsLocalVideo) {
            // A recorded video takes the current time in milliseconds as its id, written as a
            // decimal string.
            mVideoId = now.getTime() + "";
        } else {
            mVideoId = mLocalVideoId;
        }

        mFinalPath = StorageUtils.getVideoStorageDirectory()
                + File.separator + "android_"+mVideoId+".mp4";
        mThumbnailPath = StorageUtils.getVideoStorageDirectory()
                + File.separator + "android_"+mVideoId+".jpg";

        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing and nulling the player frees it while the screen is hidden and tells onResume
        // to build a fresh one.
        if (player != null) {
            player.release();
            player = null;
        }
        // Audio is only paused, not released, so onResume can rewind and reuse the same
        // MediaPlayer.
        if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mDuration of 0 means onCreate already called finish, so nothing is rebuilt.
        if (player == null && mDuration != 0) {
            // The rebuilt video starts at 0, so the audio goes back to 0 to stay in step.
            if (mAudioPlayer != null) mAudioPlayer.seekTo(0);
            initVideoView();
        }
    }

    @Override
    protected void onDestroy() {
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        // Keeps the separate audio track following the video: it starts when the video reaches
        // STATE_READY and pauses at STATE_ENDED; other states leave it unchanged.
        switch (playbackState) {
            case DemoPlayer.STATE_READY:
                if (mAudioPlayer != null) mAudioPlayer.start();
                break;
            case DemoPlayer.STATE_ENDED:
                if (mAudioPlayer != null) mAudioPlayer.pause();

                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Exception e) {
        // The failed player is left as it is; the flag only makes the next player built by
        // initVideoView call prepare.
        mPlayerNeedPrepare = true;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void actionSelected(int acID) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_next:
                // A recorded video is saved; a local video instead gets a confirmation dialog
                // whose positive button deletes it and whose negative button only dismisses it.
                if(!mIsLocalVideo) {
                    mLoadingView.setVisibility(View.GONE);
                    saveVideo();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Chắc chắn xóa video này?");
                    builder.setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteLocalVideo();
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
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the UI thread because it shows a cover view and ends by leaving the screen.
     */
    private void deleteLocalVideo() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.layout_surface_cover).setVisibility(View.VISIBLE);
                // prepareActivity must run first: with mIsLocalVideo set, it derives
                // mThumbnailPath and mFinalPath from mLocalVideoId, and both are null before that
                // call.
                prepareActivity();
                StorageUtils.deleteFile(mThumbnailPath);
                StorageUtils.deleteFile(mVideoTempPath);
                StorageUtils.deleteFile(mFinalPath);
                deleteVideoLocalHistory();
                FlurryAgent.logEvent("Delete: Local Video");
                onBackPressed();
            }
        });
    }

    /**
     * Removes the current local video's entry from the list cached under key_cache_video_local and
     * writes the list back.
     */
    private void deleteVideoLocalHistory() {
        Logger.d("NewMediaPreView, deleteVideoLocalHistory");
        try {
            List<LocalVideo> arrayListVideo;
            if (MyReservoir.contains("key_cache_video_local")) {

                // The anonymous TypeToken subclass keeps the generic element type, so the cache
                // can rebuild a List of LocalVideo rather than a list of untyped objects.
                Type collectionType = new TypeToken<List<LocalVideo>>(){}.getType();

                arrayListVideo = (List<LocalVideo>) MyReservoir.get("key_cache_video_local", collectionType);
            } else {
                arrayListVideo = new ArrayList<>();
            }

            int index = -1;
            // Only the first entry with a matching id is removed; any later duplicates stay in the
            // list.
            for (int i = 0; i < arrayListVideo.size(); i++) {
                LocalVideo localVideo= arrayListVideo.get(i);
                if(localVideo.getVideoId().equals(mLocalVideoId)) {
                    index = i;
                    break;
                }
            }

            if (index != -1) {
                arrayListVideo.remove(index);
            }

            // The list is written back even when nothing matched, so a missing key ends up stored
            // as an empty list.
            MyReservoir.put("key_cache_video_local", arrayListVideo);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Locks the screen, stops app audio, swaps the loading view for the upload progress bar and
     * text, then refreshes the watermark and records that save was pressed.
     */
    private void saveVideo() {
        FlurryAgent.logEvent("Button Clicked: Save Video");
        disableAll();
        mApp.stopAudio();

        mUploadProgress.setVisibility(View.VISIBLE);
        mUploadingText.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.INVISIBLE);

        encodeVideo();
        if (mPreviewPaused) {
            mPreviewPaused = false;
        }
        mVideoSavePressed = true;
    }

    /**
     * Only the watermark file is refreshed here; deleting first means a stale copy is not kept
     * when the asset is copied again.
     */
    private void encodeVideo() {
        // refresh the watermark image in app storage from the bundled asset
        String watermarkPath = StorageUtils.getAppStorageDirectory() + File.separator + "watermark.png";
        StorageUtils.deleteFile(watermarkPath);
        StorageUtils.copyToSdcard(this, "imgs/watermark.png", watermarkPath);
    }


    /**
     * Sets mDisableAll, hides both navigation buttons, removes the upload and preview click
     * handlers and shows the transparent layer over the screen.
     */
    private void disableAll() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDisableAll = true;
                mApp.stopAudio();
                mNextButton.setVisibility(View.INVISIBLE);
                mBackButton.setVisibility(View.INVISIBLE);
                mUploadButton.setOnClickListener(null);
                mPreviewLayout.setOnClickListener(null);
                findViewById(R.id.layout_transparent).setVisibility(View.VISIBLE);
            }
        });
    }

    private int mIndex;
    private boolean mVideoSavePressed;
    private boolean mDisableAll;

    /**
     * Created with no looper argument, so it handles messages on the thread that constructs the
     * activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {

            switch (msg.what){
                case HANDLE_NEXT_VIDEO:

                    break;
                default:
                    break;
            }
        }
    };
    /**
     * A final int field with a constant initializer is a constant expression, which lets it serve
     * as a case label in the handler's switch.
     */
    private final int HANDLE_NEXT_VIDEO = 1;
}

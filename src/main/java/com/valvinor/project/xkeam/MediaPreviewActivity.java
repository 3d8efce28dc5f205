/*
 * Plays back a recorded or previously saved video with a chosen filter, then encodes it to a file
 * and either keeps it in the local history or uploads it. A VideoProcessingEngine, rebuilt on each
 * filter change and each resume, drives the GPUImageView. Its preview callbacks toggle loading,
 * audio and taps, and its encoding callbacks fill the progress bar, write a thumbnail, then save
 * or call uploadVideo2Server. Uploads run on a worker thread that reports back through onProgress.
 * Flags shared by lifecycle methods, listeners and that thread decide what resume and back do.
 */
package com.valvinor.project.xkeam;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.google.gson.reflect.TypeToken;
import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.adapter.ListFilterAdapter;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.LocalVideo;
import com.valvinor.project.xkeam.model.VideoEffect;
import com.valvinor.project.xkeam.model.VideoFilter;
import com.valvinor.project.xkeam.my_reservoir.MyReservoir;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.FileUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.OnUploadProgressListener;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.UploadSplitFile;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.util.VideoProcessingEngine;
import com.valvinor.project.xkeam.widget.view.SquareRelativeLayout;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MediaPreviewActivity extends BaseActivity implements View.OnClickListener,OnUploadProgressListener, ListFilterAdapter.OnSelectFilter {

    /**
     * MyReservoir key for the list of saved LocalVideo entries; saveLocalVideoHistory prepends to
     * it and deleteVideoLocalHistory removes from it.
     */
    public static final String KEY_CACHE_VIDEO_LOCAL = "key_cache_video_local";
    public static final String KEY_UPLOAD_LATER_VIDEO = "key_upload_later_video";
    @Bind(R.id.filter_layout)
    View mFilterLayout;
    @Bind(R.id.play_status)
    ImageView mPlayStatus;
    @Bind(R.id.loading)
    View mLoadingView;
    @Bind(R.id.iv_media_preview_water_username)
    ImageView mIvWatermarkUsername;

    @Bind(R.id.button_next)
    Button mNextButton;
    @Bind(R.id.button_back)
    Button mBackButton;
    @Bind(R.id.button_upload)
    View mUploadButton;
    @Bind(R.id.preview_layout)
    SquareRelativeLayout mPreviewLayout;
    @Bind(R.id.progress_upload)
    ProgressBar mUploadProgress;
    @Bind(R.id.text_uploading)
    TextView mUploadingText;

    /**
     * Replaced by a new GPUImageView in initVideoProcessingEngine, so after the first engine build
     * this field no longer holds the view bound from the layout.
     */
    @Bind(R.id.gpuimage)
    GPUImageView mGPUImageView;
    /**
     * Engine for the current filter; onPause and onStop set it to null, and onResume or a filter
     * change builds a new one.
     */
    private VideoProcessingEngine mVideoProcessingEngine;

    private int mCameraId;
    private AudioEntity mAudioEntity;
    private int mDuration;
    private String mVideoPath;
    /**
     * Set when the user pauses by tapping the preview; read before the engine's pauseResume is
     * called during release, restart and encoding.
     */
    private boolean mPreviewPaused = false;
    private String mVideoId;
    private String mVideoTempPath;
    private String mFinalPath;
    private String mThumbnailPath;
    /**
     * Set by startEncoding and cleared when a save finishes or an upload returns an id; while set,
     * onResume neither rebuilds the preview nor handles a return from stop, and the preview's
     * onResume callback skips audio and re-enabling input.
     */
    private boolean mEncoding;
    /**
     * Set by disableAll once saving or uploading begins; onBackPressed then skips its normal
     * branch and onSelectFilter ignores selections.
     */
    private boolean mDisableAll;
    private boolean mIsLocalVideo;
    /**
     * Set when the user accepts auto-save during an upload; a later back press with the UI still
     * enabled then returns at once.
     */
    private boolean mSavedToLocal;
    /**
     * Filter a local video was saved with, from the "filter_id" extra (-1 when absent);
     * uploadVideo skips re-encoding when the current filter still equals it.
     */
    private int mStoredFilterId;
    private int mFrameRate;
    private AlertDialog mDialog;
    /**
     * Set in onStop and cleared in the next onResume; save and upload completions skip navigation
     * and dialogs while it is set, and onResume performs them on return.
     */
    private boolean mStopped;
    /**
     * Filter the current engine was built with; 0 is the "Original" entry.
     */
    private int mFilterId = 0;
    /**
     * Handed to the engine and to the history entry; 2 unless the "key_orientation" extra says
     * otherwise.
     */
    private int mOrientation = 2;
    private String mLocalVideoId;
    private Thread mUploadThread;
    /**
     * Filter id the preview's onReplay callback rebuilds with; -1 until onResume or a selection
     * sets it.
     */
    private int currentIndexFilter = -1;
    private String mEffectName = "";
    private String mFilterName = "";
    /**
     * Name of the filter chosen on this screen, sent with the upload and kept in history; a local
     * video starts from the "filter_after_name" extra.
     */
    private String mFilterAfterName = "Original";
    private Bitmap bmUsername = null;
    private boolean isUsername = false;


    private List<VideoEffect> mVideoEffects;
    @Bind(R.id.list_filter)
    RecyclerView mFilterList;
    private ListFilterAdapter mFilterAdapter;
    private List<VideoFilter> mVideoFilters;

    /**
     * Built-in filter names; each list index becomes that filter's id, so the order must line up
     * with listFilterImg and with the filter ids the engine receives.
     */
    private List<String> listFilter = Arrays.asList(
            "Original", "Light", "Vintage", "Thriller", "Grayscale",
            "Fairy", "Amatorka", "Afterglow", "Calrendon"
            , "Gingham", "Transfer", "Halcyon", "Process", "Reyes");
    /**
     * Icons indexed like listFilter; loadLocalFilters reads only the first listFilter.size()
     * entries, which is 14.
     */
    private List listFilterImg = Arrays.asList(R.drawable.no_filter, R.drawable.filter_light, R.drawable.filter_vintage, R.drawable.filter_thriller,
            R.drawable.filter_inkwell, R.drawable.filter_fairy, R.drawable.filter_amatorka, R.drawable.filter_afterglow,
            R.drawable.filter_calrendon, R.drawable.filter_gingham, R.drawable.filter_transfer, R.drawable.filter_halcyon,
            R.drawable.filter_process, R.drawable.filter_reyes, R.drawable.filter_ambers, R.drawable.filter_august, R
            .drawable.filter_aurora, R.drawable.filter_bees, R.drawable.filter_birds, R.drawable.filter_blood, R
            .drawable.filter_blues, R.drawable.filter_carousel, R.drawable.filter_charm, R.drawable.filter_cold, R
            .drawable.filter_desert, R.drawable.filter_documentary, R.drawable.filter_electric, R.drawable.filter_envy, R
            .drawable.filter_film, R.drawable.filter_free, R.drawable.filter_ghosts, R.drawable.filter_golden, R
            .drawable.filter_hollywood, R.drawable.filter_kiss, R.drawable.filter_lullabye, R.drawable.filter_lungs, R
            .drawable.filter_midnight, R.drawable.filter_parades, R.drawable.filter_peacock, R.drawable.filter_pistol, R
            .drawable.filter_poppies, R.drawable.filter_postcards, R.drawable.filter_postcards2, R.drawable.filter_ragdoll, R
            .drawable.filter_rain, R.drawable.filter_silhouette, R.drawable.filter_snow, R.drawable.filter_sparks, R.drawable
            .filter_sunrise, R.drawable.filter_thorns, R.drawable.filter_thorns2, R.drawable.filter_toes, R.drawable.filter_warmth,
            R.drawable.filter_wild, R.drawable.filter_wings, R.drawable.filter_wonderland, R.drawable.filter_yellow);

    /**
     * Each callback body moves its work onto the UI thread with runOnUiThread before touching
     * views.
     */
    private VideoProcessingEngine.OnVideoPreviewListener mOnVideoPreviewListener = new VideoProcessingEngine
            .OnVideoPreviewListener() {

        @Override
        public void onPause() {
        }

        @Override
        public void onResume() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // During encoding the resumed preview must not start audio or re-enable taps
                    // and filters.
                    if (!mEncoding) {
                        // Audio starts 200 ms after the preview reports it is running; taps on the
                        // preview and the filter strip are enabled only here, so play and pause
                        // work only once playback has begun.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.d("play ", "play audio nhé");
                                mApp.startAudio(StorageUtils.getAudioPreviewVideoLocal(mAudioEntity), null);
                            }
                        }, 200);
                        mLoadingView.setVisibility(View.GONE);
                        mPreviewLayout.setOnClickListener(MediaPreviewActivity.this);
                        setFiltersClickable(true);
                    }
                }
            });
        }

        @Override
        public void onReplay() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Rebuilds the engine with the last selected filter, so a replay keeps that
                    // filter.
                    restartPreviewWithFilter(currentIndexFilter);
                }
            });
        }

        @Override
        public void onRestart() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows loading and removes the tap listener until this listener's onResume
                    // sets it again.
                    mLoadingView.setVisibility(View.VISIBLE);
                    mPlayStatus.setVisibility(View.GONE);
                    mPreviewLayout.setOnClickListener(null);
                }
            });
        }
    };
    private VideoProcessingEngine.OnVideoEncodingListener mOnVideoEncodingListener = new
            VideoProcessingEngine.OnVideoEncodingListener() {
                @Override
                public void onProgressChanged(final int frame) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mUploadingText.setText("Đang xử lý video...");
                            // Converts a frame number into a percentage of the expected frame
                            // count, with a 1.1 factor. Example: mDuration 10000 ms at 30 fps
                            // gives 300 frames; frame 150 gives 150*100/300 = 50, times 1.1 = 55.
                            // Integer division happens before the factor is applied.
                            int progress = (int) ((frame * 100) / (mDuration * mFrameRate / 1000) * 1.1);
                            // A plain save shows encoding progress across the whole bar.
                            if (mVideoSavePressed) {
                                mUploadProgress.setProgress(progress);
                            } else {
                                // Encoding fills only the first half of the bar before uploading
                                progress *= 0.5;
                                // For the 55 above, the compound multiply truncates it to 27;
                                // anything above 50 is held at 50.
                                if (progress > 50) {
                                    progress = 50;
                                }
                                mUploadProgress.setProgress(progress);
                            }
                        }
                    });
                }

                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();

                            // Takes one frame at the one-second mark of the encoded file, at
                            // quality 2, and writes it to mThumbnailPath, overwriting any earlier
                            // file (-y); the upload sends this thumbnail.
                            String cmd = "ffmpeg -ss 00:00:01 -i " + mFinalPath
                                    + " -qscale:v 2 -vframes 1 -y " + mThumbnailPath;
                            VideoProcessingEngine.run(cmd);

                            // Save branch: history is recorded and mEncoding cleared in every
                            // case, but navigation only happens when not stopped; otherwise
                            // onResume shows the toast and leaves on return.
                            if (mVideoSavePressed) {
                                saveLocalVideoHistory();
                                mEncoding = false;
                                if (!mStopped) {
                                    Logger.d("------------SAVE_VIDEO, TIME 2: " + System.currentTimeMillis());
                                    Logger.d("------------SAVE_VIDEO, SUCCESS, TIME ENCODE: " + (System
                                            .currentTimeMillis() - timeClickSavte) / 1000);
                                    NotificationUtils.showToast(MediaPreviewActivity.this, "Đã lưu vào " +
                                            mFinalPath);
                                    AppNavigation.recordVideo(MediaPreviewActivity.this);
                                    finish();
                                }
                            } else {
                                // Upload branch: the file just written to mFinalPath is handed to
                                // the uploader.
                                uploadVideo2Server();
                            }
                        }
                    });
                }

                @Override
                public void onFailed(int errorCode) {

                }
            };
    private boolean mStartUploading;
    private long timeClickSavte;
    private boolean mShowUploadDone = false;
    private boolean mVideoSavePressed;
    /**
     * Runs when the share dialog after a successful upload closes: a local video's files, audio,
     * lyric and history entry are deleted, then the screen returns to recording.
     */
    private DialogUtils.OnDialogClosed mOnShareDialogClosed = new DialogUtils.OnDialogClosed() {
        @Override
        public void onDialogClosed() {
            if (mIsLocalVideo) {
                deleteLocalVideo();
                deleteAudioAndLyricLocal();
            }
            AppNavigation.recordVideo(MediaPreviewActivity.this);
            finish();
        }
    };
    private String mVideoDescription = null;
    private long eventID;
    private JSONObject videoInfo;
    private boolean isFinishCommand = false;
    private boolean flagStart = false;
    private String idVideoUpload;
    private boolean mPressUploaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_preview);
        ButterKnife.bind(this);
        Log.d("janfenCheck", "I am Here!!!");

        // Reads the recording parameters from the launching intent; frame rate defaults to 30 and
        // camera id to 1.
        mIsLocalVideo = getIntent().getBooleanExtra("is_local_video", false);
        mVideoTempPath = getIntent().getStringExtra("video_output");
        mDuration = getIntent().getIntExtra("record_duration", 0);
        mAudioEntity = (AudioEntity) getIntent().getSerializableExtra("audio_entity");
        mCameraId = getIntent().getIntExtra("camera_id", 1);
        //1.Check local video
        mIsLocalVideo = getIntent().getBooleanExtra("is_local_video", false);
        mFrameRate = getIntent().getIntExtra("frame_rate", 30);
        mOrientation = getIntent().getIntExtra("key_orientation", 2);

        // Uses the "audio_event" extra, falling back to the audio entity's event id when the extra
        // is absent (-1) and the entity's id is positive.
        eventID = getIntent().getLongExtra("audio_event", -1);
        if (mAudioEntity.getEventID() > 0) {
            if (eventID == -1 && mAudioEntity.getEventID() > 0)
                eventID = mAudioEntity.getEventID();
        }
        mFilterName = getIntent().getStringExtra("filter_name");
        mEffectName = getIntent().getStringExtra("effect_name");

        //2. Check username
        String pathWaterMarkUsername = StorageUtils.getAppStorageDirectory() + File
                .separator + "/username.png";
        File f = new File(pathWaterMarkUsername);
        if (f.exists() && mApp.isUserLoggedIn() && mApp
                .getUserProfile().getUsername() != null && !TextUtils.isEmpty(mApp.getUserProfile().getUsername())) {
            bmUsername = ImageUtils.decodePath(pathWaterMarkUsername);
            if (bmUsername != null) {
                isUsername = true;
            }
        } else {
            isUsername = false;
        }

        Logger.d("preview video, mEffectName: " + mEffectName);
        Logger.d("preview video, mFilterName: " + mFilterName);

        // A local video restores its filter, id, post-filter name, event and watermark state from
        // the intent; when its saved entry had a username, the image is rebuilt from that saved
        // name rather than from the current login.
        if (mIsLocalVideo) {
            mStoredFilterId = getIntent().getIntExtra("filter_id", -1);
            mLocalVideoId = getIntent().getStringExtra("local_video_id");
            mFilterAfterName = getIntent().getStringExtra("filter_after_name");
            Logger.d("preview video, mFilterAfterName: " + mFilterAfterName);
            eventID = getIntent().getLongExtra("audio_event", -1);

            isUsername = getIntent().getBooleanExtra("extra.key.local.video.is.username", false);
            if (isUsername) {
                String name = getIntent().getStringExtra("extra.key.local.video.username");
                if (name == null) {
                    mIvWatermarkUsername.setVisibility(View.GONE);
                } else {
                /// 2. Save username to file
                MuvikManager.getInstance().saveUsernameToImage(this, name);

                f = new File(pathWaterMarkUsername);

                if (f.exists()) {
                    bmUsername = ImageUtils.decodePath(pathWaterMarkUsername);
                    if (bmUsername != null) {
                        mIvWatermarkUsername.setVisibility(View.VISIBLE);
                        mIvWatermarkUsername.setImageBitmap(bmUsername);
                    }
                } else {
                    mIvWatermarkUsername.setVisibility(View.GONE);
                }
                }

            } else {
                mIvWatermarkUsername.setVisibility(View.GONE);
            }
        } else {
            // New recording: show the watermark decoded above, or hide the view.
            if (bmUsername != null && isUsername) {
                mIvWatermarkUsername.setVisibility(View.VISIBLE);
                mIvWatermarkUsername.setImageBitmap(bmUsername);
            } else {
                mIvWatermarkUsername.setVisibility(View.GONE);
            }
        }
        // A zero duration ends the screen before any engine or filter list is created; duration
        // also sets the frame count in the encoding progress formula.
        if (mDuration == 0) {
            Toast.makeText(this, R.string.record_read_object_faild, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // Paths are prepared before views and the engine use them, and local filters are
            // loaded before effects because loadEffects inserts into mVideoFilters.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            prepareActivity();
            prepareViews();
            mApp.requestAudioFocus();
            loadLocalFilters();
            loadEffects();
            flagStart = true;
        }

    }

    /**
     * Builds the horizontal filter strip with ids 0 to 13 equal to their list positions and
     * "Original" selected; remote effects are inserted later by loadEffects.
     */
    private void loadLocalFilters() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mFilterList.setLayoutManager(linearLayoutManager);
        mVideoFilters = new ArrayList<>();
        for (int i = 0; i < listFilter.size(); i++) {
            VideoFilter videoFilter = new VideoFilter();
            videoFilter.setLocal(true);
            videoFilter.setName(listFilter.get(i));
            videoFilter.setId(i);
            if(i==0)
            {
                videoFilter.setSelected(true);
            }

            videoFilter.setIconResource((Integer) listFilterImg.get(i));
            mVideoFilters.add(videoFilter);
        }
        mFilterAdapter = new ListFilterAdapter(this, mVideoFilters, this);
        mFilterList.setAdapter(mFilterAdapter);
    }

    private void loadEffects() {

        // Each parsed effect becomes a remote filter inserted at position i+1, right after
        // "Original" and in response order, with id equal to the list size before insertion: with
        // 14 local filters the first effect gets id 14, the next 15. A malformed entry is logged
        // and skipped, and later entries still use i+1, so they land one place further along.
        RestClient.get(this, System.getProperty("xkeam.backend", "https://api.app-backend.example") + "/x-keam/config/effect_android.json", new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);

                mVideoEffects = new ArrayList<VideoEffect>();
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);
                        VideoEffect effect = new VideoEffect();
                        effect.setName(object.getString("name"));
                        effect.setIcon(object.getString("icon"));
                        effect.setId(object.getString("id"));
                        effect.setLink(object.getString("link"));
                        effect.setFrameRate(object.getInt("frameRate"));
                        effect.setTextFrame(object.getJSONObject("text").getInt("frame"));
                        effect.setTextFrameRate(object.getJSONObject("text").getInt("frameRate"));
                        effect.setTextLoop(object.getJSONObject("text").getBoolean("loop"));
                        effect.setEffectFrame(object.getJSONObject("effect").getInt("frame"));
                        effect.setEffectFrameRate(object.getJSONObject("effect").getInt("frameRate"));
                        mVideoEffects.add(effect);

                        VideoFilter videoFilter = new VideoFilter();
                        videoFilter.setLocal(false);
                        videoFilter.setName(effect.getName());
                        videoFilter.setId(mVideoFilters.size());
                        videoFilter.setIconUrl(effect.getIcon());
                        videoFilter.setVideoEffect(effect);
                        mVideoFilters.add(i + 1, videoFilter);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                mFilterAdapter.notifyDataSetChanged();
                // Only a non-empty effect list replaces the app-wide effect list.
                if (mVideoEffects.size() > 0) {
                    mApp.setVideoEffects(mVideoEffects);
                }
            }
        });
    }

    /**
     * A new recording's id is the current time in milliseconds; a local video reuses its stored
     * id. For id 12345 the paths end in android_12345.mp4 and android_12345.jpg, the same stem the
     * engine and the history checksum use. Always returns true.
     */
    private boolean prepareActivity() {
        mVideoPath = mVideoTempPath;

        Date now = new Date();
        if (!mIsLocalVideo) {
            mVideoId = "" + now.getTime();
        } else {
            mVideoId = mLocalVideoId;
        }

        mFinalPath = StorageUtils.getVideoStorageDirectory() + File.separator + "android_" + mVideoId + ".mp4";
        mThumbnailPath = StorageUtils.getVideoStorageDirectory() + File.separator + "android_" + mVideoId + ".jpg";
        return true;
    }

    /**
     * For a local video the next button deletes instead of saving; filters stay disabled until the
     * preview reports it is running.
     */
    private void prepareViews() {
        if (mIsLocalVideo) {
            mNextButton.setText("Xóa Video");
        }

        setFiltersClickable(false);
        mNextButton.setOnClickListener(this);
        mBackButton.setOnClickListener(this);
        mUploadButton.setOnClickListener(this);
    }

    /**
     * Toggles only the RecyclerView's enabled state.
     */
    private void setFiltersClickable(boolean clickable) {

        mFilterList.setEnabled(clickable);
    }

    /**
     * Checks that this audio's audio and lyric files are in the video folder, showing a toast and
     * finishing when they are not. Then it swaps in a new GPUImageView and builds an engine that
     * reads the temp recording, writes mFinalPath and uses the android_<id> stem, attaching both
     * listeners; callers must call restart on the new engine themselves.
     */
    private void initVideoProcessingEngine(int filterId) {

        if (!MuvikManager.getInstance().isAudioAndLyricExistInVideoFol(mAudioEntity)) {
            NotificationUtils.showToast(this, "Audio của bạn đã bị xóa. Xin vui lòng thử lại !.");
            finish();
        }
        Log.d("currentFilter", "filter" + mFilterId);
        mFilterId = filterId;
        flagStart = true;
        // The GPU view must stay the first child of mPreviewLayout: index 0 is removed and the new
        // view inserted there, keeping the other children drawn above it.
        mPreviewLayout.removeViewAt(0);
        mPreviewLayout.requestLayout();
        mGPUImageView = new GPUImageView(this);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        mGPUImageView.setLayoutParams(lp);
        mPreviewLayout.addView(mGPUImageView, 0);
        mVideoProcessingEngine = new VideoProcessingEngine(this, mVideoTempPath, mFinalPath,
                mAudioEntity, mCameraId, StorageUtils.getVideoStorageDirectory() + File.separator + "android_" +
                mVideoId, mGPUImageView, filterId, mOrientation);
        mVideoProcessingEngine.setEncodingListener(mOnVideoEncodingListener);
        mVideoProcessingEngine.setPreviewListener(mOnVideoPreviewListener);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The stop flag is read and cleared first, so a return after stop is handled by this
        // resume only.
        boolean stopped = mStopped;
        if (mStopped) {
            mStopped = false;
        }

        if (!mEncoding) {
            if (stopped) {
                // A save finished while the screen was stopped (mEncoding already cleared): show
                // the postponed toast and go to recording.
                if (mVideoSavePressed) {
                    NotificationUtils.showToast(this, "Đã lưu vào " + mFinalPath);
                    AppNavigation.recordVideo(this);
                    finish();
                    return;

                } else if (mPressUploaded) {
                    if (!mShowUploadDone) {
                        NotificationUtils.showToast(this, "Tải lên thành công");
                        mShowUploadDone = true;
                    }

                    if (!mPreviewPaused) {
                        if (mVideoProcessingEngine != null) {
                            mVideoProcessingEngine.pauseResume();
                        }
                    }

                    DialogUtils.showShareDialog(this, mFinalPath, idVideoUpload, mOnShareDialogClosed);
                    return;
                }
            }

            mPreviewPaused = false;
            mApp.requestAudioFocus();

            // onPause and onStop drop the engine, so it is rebuilt here; a local video starts with
            // its stored filter.
            if (mVideoProcessingEngine == null) {

                if (mIsLocalVideo) {
                    currentIndexFilter = mStoredFilterId;
                    initVideoProcessingEngine(mStoredFilterId);
                } else {
                    currentIndexFilter = mFilterId;
                    Log.d("currentFilter", "filter" + mFilterId);
                    initVideoProcessingEngine(mFilterId);
                }

                // Taps stay off until the preview's onResume callback sets the listener again.
                mVideoProcessingEngine.restart();
                mPreviewPaused = false;
                mPlayStatus.setVisibility(View.GONE);
                mPreviewLayout.setOnClickListener(null);
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mVideoProcessingEngine != null) {
            // When the user had paused, pauseResume is called before the surface is released; the
            // engine is then dropped so onResume builds a new one.
            if (mPreviewPaused) {
                mVideoProcessingEngine.pauseResume();
            }
            mVideoProcessingEngine.surfaceRelease();
            mVideoProcessingEngine = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (mVideoProcessingEngine != null) {
            if (mPreviewPaused) {
                mVideoProcessingEngine.pauseResume();
            }
            mVideoProcessingEngine.surfaceRelease();
            mVideoProcessingEngine = null;
        }
        // Lets save and upload completions that happen while hidden postpone their navigation to
        // onResume.
        mStopped = true;
    }

    private void restartPreviewWithFilter(int filterId) {

        // Filters stay disabled until the new preview reports it is running.
        setFiltersClickable(false);
        if (mVideoProcessingEngine != null) {
            mVideoProcessingEngine.surfaceRelease();
        }

        initVideoProcessingEngine(filterId);
        mVideoProcessingEngine.restart();
        // A paused preview is toggled once on the new engine and the flag cleared, so
        // mPreviewPaused matches the new engine.
        if (mPreviewPaused) {
            mVideoProcessingEngine.pauseResume();
            mPreviewPaused = !mPreviewPaused;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.button_next:
                // A new recording is saved; a local video is offered for deletion after
                // confirmation.
                if (!mIsLocalVideo) {
                    mLoadingView.setVisibility(View.GONE);
                    timeClickSavte = System.currentTimeMillis();
                    Logger.d("------------SAVE_VIDEO, TIME 1: " + timeClickSavte);
                    saveVideo();
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("Chắc chắn xóa video này?");
                    builder.setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteLocalVideo();
                            deleteAudioAndLyricLocal();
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
            // One tap toggles the engine, the pause flag, the app's audio and the play icon
            // together; this listener is only set while the preview is running.
            case R.id.preview_layout:
                mVideoProcessingEngine.pauseResume();
                mPreviewPaused = !mPreviewPaused;
                if (mPreviewPaused) {
                    mApp.pauseAudio();
                    mPlayStatus.setVisibility(View.VISIBLE);
                } else {
                    mApp.resumeAudio();
                    mPlayStatus.setVisibility(View.GONE);
                }
                break;
            case R.id.button_upload:
                mLoadingView.setVisibility(View.GONE);
                uploadVideo();
                break;
        }
    }

    /**
     * Runs on the UI thread because it changes views: covers the surface, releases the engine,
     * deletes the thumbnail, temp and final files and the history entry, then goes back. From the
     * share-dialog path mDisableAll is set, so that back press only closes any open mDialog and
     * the caller finishes.
     */
    private void deleteLocalVideo() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.layout_surface_cover).setVisibility(View.VISIBLE);

                if (mVideoProcessingEngine != null) {
                    mVideoProcessingEngine.surfaceRelease();
                }

                StorageUtils.deleteFile(mThumbnailPath);
                StorageUtils.deleteFile(mVideoTempPath);
                StorageUtils.deleteFile(mFinalPath);
                deleteVideoLocalHistory();
                FlurryAgent.logEvent("Delete: Local Video");
                onBackPressed();
            }
        });
    }

    private void saveVideo() {

        // A logged-in user's username.png is rewritten and the engine told to draw it at x = 480
        // minus its width minus 20: a 120-pixel-wide image gives 340. Without a user, any leftover
        // image is deleted and the engine gets 0, 0.
        if (mApp.isUserLoggedIn() && mApp.getUserProfile() != null && mApp.getUserProfile().getUsername() != null
                && !TextUtils.isEmpty(mApp.getUserProfile().getUsername())) {
            /// 2. Save username to file
            MuvikManager.getInstance().saveUsernameToImage(this, mApp.getUserProfile().getUsername());

            String pathWaterMarkUsername = StorageUtils.getAppStorageDirectory() + File
                    .separator + "/username.png";
            File f = new File(pathWaterMarkUsername);

            if (f.exists() && mApp.isUserLoggedIn()) {
                bmUsername = ImageUtils.decodePath(pathWaterMarkUsername);
                if (bmUsername != null) {
                    int bitmapOffSetX = 480 - bmUsername.getWidth() - 20;
                    mVideoProcessingEngine.isUsernameExists(1, bitmapOffSetX);
                    isUsername = true;
                }
            }
        } else {
            String pathWaterMarkUsername = StorageUtils.getAppStorageDirectory() + File
                    .separator + "/username.png";
            File f = new File(pathWaterMarkUsername);
            if (f.exists()) {
                FileUtils.deleteFile(pathWaterMarkUsername);
            }
            mVideoProcessingEngine.isUsernameExists(0, 0);
        }

        FlurryAgent.logEvent("Button Clicked: Save Video");

        // The UI is locked, audio stopped and progress shown before encoding starts;
        // mVideoSavePressed routes the encoding callbacks to the save branch.
        disableAll();

        mApp.stopAudio();

        mUploadProgress.setVisibility(View.VISIBLE);
        mUploadingText.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.INVISIBLE);

        startEncoding();
        if (mPreviewPaused) {
            mPreviewPaused = false;
        }
        mVideoSavePressed = true;

    }

    /**
     * The runnable is queued to the UI thread, so mDisableAll takes effect when it runs. It hides
     * the filters and navigation, removes the tap listeners and shows the transparent layer; the
     * upload button stays visible but does nothing.
     */
    private void disableAll() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mDisableAll = true;
                mApp.stopAudio();
                mFilterLayout.setVisibility(View.INVISIBLE);
                mNextButton.setVisibility(View.INVISIBLE);
                mBackButton.setVisibility(View.INVISIBLE);
                mUploadButton.setOnClickListener(null);
                mPreviewLayout.setOnClickListener(null);
                MediaPreviewActivity.this.findViewById(R.id.layout_transparent).setVisibility(View.VISIBLE);
            }
        });
    }

    private void uploadVideo() {
        // Same watermark step as saveVideo, so the upload carries the current user's name.
        if (mApp.isUserLoggedIn() && mApp.getUserProfile() != null && mApp.getUserProfile().getUsername() != null
                && !TextUtils.isEmpty(mApp.getUserProfile().getUsername())) {
            /// 2. Save username to file
            MuvikManager.getInstance().saveUsernameToImage(this, mApp.getUserProfile().getUsername());
            String pathWaterMarkUsername = StorageUtils.getAppStorageDirectory() + File
                    .separator + "/username.png";
            File f = new File(pathWaterMarkUsername);
            if (f.exists() && mApp.isUserLoggedIn()) {
                bmUsername = ImageUtils.decodePath(pathWaterMarkUsername);
                if (bmUsername != null) {
                    int bitmapOffSetX = 480 - bmUsername.getWidth() - 20;
                    mVideoProcessingEngine.isUsernameExists(1, bitmapOffSetX);
                    isUsername = true;
                }
            }
        } else {
            String pathWaterMarkUsername = StorageUtils.getAppStorageDirectory() + File
                    .separator + "/username.png";
            File f = new File(pathWaterMarkUsername);
            if (f.exists()) {
                FileUtils.deleteFile(pathWaterMarkUsername);
            }
            mVideoProcessingEngine.isUsernameExists(0, 0);
        }
        // Guests get the login dialog, and a playing preview is paused by simulating a tap,
        // because a tap on a paused preview would resume it.
        if (mApp.isUserLoggedIn()) {
            FlurryAgent.logEvent("Button Clicked: Upload Video");
            disableAll();

            mPressUploaded = true;

            mUploadProgress.setVisibility(View.VISIBLE);
            mUploadingText.setVisibility(View.VISIBLE);
            mUploadButton.setBackgroundResource(R.drawable.button_gray);
            mVideoSavePressed = false;

            // Encoding is skipped only for a local video that still has its stored filter; then
            // the file already at mFinalPath from the earlier save is uploaded.
            if (!mIsLocalVideo) {
                startEncoding();
            } else {
                if (mFilterId != mStoredFilterId) {
                    startEncoding();
                } else {
                    uploadVideo2Server();
                }
            }
        } else {
            DialogUtils.showLoginDialog(this);
            if (!mPreviewPaused) {
                mPreviewLayout.performClick();
            }
        }
    }

    private void startEncoding() {
        // mEncoding is set first so the preview's onResume callback stops starting audio and
        // re-enabling input.
        mEncoding = true;

        // A paused engine is toggled before encoding; mPreviewPaused is left for the caller to
        // clear.
        if (mPreviewPaused) {
            mVideoProcessingEngine.pauseResume();
        }

        // watermark.png is replaced with a fresh copy of the asset imgs/watermark.png before the
        // engine starts encoding.
        String watermarkPath = StorageUtils.getAppStorageDirectory() + File.separator + "watermark.png";
        StorageUtils.deleteFile(watermarkPath);
        StorageUtils.copyToSdcard(this, "imgs/watermark.png", watermarkPath);

        mVideoProcessingEngine.startEncoding();
    }

    /**
     * Deletes this audio's audio and lyric copies from the video folder; a missing file is
     * skipped.
     */
    private void deleteAudioAndLyricLocal() {
        String audioVideoLocalPath = StorageUtils.getAudioPreviewVideoLocal(mAudioEntity);
        String lyricVideoLocalPath = StorageUtils.getLyricPreviewVideoLocal(mAudioEntity);

        File audioInVideoLocal = new File(audioVideoLocalPath);
        File lyricInVideoLocal = new File(lyricVideoLocalPath);

        if (audioInVideoLocal.exists()) {
            FileUtils.deleteFile(audioInVideoLocal);
        }

        if (lyricInVideoLocal.exists()) {
            FileUtils.deleteFile(lyricInVideoLocal);
        }
    }

    @Override
    public void onBackPressed() {
        // Any open confirmation is closed before a new dialog can replace mDialog.
        if (mDialog != null) {
            mDialog.dismiss();
        }

        // Applies only while the UI is enabled; once saving or uploading starts this branch is
        // skipped.
        if (!mDisableAll) {
            if (mSavedToLocal) {
                return;
            }

            if (mIsLocalVideo) {
                doBackAction();
                return;
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Video vừa quay của bạn sẽ bị xóa!");
                builder.setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        doBackAction();
                        deleteAudioAndLyricLocal();
                        dialog.dismiss();
                        FlurryAgent.logEvent("Delete Record Video");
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
        }

        // Independent of the branch above: during an upload (uploadVideo2Server shows the back
        // button again) back offers to stop and keep the video. Accepting interrupts the upload
        // thread, adds a new recording to history and returns to recording.
        if (mStartUploading) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Video chưa được tải lên. Video sẽ được tự động lưu lại.");
            builder.setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mSavedToLocal = true;

                    if (mUploadThread != null) {
                        mUploadThread.interrupt();
                    }

                    if (!mIsLocalVideo) {
                        saveLocalVideoHistory();
                    }
                    NotificationUtils.showToast(MediaPreviewActivity.this, "Đã lưu vào " + mFinalPath);
                    AppNavigation.recordVideo(MediaPreviewActivity.this);
                    finish();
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

    }

    /**
     * A new recording goes to the main screen; a local video uses the default back behaviour.
     */
    private void doBackAction() {
        if (!mIsLocalVideo) {
            AppNavigation.goToMain(MediaPreviewActivity.this);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    private void uploadVideo2Server() {
        // The mobile-data upload setting defaults to true, so uploads proceed on mobile data
        // unless it is turned off.
        SharedPreferences mSharedPref = getSharedPreferences(getPackageName(), MODE_MULTI_PROCESS);
        boolean uploadOn3G = mSharedPref.getBoolean("key_prefs_upload_on_3g", true);
        // On mobile data with uploads there turned off, a new recording is added to history and
        // the screen closes; a local video already has its entry.
        if (Util.isConnectedMobile(this) && !uploadOn3G) {
            if (!mIsLocalVideo) {
                saveLocalVideoHistory();
            }
            NotificationUtils.showToast(this, "Dừng upload trên 3G. Video sẽ được lưu lại");
            AppNavigation.recordVideo(this);
            finish();
        } else {
            // Marks the upload as started and shows the back button so onBackPressed can offer to
            // keep the video.
            mUploadingText.setText("Đang tải lên...");
            mStartUploading = true;
            mBackButton.setVisibility(View.VISIBLE);

            // A typed description is stored and reused by retries; choosing the empty option
            // stores nothing, so a retry asks again. The dialog cannot be cancelled, so one button
            // must be chosen.
            if (mVideoDescription == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Nhập mô tả cho video:");
                builder.setCancelable(false);

                // Set up the input
                final EditText input = new EditText(this);
                // Specify the type of input expected
                input.setInputType(InputType.TYPE_CLASS_TEXT);
                builder.setView(input);

                // Set up the buttons
                builder.setPositiveButton("Đồng ý", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mVideoDescription = input.getText().toString();
                        startUploadThread(mVideoDescription);
                    }
                });
                builder.setNegativeButton("Để trống", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startUploadThread("");
                    }
                });

                builder.show();
            } else {
                startUploadThread(mVideoDescription);
            }
        }
    }

    private void startUploadThread(final String description) {
        mUploadThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // hash_tags is sent as the string "[]" and event_id as a string; it is "-1"
                    // when neither the intent nor the audio has an event.
                    videoInfo = new JSONObject();
                    videoInfo.put("description", description);
                    videoInfo.put("hash_tags", "[]");

                    if (eventID == -1) {
                        if (mAudioEntity.getEventID() > 0)
                            videoInfo.put("event_id", "" + mAudioEntity.getEventID());
                        else
                            videoInfo.put("event_id", "-1");

                    } else {
                        videoInfo.put("event_id", "" + eventID);
                    }
                    // Blocks this worker until the uploader returns the new video id or null;
                    // progress arrives through onProgress meanwhile.
                    idVideoUpload = UploadSplitFile.upload2Server(MediaPreviewActivity.this, mFinalPath,
                            mThumbnailPath, mAudioEntity.getId(), videoInfo.toString(), MediaPreviewActivity.this, mFilterName,
                            mEffectName, mFilterAfterName);

                    // On success the flags are cleared; when stopped, onResume later shows the
                    // toast and share dialog using mPressUploaded.
                    if (idVideoUpload != null) {
                        mStartUploading = false;
                        mEncoding = false;
                        if (!mStopped) {
                            if (!mShowUploadDone) {
                                NotificationUtils.showToast(MediaPreviewActivity.this, "Tải lên thành công");
                                mShowUploadDone = true;
                                FlurryAgent.logEvent("Upload success");
                            }

                            DialogUtils.showShareDialog(MediaPreviewActivity.this, mFinalPath, idVideoUpload, mOnShareDialogClosed);
                        }
                    } else {
                        // On failure the info dialog offers a retry, which calls
                        // uploadVideo2Server again with any stored description, or keeping the
                        // video: new recordings go into history, local videos go back.
                        NotificationUtils.showInfoDialog(MediaPreviewActivity.this, "Lỗi kết nối mạng. Video sẽ được" +
                                " lưu lại.", new Runnable() {
                            @Override
                            public void run() {
                                uploadVideo2Server();
                                FlurryAgent.logEvent("Upload failed: Retry upload");
                            }
                        }, new Runnable() {
                            @Override
                            public void run() {
                                if (!mIsLocalVideo) {
                                    saveLocalVideoHistory();
                                    NotificationUtils.showToast(MediaPreviewActivity.this, "Đã lưu vào " +
                                            mFinalPath);
                                    AppNavigation.recordVideo(MediaPreviewActivity.this);
                                    finish();
                                } else {
                                    FlurryAgent.logEvent("Upload failed: Save to local");
                                    doBackAction();
                                }
                            }
                        }, mIsLocalVideo);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mUploadThread.start();
    }

    private void updateUploadProgress(final int progress) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A local video uploaded without re-encoding has no encoding phase, so the value
                // is stretched by (p - 50) * 2: 75 becomes 50 and 100 stays 100. Otherwise it is
                // shown as given, after encoding has filled the bar up to 50.
                if (mIsLocalVideo) {
                    if (mFilterId == mStoredFilterId) {
                        mUploadProgress.setProgress((progress - 50) * 2);
                    } else {
                        mUploadProgress.setProgress(progress);
                    }
                } else {
                    mUploadProgress.setProgress(progress);
                }
            }
        });
    }

    private void saveLocalVideoHistory() {
        // When the cache directory is missing, MyReservoir is initialised with 20480000 and given
        // one second before it is used.
        if (!new File(StorageUtils.getCacheLocalStorageDirectory()).exists()) {
            try {
                MyReservoir.init(20480000);
                Thread.sleep(1000);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        // The name keeps its leading separator: for /a/b/rec.mp4 it is /rec.mp4 and the directory
        // /a/b, so the copy goes to the local video directory plus /rec.mp4. The temp file is
        // copied only if no copy exists there.
        String videoTempName = mVideoTempPath.substring(mVideoTempPath.lastIndexOf(File.separator),
                mVideoTempPath.length());
        String videoFinalName = StorageUtils.getLocalVideoStorageDirectory() + videoTempName;
        String videoTempDir = mVideoTempPath.substring(0, mVideoTempPath.lastIndexOf(File.separator));

        File localCopy = new File(videoFinalName);
        if (!localCopy.exists()) {
            StorageUtils.copyFile(videoTempDir, videoTempName, StorageUtils.getLocalVideoStorageDirectory());
        }

        try {
            List<LocalVideo> videos;
            // Starts from the stored list when the key exists, otherwise from an empty list.
            if (MyReservoir.contains(KEY_CACHE_VIDEO_LOCAL)) {
                Type resultType = new TypeToken<List<LocalVideo>>() {
                }.getType();
                videos = MyReservoir.get(KEY_CACHE_VIDEO_LOCAL, resultType);
            } else {
                videos = new ArrayList<>();
            }

            // MD5 of the encoded final file, stored with the entry.
            String checksum = FileUtils.calculateMD5(new File(StorageUtils.getVideoStorageDirectory() +
                    File.separator + "android_" + mVideoId + ".mp4"));
            // The new entry goes to index 0, so the newest is first; entries saved while logged in
            // also store the username. The entry stores the temp file name, not the final path.
            if (!mApp.isUserLoggedIn()) {
                videos.add(0, new LocalVideo(mAudioEntity, mVideoId, videoTempName, mFilterId,
                        mDuration, mCameraId, mOrientation, checksum, mFilterName, mEffectName, mFilterAfterName,
                        isUsername, eventID));
            } else {
                videos.add(0, new LocalVideo(mAudioEntity, mVideoId, videoTempName, mFilterId,
                        mDuration, mCameraId, mOrientation, checksum, mFilterName, mEffectName, mFilterAfterName,
                        isUsername, mApp.getUserProfile().getUsername(), eventID));
            }

            MyReservoir.put(KEY_CACHE_VIDEO_LOCAL, videos);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

        // Logs the save with the audio's title and id.
        Map<String, String> params = new HashMap<>();
        params.put("Title", mAudioEntity.getTitle());
        params.put("Id", "" + mAudioEntity.getId());
        FlurryAgent.logEvent("Save Local Video", params);
    }

    /**
     * Removes the first entry whose video id equals mLocalVideoId and writes the list back even
     * when nothing matched.
     */
    private void deleteVideoLocalHistory() {
        try {
            List<LocalVideo> videos;
            if (MyReservoir.contains(KEY_CACHE_VIDEO_LOCAL)) {
                Type resultType = new TypeToken<List<LocalVideo>>() {
                }.getType();
                videos = MyReservoir.get(KEY_CACHE_VIDEO_LOCAL, resultType);
            } else {
                videos = new ArrayList<>();
            }
            int index = -1;
            for (int i = 0; i < videos.size(); i++) {
                if (videos.get(i).getVideoId().equals(mLocalVideoId)) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                videos.remove(index);
            }

            MyReservoir.put(KEY_CACHE_VIDEO_LOCAL, videos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Called by UploadSplitFile during the upload; updateUploadProgress moves the bar update onto
     * the UI thread.
     */
    @Override
    public void onProgress(int progress) {
        updateUploadProgress(progress);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 244 the result bundle is read; a "post" gesture shows a success toast,
        // and every result with a bundle is logged with the gesture, including the text "null"
        // when it is absent.
        if (requestCode == 244 && data != null && data.getExtras() != null) {
            Bundle b = data.getExtras().getBundle("com.facebook.platform.protocol.RESULT_ARGS");
            if (b != null) {
                String gesture = b.getString("completionGesture");
                b.getString("didComplete");
                if (gesture != null && gesture.equals("post")) {
                    NotificationUtils.showToast(this, "Chia sẻ thành công");
                }
                FlurryAgent.logEvent("Share Facebook " + gesture);
            }
        }
    }

    @Override
    public void onSelectFilter(int filterId, int position) {
        // filterId is a filter id and position is a list index; they differ once remote effects are
        // inserted. Selection is ignored while finishing or after disableAll. Ids are always below
        // the list size because each is assigned from the size before its insert.
        if (isFinishing() || mDisableAll || mVideoFilters.size() <= filterId) {
            return;
        }

        // Set before the restart so that later replays use the new filter.
        currentIndexFilter = filterId;
        VideoFilter videoFilter = mFilterAdapter.getItemById(filterId);
        if (videoFilter != null) {
            mFilterAfterName = videoFilter.getName();
        }
        restartPreviewWithFilter(filterId);

        // The selected mark moves by list position, not by filter id, since the two differ once
        // effects are inserted.
        for (int i = 0; i < mVideoFilters.size(); i++) {
             mVideoFilters.get(i).setSelected(false);
        }
        mVideoFilters.get(position).setSelected(true);
        mFilterAdapter.notifyDataSetChanged();
    }
}

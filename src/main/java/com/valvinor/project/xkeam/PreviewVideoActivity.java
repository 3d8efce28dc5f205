/*
 * Plays recorded video parts one after another over a single audio track, and can join the parts
 * into one file. onCreate turns the semicolon-separated paths and audio offsets from the intent
 * into two parallel lists, mVideoPaths and listAudioInfo. It shows the parts in a horizontal list,
 * and the list's adapter receives this activity as its selection listener. initVideoView plays one
 * part's start-to-end window and posts HANDLE_NEXT_VIDEO for when that window ends; the handler
 * then moves on to the next part, and onStateChanged seeks the audio to that part's offset, with
 * mIndex shared by all three. The merge button writes an ffmpeg concat list and runs the join on a
 * worker thread before opening the result.
 */
package com.valvinor.project.xkeam;

import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.exoplayer.util.Util;
import com.valvinor.project.xkeam.adapter.ListVideoPartPreviewAdapter;
import com.valvinor.project.xkeam.http.DemoPlayer;
import com.valvinor.project.xkeam.http.ExtractorRendererBuilder;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.OnSelectedVideoPartListener;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.VideoProcessingEngine;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives the player's state callbacks through DemoPlayer.Listener and the list's part selections
 * through OnSelectedVideoPartListener.
 */
public class PreviewVideoActivity extends BaseActivity implements DemoPlayer.Listener, OnSelectedVideoPartListener {

    @Bind(R.id.surface_view) SurfaceView mSurfaceView;

    @Bind(R.id.list_sound) RecyclerView mListView;

    @Bind(R.id.button_merge_video) Button mMergeVideoButton;

    @Bind(R.id.button_back) ImageButton mBackButton;

    /**
     * Parts in the order they appear in key_all_path, keeping only files that exist at creation.
     */
    private List<VideoPathInfo> mVideoPaths;

    /**
     * Raw list of Integer audio offsets in milliseconds; entry i belongs to part i of mVideoPaths.
     */
    private ArrayList listAudioInfo;

    private ListVideoPartPreviewAdapter mAdapter;

    private DemoPlayer player;

    /**
     * Audio length in milliseconds, read just before the audio player is released so the merge
     * result can be passed on with it; it is 0 when reading fails.
     */
    private int durationVideo = 0;

    private MediaPlayer mAudioPlayer;

    private AudioEntity mAudioEntity;

    /**
     * Checked before prepare() in initVideoView and set back to true by onError.
     */
    private boolean mPlayerNeedPrepare = true;

    private final int HANDLE_NEXT_VIDEO = 1;

    private Handler mHandler;

    /**
     * One part: start and end bound the window that is played, in milliseconds within the file,
     * and max is the file's full duration. status and playing are row flags that the handler sets
     * together for the current part only.
     */
    public class VideoPathInfo {

        private String path;

        private long start;

        private boolean playing;

        private boolean status;

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public boolean isStatus() {
            return status;
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public long getEnd() {
            return end;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public long getMax() {
            return max;
        }

        public void setMax(long max) {
            this.max = max;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        private long end;

        private long max;
    }

    /**
     * Builds an extractor-based renderer builder for the part's file Uri, with an ExoPlayer
     * user-agent string.
     */
    private DemoPlayer.RendererBuilder getRendererBuilder(Uri contentUri) {
        String userAgent = Util.getUserAgent(this, "ExoPlayerDemo");
        return new ExtractorRendererBuilder(this, userAgent, contentUri);
    }

    /**
     * Index of the part most recently passed to initVideoView; the handler advances from it and
     * onStateChanged picks the audio offset with it.
     */
    private int mIndex;

    {
        // Created in the instance initializer with the no-argument constructor, so it uses the
        // looper of the thread that constructs the activity, and messages are handled on the UI
        // thread.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == HANDLE_NEXT_VIDEO) {
                    // The part's window is over: the next part plays, as if its row were tapped.
                    if (mIndex + 1 < mVideoPaths.size()) {
                        for (VideoPathInfo info : mVideoPaths) {
                            info.setStatus(false);
                            info.setPlaying(false);
                        }
                        mVideoPaths.get(mIndex + 1).setStatus(true);
                        mVideoPaths.get(mIndex + 1).setPlaying(true);
                        mAdapter.notifyDataSetChanged();
                        initVideoView(mIndex + 1);
                    }
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_video);
        ButterKnife.bind(this);

        String allPath = getIntent().getStringExtra("key_all_path");
        mAudioEntity = (AudioEntity) getIntent().getSerializableExtra("audio_entity");
        String allAudioInfo = getIntent().getStringExtra("key_all_audio_info");
        String statusRecord = getIntent().getStringExtra("key_finish_record");
        // Without the paths, the audio entity or the offsets there is nothing to show, so the
        // screen closes at once.
        if (allPath == null || mAudioEntity == null || allAudioInfo == null) {
            finish();
            return;
        }

        // One audio player serves every part; each part only seeks it to its own offset.
        mAudioPlayer = MediaPlayer.create(this,
                Uri.parse(StorageUtils.getAudioPath(mAudioEntity)));
        mVideoPaths = new ArrayList<>();
        listAudioInfo = new ArrayList<>();
        // For example, "0;1500;3200" gives offsets 0, 1500 and 3200. Every entry must be an
        // integer, or parseInt throws.
        String[] audioOffsets = allAudioInfo.split(";");
        String[] partPaths = allPath.split(";");

        for (String audio : audioOffsets) {
            listAudioInfo.add(Integer.parseInt(audio));
        }

        // Paths whose file no longer exists are dropped together with their entries in
        // listAudioInfo. Each kept part starts as the whole file: start 0,
        // and end and max equal the duration.
        for (String s : partPaths) {
            VideoPathInfo item = new VideoPathInfo();
            File fl = new File(s);
            if (fl.exists()) {
                File file = new File(s);
                if (file.exists()) {
                    item.setPath(s);
                    item.setStart(0);
                    // The duration metadata is a string of milliseconds; for example, "5230" gives
                    // end and max 5230.
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(this, Uri.fromFile(file));
                    String time = retriever.
                            extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    try {
                        retriever.release();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    long timeInMillisec = Long.parseLong(time);
                    item.setEnd(timeInMillisec);
                    item.setMax(timeInMillisec);
                    mVideoPaths.add(item);
                }
            } else if (listAudioInfo.size() > mVideoPaths.size()) {
                listAudioInfo.remove(mVideoPaths.size());
            }
        }

        mAdapter = new ListVideoPartPreviewAdapter(this, mVideoPaths, this);
        mListView.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(linearLayoutManager);
        // surfaceCreated looks up the last row's view holder and does nothing if that row is not
        // laid out, so the list is scrolled to that row here.
        mListView.scrollToPosition(mVideoPaths.size() - 1);

        // Both players are released and the pending advance is dropped before leaving, so no
        // queued message can start another part afterwards.
        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAudioPlayer != null) {
                    mAudioPlayer.stop();
                    mAudioPlayer.release();
                }

                if (player != null) {
                    player.release();
                }

                mHandler.removeMessages(HANDLE_NEXT_VIDEO);
                onBackPressed();
            }
        });

        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                // Playback begins with the last part by clicking its row's container, so the
                // adapter handles it the same way as a tap.
                int index = mVideoPaths.size() - 1;
                if (mListView.findViewHolderForAdapterPosition(index) != null) {
                    ((ListVideoPartPreviewAdapter.ViewHolder) mListView.findViewHolderForAdapterPosition(index))
                            .mContainerLayout.performClick();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

            }
        });

        // The merge button is offered only when the extra is "completed".
        if (statusRecord.equals("completed")) {
            mMergeVideoButton.setVisibility(View.VISIBLE);
            mMergeVideoButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (player != null) {
                        player.release();
                    }

                    // The duration has to be read while the player is still alive. Any exception
                    // here, including a null player, falls back to 0.
                    try {
                        durationVideo = mAudioPlayer.getDuration();
                    } catch (Exception e) {
                        durationVideo = 0;
                    }

                    if (mAudioPlayer != null) {
                        mAudioPlayer.stop();
                        mAudioPlayer.release();
                    }

                    mHandler.removeMessages(HANDLE_NEXT_VIDEO);
                    showProgress("", "Đang xử lí...");
                    // Writing the list and running ffmpeg happen off the UI thread; every UI
                    // change is posted back with runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String fileName = StorageUtils.getTempVideoStorageDirectory()
                                    + File.separator + "input.txt";

                            // An old list is deleted first so it cannot add stale parts.
                            StorageUtils.deleteFile(fileName);

                            // List of parts for the ffmpeg concat demuxer
                            PrintWriter writer = null;
                            try {
                                writer = new PrintWriter(fileName);
                                for (int i = 0; i < mVideoPaths.size(); i++) {
                                    VideoPathInfo item = mVideoPaths.get(i);
                                    // Each line has the form file '/path/part.mp4', and -safe 0
                                    // lets the concat demuxer accept these absolute paths.
                                    writer.write("file '" + item.getPath() + "'");
                                    writer.println();
                                    writer.flush();
                                }
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideProgress();
                                        // Both players are released, so the screen cannot go on.
                                        NotificationUtils.showToast(PreviewVideoActivity.this, "Có lỗi xảy ra! Xin hãy thử lại");
                                        finish();
                                    }
                                });
                                return;
                            } finally {
                                if (writer != null) {
                                    writer.close();
                                }
                            }

                            String outputName = System.currentTimeMillis() + "";

                            final File outputFile =
                                    new File(StorageUtils.getTempVideoStorageDirectory()
                                            + File.separator + outputName + ".mp4");

                            // -codec copy joins the streams without re-encoding, so the parts must
                            // share codecs and parameters; -y overwrites an existing output file.
                            String cmd = "ffmpeg -f concat -safe 0 -i " + fileName + " -codec copy -y " +
                                    outputFile.getAbsolutePath();

                            VideoProcessingEngine.run(cmd);

                            // This runs only once VideoProcessingEngine.run has returned and hands
                            // the joined file to the next screen.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    hideProgress();
                                    AppNavigation.showVideoPreview(
                                            PreviewVideoActivity.this,
                                            durationVideo,
                                            outputFile.getAbsolutePath(),
                                            mAudioEntity,
                                            1,
                                            30,
                                            2,
                                            -1L
                                    );
                                    finish();
                                }
                            });
                        }
                    }).start();
                }
            });
        } else {
            mMergeVideoButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Going to the background cancels the scheduled advance and releases the video. The audio
        // is paused rather than released, so the player can still seek and start again later.
        mHandler.removeMessages(HANDLE_NEXT_VIDEO);
        if (player != null) {
            player.release();
        }
        try {
            if (mAudioPlayer != null && mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every part change goes through here. It releases the previous player and cancels the old
     * advance before recording the new index, so only one timer and one player are ever active.
     */
    private void initVideoView(int index) {
        if (player != null)
            player.release();
        mHandler.removeMessages(HANDLE_NEXT_VIDEO);
        mIndex = index;

        VideoPathInfo item = mVideoPaths.get(index);

        // A zero-length window posts an immediate advance, so the part is skipped.
        if (item.getStart() == item.getEnd()) {
            mHandler.sendEmptyMessageDelayed(HANDLE_NEXT_VIDEO, 0);
        } else {
            player = new DemoPlayer(getRendererBuilder(Uri.parse(item.getPath())));
            player.addListener(this);

            // The seek to the window start is set before prepare, so playback begins at start
            // rather than at 0.
            player.seekTo(item.getStart());
            if (player != null && mPlayerNeedPrepare) {
                player.prepare();
            }
            player.setSurface(mSurfaceView.getHolder().getSurface());
            player.setPlayWhenReady(true);

            // The timer counts wall-clock time from now, not from STATE_READY. For example, start
            // 1000 and end 4000 advance after 3000 ms.
            mHandler.sendEmptyMessageDelayed(HANDLE_NEXT_VIDEO, item.getEnd() - item.getStart());
        }

    }

    @Override
    public void onStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case DemoPlayer.STATE_READY: // start the audio at this part's offset
                // A part without an offset plays with the audio left where it is. The raw element
                // is turned back into an int by way of its string form.
                if (listAudioInfo.size() > mIndex) {
                    int startAudio = Integer.parseInt(listAudioInfo.get(mIndex) + "");
                    mAudioPlayer.seekTo(startAudio);
                    mAudioPlayer.start();
                }
                break;
            // When the video ends, the audio is paused with it and the adapter is told that
            // playback has finished.
            case DemoPlayer.STATE_ENDED:
                mAudioPlayer.pause();
                mAdapter.setPlayEnd();
                break;
            default:
                break;
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    /**
     * Called with a row index when the list's adapter reports a selection; it starts that part.
     */
    @Override
    public void actionSelected(int index) {
        initVideoView(index);
    }

    @Override
    public void onError(Exception e) {
        mPlayerNeedPrepare = true;
    }

}

/*
 * Plays one local video file, named by the video_output extra, with tap to pause or resume, a
 * share button and a progress bar. onResume builds a file Uri and calls preparePlayer, which after
 * 300 ms creates a DemoPlayer with an extractor renderer builder and prepares it on a worker
 * thread; onPause and onDestroy cancel pending handler work and release the player. The player
 * reports back through the listener callbacks, which hop to the UI thread: the ready state starts
 * the progress loop in mHandler, and the ended state releases and rebuilds the player so the file
 * loops. The surface callbacks attach the SurfaceView to the player and detach it as the surface
 * comes and goes.
 */
package com.valvinor.project.xkeam;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.Util;
import com.valvinor.project.xkeam.http.DemoPlayer;
import com.valvinor.project.xkeam.http.ExtractorRendererBuilder;
import com.valvinor.project.xkeam.util.DialogUtils;

import java.io.File;

public class PlayVideoActivity extends BaseActivity implements DemoPlayer.Listener, SurfaceHolder.Callback {

    @Bind(R.id.button_back)
    ImageView mBackButton;

    @Bind(R.id.play_status)
    View mPlayerStatus;

    @Bind(R.id.layout_video)
    View mLayoutVideo;

    @Bind(R.id.surface_view)
    SurfaceView mSurfaceView;

    @Bind(R.id.progress_video_player)
    ProgressBar mVideoPlayerProgress;

    @Bind(R.id.button_share)
    Button mShareButton;

    /**
     * Path of the file to play, read once from the intent in onCreate and turned into contentUri
     * each time the player is rebuilt.
     */
    private String videoPath;
    private Uri contentUri;

    private DemoPlayer player;
    /**
     * Set when a new player is created or an error is reported, and cleared after prepare succeeds
     * on the worker thread, so a reused player is not prepared twice.
     */
    private boolean playerNeedsPrepare;

    public static final int HANDLE_SHOW_VIDEO_PROGRESS = 1;

    private boolean mVideoPaused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        ButterKnife.bind(this);

        // The caller passes the path under this key; without it the activity finishes.
        videoPath = getIntent().getStringExtra("video_output");
        if (videoPath == null) {
            finish();
        }

        mBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mShareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Share Video
                DialogUtils.showShareDialogAnotherVideo(PlayVideoActivity.this, videoPath, null, new DialogUtils.OnDialogClosed() {
                    @Override
                    public void onDialogClosed() {

                    }
                });
            }
        });

        mLayoutVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pauseResumeVideo();
            }
        });
        // Registering this activity as the surface callback lets surfaceCreated and
        // surfaceDestroyed attach and detach the player's output.
        mSurfaceView.getHolder().addCallback(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Uri is rebuilt here because onPause released the player, and preparePlayer then
        // creates a fresh one.
        contentUri = Uri.fromFile(new File(videoPath));
        preparePlayer(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacksAndMessages(null);
        releasePlayer();
    }

    private DemoPlayer.RendererBuilder getRendererBuilder() {
        String userAgent = Util.getUserAgent(this, "ExoPlayerDemo");
        return new ExtractorRendererBuilder(this, userAgent, contentUri);
    }

    private void preparePlayer(final boolean playWhenReady) {

        // The player is created on the UI thread inside this posted runnable; the
        // removeCallbacksAndMessages calls in onPause and onDestroy cancel it if the activity
        // leaves within the 300 ms.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (player == null) {
                    player = new DemoPlayer(getRendererBuilder());
                    player.addListener(PlayVideoActivity.this);
                    player.seekTo(0);
                    playerNeedsPrepare = true;
                }
                // Captured in a final local so the worker thread keeps working on this instance
                // even if player is released and set to null meanwhile.
                final DemoPlayer currentPlayer = player;

                // prepare, setSurface and setPlayWhenReady run off the UI thread; any exception
                // there is shown as a toast and closes the activity, both on the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (playerNeedsPrepare) {
                                currentPlayer.prepare();
                                playerNeedsPrepare = false;
                            }
                            // Passes the holder's current surface; surfaceCreated sets it again if
                            // the surface arrives later.
                            currentPlayer.setSurface(mSurfaceView.getHolder().getSurface());
                            currentPlayer.setPlayWhenReady(playWhenReady);
                        } catch (Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(PlayVideoActivity.this, "Cố lỗi xảy ra, xin vui lòng thử lại !", Toast.LENGTH_SHORT).show();
                                    PlayVideoActivity.this.finish();
                                }
                            });
                        }

                    }
                }).start();

            }
        }, 300);

    }

    private void pauseResumeVideo() {
        // Taps before the player exists or exposes its control do nothing to playback.
        if (player != null && player.getPlayerControl() != null) {

            // mPlayerStatus is the overlay that is made visible only when a tap pauses playback.
            if (player.getPlayerControl().isPlaying()) {
                player.getPlayerControl().pause();
                mPlayerStatus.setVisibility(View.VISIBLE);

            } else {
                player.getPlayerControl().start();
                mPlayerStatus.setVisibility(View.INVISIBLE);
            }
        }

        mVideoPaused = !mVideoPaused;
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        releasePlayer();
    }

    // DemoPlayer.Listener implementation

    @Override
    public void onStateChanged(final boolean playWhenReady, final int playbackState) {
        // View changes are posted to the UI thread, since these listener calls are not assumed to
        // arrive there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String text = "playWhenReady=" + playWhenReady + ", playbackState=";
                switch (playbackState) {
                    case ExoPlayer.STATE_BUFFERING:
                        mPlayerStatus.setVisibility(View.INVISIBLE);
                        text += "buffering";
                        break;
                    // Release followed by preparePlayer(true) gives a new player seeked to 0 that
                    // starts playing once prepared.
                    case ExoPlayer.STATE_ENDED:
                        // restart playback from the beginning
                        releasePlayer();
                        contentUri = Uri.fromFile(new File(videoPath));
                        preparePlayer(true);
                        text += "ended";
                        break;
                    case ExoPlayer.STATE_IDLE:
                        mPlayerStatus.setVisibility(View.INVISIBLE);
                        text += "idle";
                        break;
                    case ExoPlayer.STATE_PREPARING:
                        text += "preparing";
                        break;
                    case ExoPlayer.STATE_READY:
                        mPlayerStatus.setVisibility(View.INVISIBLE);
                        // Starts the progress loop; each handled message reschedules itself while
                        // player is non-null.
                        mHandler.sendEmptyMessage(HANDLE_SHOW_VIDEO_PROGRESS);
                        text += "ready";
                        break;
                    default:
                        text += "unknown";
                        break;
                }
                Log.e("valvinor", "exoplayer " + text);
            }
        });
    }

    @Override
    public void onError(Exception e) {
        // Forces the next preparePlayer run to call prepare again on the existing player.
        playerNeedsPrepare = true;
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthAspectRatio) {

    }

    // SurfaceHolder.Callback implementation

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (player != null) {
            player.setSurface(holder.getSurface());
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (player != null) {
            // Detaches the player while the surface still exists, since this callback runs just
            // before the surface is destroyed.
            player.blockingClearSurface();
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case HANDLE_SHOW_VIDEO_PROGRESS:
                    // progress in per mille, refreshed every 100 ms
                    if (player != null) {
                        // Multiplying before dividing keeps precision: 15000 ms into a 60000 ms
                        // video gives 15000 * 1000 / 60000 = 250.
                        mVideoPlayerProgress.setProgress((int) (player.getCurrentPosition() * 1000L / player.getDuration()));
                        // The loop stops once releasePlayer sets player to null, or when onPause
                        // removes pending messages.
                        mHandler.sendEmptyMessageDelayed(HANDLE_SHOW_VIDEO_PROGRESS, 100);
                    }

                    break;
            }

        }
    };
}

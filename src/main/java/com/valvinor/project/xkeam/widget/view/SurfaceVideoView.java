/*
 * Plays one video on this view's surface with a MediaPlayer that exists only while the surface
 * does. setVideoPath keeps the Uri and opens a player at once if a surface is held; otherwise
 * surfaceCreated opens it later, and surfaceDestroyed releases it again. Private wrapper listeners
 * receive every MediaPlayer callback, update mCurrentState and then pass the event on to the
 * owner's listener. start and pause check that state, so calls made before preparation or after
 * release do nothing. While playing, a handler message reposts itself to report the position, and
 * both starting and releasing clear pending messages so only one such loop runs.
 */
package com.valvinor.project.xkeam.widget.view;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Video view on a SurfaceView driven by a MediaPlayer. setVideoPath opens the video (at once, or
 * as soon as the surface exists); the owner's prepared listener usually calls start. The player is
 * released when the surface goes away, for example when the screen goes to the background, and
 * isRelease then tells the owner to call reOpen instead of start. Play state changes and, while
 * playing, the position (every 250 ms) are reported to the listeners.
 */
public class SurfaceVideoView extends SurfaceView implements SurfaceHolder.Callback {

    private static final String TAG = "SurfaceVideoView";
    /**
     * Message code of the progress loop; it is the only message the handler acts on.
     */
    private static final int HANDLE_PROGRESS = 1;
    private static final int PROGRESS_INTERVAL = 250;

    /**
     * States mirror the player's life: IDLE with no player or after release, PREPARING after
     * prepareAsync, PREPARED in onPrepared, then PLAYING, PAUSED or COMPLETED; ERROR follows a
     * failed open or an error callback.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    private static final int STATE_ERROR = -1;

    public interface OnPlayStateListener {
        void onStateChanged(boolean isPlaying);
    }

    public interface OnPlayingProgressListener {
        void onProgress(int currentDuration, int maxDuration);
    }

    private MediaPlayer mMediaPlayer;
    private SurfaceHolder mSurfaceHolder;
    private Uri mUri;
    /**
     * Reset to IDLE by every releasePlayer, so a state from an old player never carries over to a
     * new one.
     */
    private int mCurrentState = STATE_IDLE;

    private MediaPlayer.OnPreparedListener mOnPreparedListener;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private MediaPlayer.OnErrorListener mOnErrorListener;
    private MediaPlayer.OnInfoListener mOnInfoListener;
    private OnPlayStateListener mOnPlayStateListener;
    private OnPlayingProgressListener mOnPlayingProgressListener;

    /**
     * Each message reports once and reposts itself only while isPlaying holds, so pause,
     * completion, error or release ends the loop after at most one more message; ten seconds of
     * playback gives about forty reports.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLE_PROGRESS) {
                if (isPlaying()) {
                    // MediaPlayer returns -1 when no duration is known, for example on a live
                    // stream; no report is sent then, but the loop keeps running.
                    int duration = mMediaPlayer.getDuration();
                    if (mOnPlayingProgressListener != null && duration > 0) {
                        mOnPlayingProgressListener.onProgress(mMediaPlayer.getCurrentPosition(), duration);
                    }
                    sendEmptyMessageDelayed(HANDLE_PROGRESS, PROGRESS_INTERVAL);
                }
            }
        }
    };

    public SurfaceVideoView(Context context) {
        super(context);
        init();
    }

    public SurfaceVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SurfaceVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Registering for surface callbacks is what lets surfaceCreated open the video and
     * surfaceDestroyed release it.
     */
    private void init() {
        getHolder().addCallback(this);
    }

    public void setVideoPath(String path) {
        // Uri.parse takes local paths and network addresses alike; setDataSource later reads it
        // through the view's context.
        mUri = Uri.parse(path);
        openVideo();
    }

    /**
     * Opens the last video again with a new player, for example after it was released.
     */
    public void reOpen() {
        openVideo();
    }

    private void openVideo() {
        if (mUri == null || mSurfaceHolder == null) {
            // The surface is not ready yet; surfaceCreated opens the video.
            return;
        }
        // Any earlier player is reset and released first, so the view holds at most one player,
        // and pending progress messages are removed with it.
        releasePlayer();
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(mPreparedListener);
            mMediaPlayer.setOnCompletionListener(mCompletionListener);
            mMediaPlayer.setOnErrorListener(mErrorListener);
            mMediaPlayer.setOnInfoListener(mInfoListener);
            mMediaPlayer.setDataSource(getContext(), mUri);
            mMediaPlayer.setDisplay(mSurfaceHolder);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setScreenOnWhilePlaying(true);
            // prepareAsync returns at once; the state becomes PREPARED only when mPreparedListener
            // runs, and only from then on does start act.
            mMediaPlayer.prepareAsync();
            mCurrentState = STATE_PREPARING;
        } catch (Exception e) {
            Log.e(TAG, "Unable to open " + mUri, e);
            mCurrentState = STATE_ERROR;
            // Reported from the message queue, so an owner that reopens on error does not recurse.
            final MediaPlayer failed = mMediaPlayer;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The failure goes through the same wrapper as player errors, so the state,
                    // the play-state listener and the owner's error listener are handled in one
                    // place, with MEDIA_ERROR_UNKNOWN and extra 0.
                    mErrorListener.onError(failed, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                }
            });
        }
    }

    private final MediaPlayer.OnPreparedListener mPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            mCurrentState = STATE_PREPARED;
            if (mOnPreparedListener != null) {
                mOnPreparedListener.onPrepared(mp);
            }
        }
    };

    private final MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            // COMPLETED still counts as a playback state, so start can play the video again after
            // it ends.
            mCurrentState = STATE_COMPLETED;
            notifyPlayState(false);
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion(mp);
            }
        }
    };

    private final MediaPlayer.OnErrorListener mErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.e(TAG, "Error: " + what + "," + extra);
            mCurrentState = STATE_ERROR;
            notifyPlayState(false);
            if (mOnErrorListener != null) {
                return mOnErrorListener.onError(mp, what, extra);
            }
            // Returning true tells MediaPlayer the error is handled, so it does not go on to call
            // the completion listener as well.
            return true;
        }
    };

    private final MediaPlayer.OnInfoListener mInfoListener = new MediaPlayer.OnInfoListener() {
        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            if (mOnInfoListener != null) {
                return mOnInfoListener.onInfo(mp, what, extra);
            }
            // false means the info event was not handled when the owner set no info listener.
            return false;
        }
    };

    /**
     * These are the states in which MediaPlayer accepts start and pause; IDLE, PREPARING, ERROR
     * and a null player are all excluded.
     */
    private boolean isInPlaybackState() {
        return mMediaPlayer != null && (mCurrentState == STATE_PREPARED || mCurrentState == STATE_PLAYING
                || mCurrentState == STATE_PAUSED || mCurrentState == STATE_COMPLETED);
    }

    /**
     * Starts or resumes playback. Before the player is prepared this does nothing; the prepared
     * listener is the place to start.
     */
    public void start() {
        if (isInPlaybackState()) {
            mMediaPlayer.start();
            mCurrentState = STATE_PLAYING;
            notifyPlayState(true);
            // Pending messages are removed before one is sent, so calling start twice still leaves
            // a single progress loop.
            mHandler.removeMessages(HANDLE_PROGRESS);
            mHandler.sendEmptyMessage(HANDLE_PROGRESS);
        }
    }

    public void pause() {
        // The player's own flag is checked too, so pausing a paused or completed video neither
        // calls the player nor sends a second false notification.
        if (isInPlaybackState() && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
            mCurrentState = STATE_PAUSED;
            notifyPlayState(false);
        }
    }

    public boolean isPlaying() {
        // Both the wrapper state and the player must say playing; a paused, completed or failed
        // video gives false.
        return isInPlaybackState() && mCurrentState == STATE_PLAYING && mMediaPlayer.isPlaying();
    }

    /**
     * True when no player is held: never opened, released, or dropped with the surface.
     */
    public boolean isRelease() {
        return mMediaPlayer == null;
    }

    public void release() {
        // Read before releasePlayer clears the player; only a video that was actually playing
        // reports that it stopped.
        boolean wasPlaying = isPlaying();
        releasePlayer();
        if (wasPlaying) {
            notifyPlayState(false);
        }
    }

    private void releasePlayer() {
        mHandler.removeMessages(HANDLE_PROGRESS);
        if (mMediaPlayer != null) {
            // reset and then release free the player, and the null field is what isRelease and
            // surfaceCreated test afterwards.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mCurrentState = STATE_IDLE;
    }

    private void notifyPlayState(boolean isPlaying) {
        if (mOnPlayStateListener != null) {
            mOnPlayStateListener.onStateChanged(isPlaying);
        }
    }

    /**
     * Makes the volume keys of the activity control the music stream the video plays on. Returns
     * false so the activity's default handling then changes the volume.
     */
    public boolean dispatchKeyEvent(Activity activity, KeyEvent event) {
        // Keys other than volume up and down are left alone; every key returns false.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_VOLUME_UP:
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
                break;
        }
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceHolder = holder;
        // No player means first use, or one released with the previous surface, so the video is
        // opened anew; otherwise the existing player only gets the new surface.
        if (mMediaPlayer == null) {
            openVideo();
        } else {
            mMediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The holder is cleared first, so a reOpen while no surface exists returns early in
        // openVideo instead of binding to a surface that is gone.
        mSurfaceHolder = null;
        release();
    }

    /**
     * Owner listeners run after the wrapper has updated its state; one of each kind is held, and
     * each set replaces the last.
     */
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    public void setOnErrorListener(MediaPlayer.OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    public void setOnInfoListener(MediaPlayer.OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    public void setOnPlayStateListener(OnPlayStateListener listener) {
        mOnPlayStateListener = listener;
    }

    public void setOnPlayingProgressListener(OnPlayingProgressListener listener) {
        mOnPlayingProgressListener = listener;
    }
}

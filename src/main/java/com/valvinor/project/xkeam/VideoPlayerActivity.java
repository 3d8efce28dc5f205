package com.valvinor.project.xkeam;

/**
 * The video player started from Jelly Bean on (AppNavigation.viewVideo, push notifications). It is
 * VideoPlayerNoSmallPlayerActivity, with its layout, extras and result, and can also be held
 * still while the countdown greeting video plays over it (BaseActivity).
 */
public class VideoPlayerActivity extends VideoPlayerNoSmallPlayerActivity {

    /**
     * True when pauseForCountDown stopped a playing video, so resumeAfterCountDown restarts only
     * that one.
     */
    private boolean mPausedForCountDown;

    public void pauseForCountDown() {
        if (mVideoView != null && mVideoView.isPlaying()) {
            mVideoView.pause();
            mPausedForCountDown = true;
        }
    }

    public void resumeAfterCountDown() {
        if (mPausedForCountDown) {
            mPausedForCountDown = false;
            if (mVideoView != null) {
                if (mVideoView.isRelease()) {
                    mVideoView.reOpen();
                } else {
                    mVideoView.start();
                }
            }
        }
    }
}

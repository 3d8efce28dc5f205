// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.MediaCodecVideoTrackRenderer), which no
// registry serves: the video renderer of a sample source. Its surface (MSG_SET_SURFACE) goes to
// ExoPlayerImpl's MediaPlayer, and MediaPlayer's size changes come back to its EventListener.
package com.google.android.exoplayer;

import android.content.Context;
import android.os.Handler;

public class MediaCodecVideoTrackRenderer extends TrackRenderer {

    /** Message whose object is the Surface to draw on (null clears it). */
    public static final int MSG_SET_SURFACE = 1;

    public interface EventListener {
        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                float pixelWidthHeightRatio);
    }

    private final Handler eventHandler;
    private final EventListener eventListener;

    public MediaCodecVideoTrackRenderer(Context context, SampleSource source,
                                        MediaCodecSelector mediaCodecSelector, int videoScalingMode,
                                        long allowedJoiningTimeMs, Handler eventHandler,
                                        EventListener eventListener, int maxDroppedFrameCountToNotify) {
        super(source);
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    void notifyVideoSizeChanged(final int width, final int height) {
        if (eventHandler == null || eventListener == null) {
            return;
        }
        eventHandler.post(new Runnable() {
            @Override
            public void run() {
                eventListener.onVideoSizeChanged(width, height, 0, 1f);
            }
        });
    }
}

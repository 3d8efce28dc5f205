/*
 * Wraps an ExoPlayer that has two renderer slots. prepare asks the RendererBuilder for renderers,
 * and the builder hands them back through onRenderers. The stored surface is sent to the video
 * renderer as a message whenever the surface, the backgrounded flag or the renderer changes. The
 * state reported to listeners combines this class's building progress with the player's own state,
 * and it is sent only when it differs from the last report.
 */
package com.valvinor.project.xkeam.http;

import android.os.Handler;
import android.view.Surface;

import com.google.android.exoplayer.ExoPlaybackException;
import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.util.PlayerControl;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A wrapper around ExoPlayer (the ExoPlayer 1.x demo player): a RendererBuilder builds the video
 * and audio renderers, the surface is pushed to the video renderer, and player states are
 * reported to the listeners (STATE_PREPARING while the renderers are being built).
 */
public class DemoPlayer implements ExoPlayer.Listener, MediaCodecVideoTrackRenderer.EventListener {

    /**
     * Builds renderers for the player.
     */
    public interface RendererBuilder {
        /**
         * Builds renderers for playback and hands them to player.onRenderers.
         */
        void buildRenderers(DemoPlayer player);

        /**
         * Cancels the current build, if there is one.
         */
        void cancel();
    }

    /**
     * A listener for core events.
     */
    public interface Listener {
        void onStateChanged(boolean playWhenReady, int playbackState);

        void onError(Exception e);

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                float pixelWidthHeightRatio);
    }

    public static final int STATE_IDLE = ExoPlayer.STATE_IDLE;
    public static final int STATE_PREPARING = ExoPlayer.STATE_PREPARING;
    public static final int STATE_READY = ExoPlayer.STATE_READY;
    public static final int STATE_ENDED = ExoPlayer.STATE_ENDED;

    /**
     * The player is created with this many renderer slots, and the array passed to onRenderers is
     * indexed by TYPE_VIDEO and TYPE_AUDIO.
     */
    public static final int RENDERER_COUNT = 2;
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;

    /**
     * Building is IDLE until prepare, BUILDING from prepare until onRenderers, and BUILT after
     * that. release and onPlayerError set it back to IDLE.
     */
    private static final int RENDERER_BUILDING_STATE_IDLE = 1;
    private static final int RENDERER_BUILDING_STATE_BUILDING = 2;
    private static final int RENDERER_BUILDING_STATE_BUILT = 3;

    private final RendererBuilder rendererBuilder;
    private final ExoPlayer player;
    private final PlayerControl playerControl;
    private final Handler mainHandler;
    private final CopyOnWriteArrayList<Listener> listeners;

    private int rendererBuildingState;
    /**
     * These hold the last pair sent to listeners. They start as STATE_IDLE and false, so a
     * listener hears nothing until one of the two values changes.
     */
    private int lastReportedPlaybackState;
    private boolean lastReportedPlayWhenReady;
    private boolean backgrounded;

    private Surface surface;
    private TrackRenderer videoRenderer;

    public DemoPlayer(RendererBuilder rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
        player = ExoPlayer.Factory.newInstance(RENDERER_COUNT);
        player.addListener(this);
        playerControl = new PlayerControl(player);
        // Handler() binds to the Looper of the thread running the constructor, so that thread must
        // have a Looper.
        mainHandler = new Handler();
        // Callbacks loop over a snapshot of this list, so listeners added during a callback do not
        // disturb the loop.
        listeners = new CopyOnWriteArrayList<>();
        lastReportedPlaybackState = STATE_IDLE;
        rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
    }

    public PlayerControl getPlayerControl() {
        return playerControl;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
        pushSurface(false);
    }

    /**
     * The blocking send returns only after the player has handled the message, so the caller can
     * then free the old surface.
     */
    public void blockingClearSurface() {
        surface = null;
        pushSurface(true);
    }

    /**
     * A backgrounded player keeps playing its audio with no video surface.
     */
    public void setBackgrounded(boolean backgrounded) {
        if (this.backgrounded == backgrounded) {
            return;
        }
        this.backgrounded = backgrounded;
        pushSurface(false);
    }

    public void prepare() {
        // The player is stopped only when renderers were handed to it. cancel is called whether or
        // not a build is running.
        if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILT) {
            player.stop();
        }
        rendererBuilder.cancel();
        // With no video renderer, pushSurface does nothing until onRenderers supplies a new one.
        videoRenderer = null;
        rendererBuildingState = RENDERER_BUILDING_STATE_BUILDING;
        // While building, getPlaybackState returns STATE_PREPARING, so listeners hear of the new
        // preparation at once. An earlier report of the same state and flag is not repeated.
        maybeReportPlayerState();
        rendererBuilder.buildRenderers(this);
    }

    /**
     * Called by the renderer builder with the renderers, indexed by TYPE_VIDEO and TYPE_AUDIO.
     */
    void onRenderers(TrackRenderer[] renderers) {
        videoRenderer = renderers[TYPE_VIDEO];
        // The surface is sent before player.prepare, so the new video renderer gets the current
        // target, which is null when backgrounded.
        pushSurface(false);
        player.prepare(renderers);
        rendererBuildingState = RENDERER_BUILDING_STATE_BUILT;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void release() {
        rendererBuilder.cancel();
        rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
        surface = null;
        player.release();
    }

    public int getPlaybackState() {
        if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILDING) {
            return STATE_PREPARING;
        }
        int playerState = player.getPlaybackState();
        // For example, just after onRenderers the player may still report STATE_IDLE. This reports
        // STATE_PREPARING instead, so the state does not briefly drop back to idle.
        if (rendererBuildingState == RENDERER_BUILDING_STATE_BUILT && playerState == STATE_IDLE) {
            // The renderers are built but the player has not started preparing them yet.
            return STATE_PREPARING;
        }
        return playerState;
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    Handler getMainHandler() {
        return mainHandler;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int state) {
        maybeReportPlayerState();
    }

    @Override
    public void onPlayerError(ExoPlaybackException exception) {
        // Without this reset, a failure during BUILDING would keep getPlaybackState stuck at
        // STATE_PREPARING.
        rendererBuildingState = RENDERER_BUILDING_STATE_IDLE;
        for (Listener listener : listeners) {
            listener.onError(exception);
        }
    }

    @Override
    public void onPlayWhenReadyCommitted() {
        // Do nothing.
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                                   float pixelWidthHeightRatio) {
        for (Listener listener : listeners) {
            listener.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
        }
    }

    private void maybeReportPlayerState() {
        boolean playWhenReady = player.getPlayWhenReady();
        int playbackState = getPlaybackState();
        // For example, if prepare is called twice while playWhenReady stays false, the pair
        // (false, PREPARING) is reported only the first time.
        if (lastReportedPlayWhenReady != playWhenReady || lastReportedPlaybackState != playbackState) {
            for (Listener listener : listeners) {
                listener.onStateChanged(playWhenReady, playbackState);
            }
            lastReportedPlayWhenReady = playWhenReady;
            lastReportedPlaybackState = playbackState;
        }
    }

    private void pushSurface(boolean blockForSurfacePush) {
        // Before the renderers exist, the surface is only stored, and onRenderers sends it later.
        if (videoRenderer == null) {
            return;
        }
        // Backgrounding sends null but keeps the field, so setBackgrounded(false) sends the stored
        // surface again.
        Surface target = backgrounded ? null : surface;
        if (blockForSurfacePush) {
            player.blockingSendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, target);
        } else {
            player.sendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, target);
        }
    }
}

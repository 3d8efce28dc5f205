// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.ExoPlayer), which no registry serves:
// the player interface with the members the app calls. Factory.newInstance returns ExoPlayerImpl,
// which hands the playing on to android.media.MediaPlayer.
package com.google.android.exoplayer;

/**
 * A media player driven by track renderers; here the renderers only name the media (their sample
 * source) and the video surface, and android.media.MediaPlayer does the playing.
 */
public interface ExoPlayer {

    /** The player has no media. */
    int STATE_IDLE = 1;
    /** The media is being prepared. */
    int STATE_PREPARING = 2;
    /** Prepared, but waiting for data. */
    int STATE_BUFFERING = 3;
    /** Ready to play from the current position. */
    int STATE_READY = 4;
    /** Played to the end. */
    int STATE_ENDED = 5;

    /** Returned by getDuration while the duration is not known. */
    long UNKNOWN_TIME = -1;

    final class Factory {
        private Factory() {
        }

        public static ExoPlayer newInstance(int rendererCount) {
            return new ExoPlayerImpl(rendererCount);
        }
    }

    /**
     * Events of the player, called on the thread that created it.
     */
    interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayWhenReadyCommitted();

        void onPlayerError(ExoPlaybackException error);
    }

    /**
     * A component that receives messages sent through the player (sendMessage).
     */
    interface ExoPlayerComponent {
        void handleMessage(int messageType, Object message) throws ExoPlaybackException;
    }

    void addListener(Listener listener);

    int getPlaybackState();

    void prepare(TrackRenderer... renderers);

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    void seekTo(long positionMs);

    void stop();

    void release();

    void sendMessage(ExoPlayerComponent target, int messageType, Object message);

    void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message);

    long getDuration();

    long getCurrentPosition();
}

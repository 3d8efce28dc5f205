// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.ExoPlaybackException), which no
// registry serves: the error reported to ExoPlayer.Listener.onPlayerError.
package com.google.android.exoplayer;

public class ExoPlaybackException extends Exception {

    public ExoPlaybackException(String message) {
        super(message);
    }

    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }
}

// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.util.PlayerControl), which no registry
// serves: start/pause/isPlaying of an ExoPlayer, as a media controller sees them.
package com.google.android.exoplayer.util;

import com.google.android.exoplayer.ExoPlayer;

public class PlayerControl {
    private final ExoPlayer exoPlayer;

    public PlayerControl(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    public void start() {
        exoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    /** Playing means set to play when ready, as in ExoPlayer's PlayerControl. */
    public boolean isPlaying() {
        return exoPlayer.getPlayWhenReady();
    }
}

// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.MediaCodecSelector), which no registry
// serves: android.media.MediaPlayer picks its own decoders, so the selector only has DEFAULT.
package com.google.android.exoplayer;

public interface MediaCodecSelector {

    MediaCodecSelector DEFAULT = new MediaCodecSelector() {
    };
}

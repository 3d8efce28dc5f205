// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.MediaCodecAudioTrackRenderer), which no
// registry serves: the audio renderer of a sample source (played by ExoPlayerImpl's MediaPlayer).
package com.google.android.exoplayer;

public class MediaCodecAudioTrackRenderer extends TrackRenderer {

    public MediaCodecAudioTrackRenderer(SampleSource source, MediaCodecSelector mediaCodecSelector) {
        super(source);
    }
}

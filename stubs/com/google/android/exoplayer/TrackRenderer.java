// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.TrackRenderer), which no registry
// serves: a renderer names the sample source it plays; ExoPlayerImpl plays that source.
package com.google.android.exoplayer;

public abstract class TrackRenderer implements ExoPlayer.ExoPlayerComponent {
    private final SampleSource source;

    protected TrackRenderer(SampleSource source) {
        this.source = source;
    }

    public SampleSource getSource() {
        return source;
    }

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        // No messages besides the video surface, which ExoPlayerImpl takes itself.
    }
}

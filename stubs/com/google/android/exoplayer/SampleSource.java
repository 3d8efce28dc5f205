// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.SampleSource), which no registry
// serves: the media a renderer plays.
package com.google.android.exoplayer;

public interface SampleSource {
}

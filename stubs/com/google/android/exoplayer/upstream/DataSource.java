// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.upstream.DataSource), which no registry
// serves: where a sample source reads its media from.
package com.google.android.exoplayer.upstream;

public interface DataSource {
}

// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.upstream.Allocator), which no registry
// serves: the buffer memory of a sample source (MediaPlayer keeps its own buffers).
package com.google.android.exoplayer.upstream;

public interface Allocator {
}

// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.upstream.DefaultAllocator), which no
// registry serves: buffer memory in segments of a fixed size (MediaPlayer keeps its own buffers).
package com.google.android.exoplayer.upstream;

public final class DefaultAllocator implements Allocator {

    public DefaultAllocator(int individualAllocationSize) {
    }
}

// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.upstream.TransferListener), which no
// registry serves: the (optional) observer of a data source's transfers.
package com.google.android.exoplayer.upstream;

public interface TransferListener {
}

// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer.upstream.DefaultUriDataSource), which no
// registry serves: reads file, content and http(s) URIs; ExoPlayerImpl hands its context to
// android.media.MediaPlayer.setDataSource(Context, Uri), which reads all of these.
package com.google.android.exoplayer.upstream;

import android.content.Context;

public final class DefaultUriDataSource implements DataSource {
    private final Context context;

    public DefaultUriDataSource(Context context, TransferListener listener, String userAgent) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}

// Stand-in for ExoPlayer 1.x (com.google.android.exoplayer), which no registry serves: the player
// behind ExoPlayer.Factory. It plays the sample source's URI with android.media.MediaPlayer on the
// surface sent to the video renderer, and reports state changes to the listeners.
package com.google.android.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer.extractor.ExtractorSampleSource;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;

import java.util.concurrent.CopyOnWriteArraySet;

final class ExoPlayerImpl implements ExoPlayer {
    private static final String TAG = "ExoPlayerImpl";

    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();
    private MediaPlayer mediaPlayer;
    private MediaCodecVideoTrackRenderer videoRenderer;
    private Surface surface;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean prepared;
    private long pendingSeekMs = -1;

    /**
     * The renderer count is ignored here; one android.media.MediaPlayer plays whatever media the
     * renderers name, so there is no per-renderer state to size.
     */
    ExoPlayerImpl(int rendererCount) {
    }

    @Override
    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void prepare(TrackRenderer... renderers) {
        // Unlike ExoPlayer, which prepares every renderer's own source, this stub plays only the
        // first ExtractorSampleSource it finds. Audio and video therefore come from that one URI,
        // and any other renderer only supplies the video surface and size events.
        releasePlayer();
        ExtractorSampleSource source = null;
        videoRenderer = null;
        for (TrackRenderer renderer : renderers) {
            if (renderer == null) {
                continue;
            }
            if (renderer instanceof MediaCodecVideoTrackRenderer) {
                videoRenderer = (MediaCodecVideoTrackRenderer) renderer;
            }
            if (source == null && renderer.getSource() instanceof ExtractorSampleSource) {
                source = (ExtractorSampleSource) renderer.getSource();
            }
        }
        if (source == null) {
            reportError(new ExoPlaybackException("No renderer with a playable source"));
            return;
        }

        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                if (pendingSeekMs >= 0) {
                    mp.seekTo((int) pendingSeekMs);
                    pendingSeekMs = -1;
                }
                if (playWhenReady) {
                    mp.start();
                }
                setPlaybackState(STATE_READY);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mediaPlayer) {
                    setPlaybackState(STATE_ENDED);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    prepared = false;
                    reportError(new ExoPlaybackException("MediaPlayer error " + what + "/" + extra));
                    setPlaybackState(STATE_IDLE);
                }
                return true;
            }
        });
        player.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                        setPlaybackState(STATE_BUFFERING);
                    } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                        setPlaybackState(STATE_READY);
                    }
                }
                return false;
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (mp == mediaPlayer && videoRenderer != null) {
                    videoRenderer.notifyVideoSizeChanged(width, height);
                }
            }
        });

        try {
            if (surface != null) {
                player.setSurface(surface);
            }
            Uri uri = source.getUri();
            Context context = source.getDataSource() instanceof DefaultUriDataSource
                    ? ((DefaultUriDataSource) source.getDataSource()).getContext() : null;
            if (context != null) {
                player.setDataSource(context, uri);
            } else {
                player.setDataSource(uri.toString());
            }
            setPlaybackState(STATE_PREPARING);
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + source.getUri(), e);
            releasePlayer();
            reportError(new ExoPlaybackException(e));
            setPlaybackState(STATE_IDLE);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        this.playWhenReady = playWhenReady;
        if (prepared && playbackState != STATE_ENDED) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        // Here onPlayWhenReadyCommitted follows at once, on the calling thread. ExoPlayer calls it
        // only after its playback thread has applied the change.
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, playbackState);
        }
        for (Listener listener : listeners) {
            listener.onPlayWhenReadyCommitted();
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void seekTo(long positionMs) {
        if (!prepared) {
            pendingSeekMs = positionMs;
            return;
        }
        mediaPlayer.seekTo((int) positionMs);
        if (playbackState == STATE_ENDED) {
            // A seek after the end plays on from the new position, as ExoPlayer does.
            if (playWhenReady) {
                mediaPlayer.start();
            }
            setPlaybackState(STATE_READY);
        }
    }

    @Override
    public void stop() {
        // Stops the media; the player and its surface stay, ready for another prepare.
        releasePlayer();
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        releasePlayer();
        playbackState = STATE_IDLE;
        surface = null;
    }

    @Override
    public void sendMessage(ExoPlayerComponent target, int messageType, Object message) {
        // ExoPlayer delivers messages on its playback thread. This stub handles them at once on
        // the caller's thread. The video renderer never receives MSG_SET_SURFACE; the player keeps
        // the surface and hands it to each new MediaPlayer in prepare.
        if (target instanceof MediaCodecVideoTrackRenderer
                && messageType == MediaCodecVideoTrackRenderer.MSG_SET_SURFACE) {
            surface = (Surface) message;
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
            return;
        }
        try {
            target.handleMessage(messageType, message);
        } catch (ExoPlaybackException e) {
            reportError(e);
        }
    }

    @Override
    public void blockingSendMessage(ExoPlayerComponent target, int messageType, Object message) {
        // MediaPlayer applies a surface at once, so the blocking send is the plain send.
        sendMessage(target, messageType, message);
    }

    @Override
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : UNKNOWN_TIME;
    }

    @Override
    public long getCurrentPosition() {
        if (prepared) {
            return mediaPlayer.getCurrentPosition();
        }
        return pendingSeekMs >= 0 ? pendingSeekMs : 0;
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
        prepared = false;
    }

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        for (Listener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    private void reportError(ExoPlaybackException error) {
        for (Listener listener : listeners) {
            listener.onPlayerError(error);
        }
    }
}

/*
 * Shows a list of video entries, each row with a preview image, uploader avatar, name and title,
 * and only the row at position 0 ever starts playback. Playback takes one of two paths chosen by
 * DeviceUtils.hasJellyBean(). One path is a single shared DemoPlayer drawing into the row's
 * SurfaceView from a URI returned by the application's streaming server. The other is the row's
 * SurfaceVideoView, loaded through playStreamingServerICS. cachedHolder and cachedItem remember
 * the last row bound at position 0, so rebinding that same row and item does not restart playback.
 * releaseVideo raises a flag that blocks playback from getView until resumeVideo clears it and
 * replays the cached row.
 */
package com.valvinor.project.xkeam.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.Util;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.http.DemoPlayer;
import com.valvinor.project.xkeam.http.ExtractorRendererBuilder;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DeviceUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.widget.view.SurfaceVideoView;

import java.util.List;

public class ListVoteClipAdapter extends ArrayAdapter<VideoEntity> {

    final LayoutInflater inflater;
    final Context context;
    final int resource;
    final float density;
    /**
     * Obtained by casting the context to Activity, so every constructor requires an Activity whose
     * application is a MyApplication, or the cast throws.
     */
    final MyApplication myApp;
    final OnProcessDoneListener<VideoEntity> callback;

    private String mTitleGa;
    float x = 0, y = 0;

    public ListVoteClipAdapter(Context context, int resource, List<VideoEntity> objects, OnProcessDoneListener<VideoEntity> callback) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.density = context.getResources().getDisplayMetrics().density;
        myApp = (MyApplication) (((Activity) context).getApplication());
        this.callback = callback;
    }

    /**
     * Same setup as the other constructor, and also keeps titleGa in mTitleGa.
     */
    public ListVoteClipAdapter(Context context, int resource, List<VideoEntity> objects, OnProcessDoneListener<VideoEntity> callback, String titleGa) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.density = context.getResources().getDisplayMetrics().density;
        myApp = (MyApplication) (((Activity) context).getApplication());
        this.callback = callback;
        this.mTitleGa = titleGa;
    }

    @Override
    public View getView(int position, final View convertView, final ViewGroup parent) {
        final VideoEntity item = getItem(position);
        ViewHolder holder;
        final View v;
        // A new row is inflated without attaching it to the parent and its holder stored in the
        // tag. A recycled row gets its holder back from that tag.
        if (convertView == null) {
            v = inflater.inflate(resource, parent,false);
            holder = new ViewHolder(v);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }

        final ViewHolder finalHolder = holder;
        // The preview image is loaded 200 ms later through the view's message queue, using the
        // item and holder captured at bind time.
        holder.mPreviewImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImageUtils.showImage(item.getImage(), finalHolder.mPreviewImage);
            }
        },200);

        ImageUtils.showImage(item.getUploadedUser().getAvatar(), finalHolder.mAvatar);
        // Tapping the avatar records an analytics event and opens the video screen for this row's
        // item.
        finalHolder.mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW","VIDEO_EXPLORE","VIDEO_EXPLORE");
                AppNavigation.viewVideo((Activity)context, item);
            }
        });
        finalHolder.tUserName.setText(item.getUploadedUser().getName());
        finalHolder.tAudioName.setText(item.getTitle());

        // Scale and vertical offset come from the item, so a recycled row takes the values stored
        // for its new item rather than keeping those of its previous one.
        v.setScaleX(item.getScaleFactor());
        v.setScaleY(item.getScaleFactor());
        v.setTranslationY(item.getTranslateDistance());

        // Only one video view is meant to show. When hasJellyBean is true the SurfaceVideoView is
        // hidden and the SurfaceView with the DemoPlayer is used; otherwise the SurfaceView is
        // hidden.
        if (DeviceUtils.hasJellyBean()) {
            holder.mVideoView.setVisibility(View.GONE);
        } else {
            holder.mSurfaceView.setVisibility(View.GONE);
        }

        if (position == 0) {

            // Playback restarts only when not releasing and either the holder or the item differs
            // by reference from the cached pair. For example, rebinding the same holder with the
            // same item after a data refresh leaves the current video running.
            if (!releasing && (holder != cachedHolder || item != cachedItem)) {
                playVideo(holder, item);
            }

            // The cache is updated even while releasing, so resumeVideo later replays whatever row
            // and item were bound last at position 0.
            cachedHolder = holder;
            cachedItem = item;
        }
        return v;
    }


    /**
     * Sets releasing first so getView stops starting playback. On the DemoPlayer path it also
     * releases the player and stops the streaming server. On the other path only the flag changes
     * here.
     */
    public void releaseVideo() {
        releasing = true;

        if (DeviceUtils.hasJellyBean()) {
            if (player != null) {
                player.release();
                player = null;
            }
            myApp.stopStreamingServer();
        }
    }

    /**
     * Replays the cached row only if a position-0 row has been bound; otherwise it just clears the
     * flag.
     */
    public void resumeVideo() {
        releasing = false;
        if(cachedHolder != null && cachedItem != null) {
            playVideo(cachedHolder, cachedItem);
        }
    }

    /**
     * Shows the status indicator and stops playback without releasing anything. It tells the
     * DemoPlayer not to play when ready and also pauses the SurfaceVideoView, whichever path is in
     * use.
     */
    public void pauseVideo() {
        if (cachedHolder == null) {
            return;
        }

        cachedHolder.mPlayerStatus.setVisibility(View.VISIBLE);
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        cachedHolder.mVideoView.pause();
    }

    /**
     * Starts the item's video in the given row, either by rebuilding the shared DemoPlayer or by
     * loading the row's SurfaceVideoView with listeners that drive the preview, loading and status
     * views.
     */
    private void playVideo(final ViewHolder holder, final VideoEntity item) {
        // Hide player status
        holder.mPlayerStatus.setVisibility(View.INVISIBLE);

        if (DeviceUtils.hasJellyBean()) {
            holder.mLoading.setVisibility(View.VISIBLE);
            // release old player
            releasePlayer();

            // build uri for new player
            contentUri = Uri.parse(myApp.playStreamingServer(item));

            // The row's earlier callback is replaced on every call. surfaceCreated attaches whatever
            // player is current, and surfaceDestroyed clears the surface from it, blocking until done.
            if (holder.mSurfaceCallback != null) {
                holder.mSurfaceView.getHolder().removeCallback(holder.mSurfaceCallback);
            }
            holder.mSurfaceCallback = new SurfaceHolder.Callback() {
                @Override
                public void surfaceCreated(SurfaceHolder surfaceHolder) {
                    if (player != null) {
                        player.setSurface(holder.mSurfaceView.getHolder().getSurface());
                    }
                }

                @Override
                public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

                }

                @Override
                public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                    if (player != null) {
                        player.blockingClearSurface();
                    }
                }
            };
            holder.mSurfaceView.getHolder().addCallback(holder.mSurfaceCallback);

            // contentUri must be assigned before this call, because the renderer builder reads it.
            // Since releasePlayer left player null, a new player is always built here.
            preparePlayer(holder, item);

            // The current player and status view are stored as tags on the SurfaceView under
            // string resource keys, so code holding only that view can reach them.
            holder.mSurfaceView.setTag(R.string.player_id, player);
            holder.mSurfaceView.setTag(R.string.player_status, holder.mPlayerStatus);
        } else {
            // All listeners are set before playStreamingServerICS loads the video, so the first
            // prepared and info events are seen.
            holder.mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    holder.mVideoView.start();
                    holder.mPreviewImage.setVisibility(View.GONE);
                    holder.mAvatar.setVisibility(View.VISIBLE);
                    holder.tUserName.setVisibility(View.VISIBLE);
                }
            });

            holder.mVideoView.setOnPlayStateListener(new SurfaceVideoView.OnPlayStateListener() {
                @Override
                public void onStateChanged(boolean isRunning) {
                    holder.mPlayerStatus.setVisibility(isRunning ? View.GONE : View.VISIBLE);
                }
            });
            holder.mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    return false;
                }
            });
            holder.mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                @Override
                @TargetApi(16)
                public boolean onInfo(MediaPlayer mp, int what, int extra) {
                    // Buffering start pauses and shows loading. Buffering end resumes and hides
                    // the preview and loading. The first rendered frame clears the view's
                    // background and hides loading.
                    switch (what) {
                        case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                            holder.mVideoView.pause();
                            holder.mLoading.setVisibility(View.VISIBLE);
                            break;
                        case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                            holder.mVideoView.start();
                            holder.mPreviewImage.setVisibility(View.GONE);
                            holder.mLoading.setVisibility(View.INVISIBLE);
                            break;
                        case MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START:
                            if (DeviceUtils.hasJellyBean()) {
                                holder.mVideoView.setBackground(null);
                            } else {
                                holder.mVideoView.setBackgroundDrawable(null);
                            }
                            holder.mLoading.setVisibility(View.INVISIBLE);
                            break;
                    }
                    return false;
                }
            });
            // On completion the same item is loaded again and started, so the video loops.
            holder.mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    myApp.playStreamingServerICS(holder.mVideoView, item, holder.mPreviewImage);
                    holder.mVideoView.start();
                }
            });
            myApp.playStreamingServerICS(holder.mVideoView, item, holder.mPreviewImage);
        }
    }

    /**
     * When no player exists, builds one from contentUri, adds the state listener, then seeks to 0,
     * prepares, attaches the current surface and starts playing. An existing player only has
     * setBackgrounded(false) called on it.
     */
    private void preparePlayer(final ViewHolder holder, final VideoEntity item) {
        if (player == null) {
            player = new DemoPlayer(getRendererBuilder());
            player.addListener(new DemoPlayer.Listener() {
                @Override
                public void onStateChanged(boolean playWhenReady, int playbackState) {
                    String text = "playWhenReady=" + playWhenReady + ", playbackState=";
                    switch (playbackState) {
                        case ExoPlayer.STATE_BUFFERING:
                            text += "buffering";
                            holder.mLoading.setVisibility(View.VISIBLE);
                            break;
                        case ExoPlayer.STATE_ENDED:
                            text += "ended";
                            // On end, the current player is released and a new one is built with a
                            // fresh streaming URI for the same item, which makes playback loop.
                            releasePlayer();
                            contentUri = Uri.parse(myApp.playStreamingServer(item));
                            preparePlayer(holder, item);
                            break;
                        case ExoPlayer.STATE_IDLE:
                            text += "idle";
                            holder.mPreviewImage.setVisibility(View.VISIBLE);
                            holder.mLoading.setVisibility(View.VISIBLE);
                            break;
                        case ExoPlayer.STATE_PREPARING:
                            text += "preparing";
                            holder.mPreviewImage.setVisibility(View.VISIBLE);
                            break;
                        case ExoPlayer.STATE_READY:
                            text += "ready";
                            holder.mPreviewImage.setVisibility(View.INVISIBLE);
                            holder.mLoading.setVisibility(View.INVISIBLE);
                            break;
                        default:
                            text += "unknown";
                            break;
                    }
                    // Every state change is logged at error level under the tag VoteClip.
                    Log.e("VoteClip", "exoplayer " + text);
                }

                @Override
                public void onError(Exception e) {

                }

                @Override
                public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

                }
            });
            player.seekTo(0);
            player.prepare();
            // The surface is attached here as well, because surfaceCreated may already have fired
            // before this player existed.
            player.setSurface(holder.mSurfaceView.getHolder().getSurface());
            player.setPlayWhenReady(true);
        } else {
            player.setBackgrounded(false);
        }
    }

    /**
     * Nulls the field so the next preparePlayer builds a new player instead of reusing a released
     * one.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Reads contentUri at call time, so the URI assigned just before preparePlayer is the one
     * played.
     */
    private DemoPlayer.RendererBuilder getRendererBuilder() {
        String userAgent = Util.getUserAgent(context, "ExoPlayerDemo");
        return new ExtractorRendererBuilder(context, userAgent, contentUri);
    }

    /**
     * One player is shared by the whole adapter. It is replaced each time playVideo runs on the
     * DemoPlayer path.
     */
    private DemoPlayer player;
    private Uri contentUri;
    private ViewHolder cachedHolder;
    private VideoEntity cachedItem;
    /**
     * While true, getView does not start playback. Only resumeVideo clears it.
     */
    private boolean releasing;

    class ViewHolder {

        @Bind(R.id.image_preview)
        ImageView mPreviewImage;

        @Bind(R.id.imageAvatar)
        ImageView mAvatar;

        @Bind(R.id.text_name)
        TextView tUserName;

        @Bind(R.id.text_audio)
        TextView tAudioName;

        @Bind(R.id.surface_view)
        SurfaceView mSurfaceView;

        @Bind(R.id.videoview)
        SurfaceVideoView mVideoView;

        @Bind(R.id.play_status)
        View mPlayerStatus;

        @Bind(R.id.loading)
        View mLoading;

        /**
         * Kept so a later playVideo on this row can remove the old callback before adding a new
         * one.
         */
        SurfaceHolder.Callback mSurfaceCallback;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}

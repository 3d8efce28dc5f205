/*
 * Shows top audio entries in a RecyclerView; each row has a title, an image, a play/pause button
 * and a button that passes the audio on for recording. Play state lives on each AudioEntity
 * through isPlaying, and lastPlayingPosition remembers the row last started. Every state change
 * calls notifyDataSetChanged, so onBindViewHolder redraws the button and attaches either the play
 * or the stop listener. Playing first downloads the audio through DownloadUtils and then starts it
 * on the shared MyApplication player, and stopping goes through the same player. The paused flag,
 * set from outside, blocks playback when a download finishes.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.valvinor.project.xkeam.MediaRecorderActivity;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.NewMediaRecorderActivity;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.listener.OnPlayAudioListener;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DownloadUtils;
import com.valvinor.project.xkeam.util.ImageUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListSoundTopAdapter extends RecyclerView.Adapter<ListSoundTopAdapter.ViewHolder> {

    private static final String TAG = ListSoundTopAdapter.class.getSimpleName();

    /**
     * Fields are bound in the constructor through ButterKnife.bind; they are package-visible so
     * the binder in this package can assign them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_play_sound)
        ImageView imagePlay;
        @Bind(R.id.tv_title_sound)
        TextView name;
        @Bind(R.id.iv_image_sound)
        ImageView image;
        @Bind(R.id.progress_download)
        ProgressBar mDownloadProgress;
        @Bind(R.id.rl_sound_content)
        public View mContainerLayout;
        @Bind(R.id.iv_play_video)
        ImageView mIvPlayVideo;

        ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    private Context context;
    private float density;
    List<AudioEntity> audioList;
    private MyApplication myApp;
    /**
     * -1 means no row has started playing yet. Otherwise it holds the adapter position of the row
     * whose download last finished and began playing; it is not reset when audio stops or ends.
     */
    private int lastPlayingPosition = -1;
    /**
     * When 1, the record button also finishes the hosting activity after requesting the recording
     * screen; any other value leaves it open.
     */
    private int finish = 0;
    /**
     * Optional observer told when playback starts and when the user stops it. This class has no
     * setter for it, and while it is null no callbacks are made.
     */
    OnAudioPlayClickListener listener = null;
    /**
     * When true, a download that completes does not start playback.
     */
    private boolean paused = false;

    /**
     * context must be an Activity whose application is a MyApplication, because it is cast that
     * way here and in the click handlers. The list is kept by reference, so later changes to it
     * appear after a notify call.
     */
    public ListSoundTopAdapter(Context context, List<AudioEntity> audioList, int finish) {
        this.context = context;
        this.audioList = audioList;
        density = context.getResources().getDisplayMetrics().density;
        myApp = (MyApplication) ((Activity) context).getApplication();
        this.finish = finish;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_layout_top_audio, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Resets the icon and visibility first because holders are recycled and may still carry
        // the previous row's state, such as INVISIBLE from a running download.
        final AudioEntity audio = audioList.get(position);
        holder.imagePlay.setImageResource(R.drawable.icon_audio_details_play);
        holder.imagePlay.setVisibility(View.VISIBLE);
        // Exactly one of the two listeners is installed on each bind, so the button always follows
        // the entity's current playing flag.
        if (audio.isPlaying()) {
            holder.mDownloadProgress.setVisibility(View.GONE);
            holder.imagePlay.setImageResource(R.drawable.ico_pause_circle); //pause
            setStopListener(holder, audio, position);
        } else {
            holder.mDownloadProgress.setVisibility(View.GONE);
            holder.imagePlay.setImageResource(R.drawable.ico_play_circle); //play
            setPlayOnClickListener(holder, audio, position);
        }
        holder.name.setText(audio.getTitle());
        ImageUtils.showImage(audio.getImage(), holder.image);
        // Inside either recorder activity this stops any playback and passes the audio to that
        // activity. Anywhere else it opens recording with the audio and logs a Flurry event with
        // the audio's title and id.
        holder.mIvPlayVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof NewMediaRecorderActivity) {
                    // The flag is cleared before notifyDataSetChanged so the rebind shows the play
                    // icon for that row.
                    if (lastPlayingPosition != -1) {
                        getItem(lastPlayingPosition).setPlaying(false);
                    }
                    myApp.stopAudio();
                    notifyDataSetChanged();
                    ((NewMediaRecorderActivity) context).processAfterSearch(audio);
                } else if (context instanceof MediaRecorderActivity) {
                    if (lastPlayingPosition != -1) {
                        getItem(lastPlayingPosition).setPlaying(false);
                    }
                    myApp.stopAudio();
                    notifyDataSetChanged();
                    ((MediaRecorderActivity) context).processAfterSearch(audio);
                } else {
                    // Processing Select audio
                    AppNavigation.recordVideoWithAudio((Activity) context, audio);
                    if (finish == 1)
                        ((Activity) context).finish();
                    Map<String, String> params = new HashMap<>();
                    params.put("Title", audio.getTitle());
                    params.put("Id", "" + audio.getId());
                    FlurryAgent.logEvent("Trending Audio Record", params);

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return audioList.size();
    }

    /**
     * @param postion Position of item that will be return
     * @return return item at postion
     */
    public AudioEntity getItem(int postion) {
        // Returns null when the list is null or empty instead of calling get.
        return audioList != null && audioList.size() > 0 ? audioList.get(postion) : null;
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Installs the play handler on a holder bound to a row that is not playing.
     */
    private void setPlayOnClickListener(final ViewHolder holder, final AudioEntity item, final int position) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download audio sound
                if (holder.mDownloadProgress.getVisibility() == View.VISIBLE) return;
                // Swaps the play icon for the spinner until the rebind triggered by the result
                // restores it.
                holder.mDownloadProgress.setVisibility(View.VISIBLE);
                holder.imagePlay.setVisibility(View.INVISIBLE);
                DownloadUtils.downloadAudioAndLyric((Activity) context, item, new OnProcessDoneListener<File>() {

                    @Override
                    public void onSuccess(File file) {
                        // Skipped when the activity is closing or the adapter is paused; in that
                        // case the file is downloaded but not played.
                        if (!((Activity) context).isFinishing() && !paused) {
                            //Cancel old audio playing
                            if (lastPlayingPosition != -1 && lastPlayingPosition != position) {
                                getItem(lastPlayingPosition).setPlaying(false);
                            }

                            lastPlayingPosition = position;

                            // Start media player
                            myApp.startAudio(file.getAbsolutePath(), new OnPlayAudioListener() {
                                @Override
                                public void finish() {
                                    item.setPlaying(false);
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void duration(long duration) {

                                }
                            });
                            if (listener != null) {
                                listener.onPlayAudio(item);
                            }
                            // Marked as playing after the start call. The notify then rebinds the
                            // rows, hiding the spinner and installing the stop listener on this
                            // one.
                            item.setPlaying(true);
                            notifyDataSetChanged();
                            //change button
                            if (context instanceof NewMediaRecorderActivity) {
                                ((NewMediaRecorderActivity) context).getHandler().sendEmptyMessage(NewMediaRecorderActivity.WHAT_CLICK_TOP_AUDIO);
                            }

                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // must reset state of loading
                                item.setPlaying(false);
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        };

        // Set Click event
        holder.imagePlay.setOnClickListener(clickListener);
    }

    /**
     * Stop handler for the playing row: it stops the shared player, clears the flag, notifies the
     * listener and rebinds. lastPlayingPosition is left unchanged.
     */
    private void setStopListener(final ViewHolder holder, final AudioEntity item, final int position) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                myApp.stopAudio();
                item.setPlaying(false);
                if (listener != null) {
                    listener.onStopAudio();
                }
                notifyDataSetChanged();

            }
        };

        // Set Click event
        holder.imagePlay.setOnClickListener(clickListener);
    }

    /**
     * For outside callers: it stops playback only if some row was ever started, but always rebinds
     * so stale icons are redrawn.
     */
    public void stopAudio() {
        if (lastPlayingPosition != -1) {
            getItem(lastPlayingPosition).setPlaying(false);
            myApp.stopAudio();
        }
        notifyDataSetChanged();
    }

    public interface OnAudioPlayClickListener {
        void onPlayAudio(AudioEntity audioEntity);

        void onStopAudio();
    }
}

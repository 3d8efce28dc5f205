/*
 * Shows one event's audio tracks as rows and plays them one at a time. getView rebinds each
 * recycled row from the item's playing flag: a playing row gets the pause look and stop listeners,
 * and any other row gets the play look and a play listener. A play tap downloads audio and lyric
 * through DownloadUtils. On success, the row recorded in lastPlayingPosition is cleared, playback
 * starts through MyApplication, the item is marked playing and the list refreshes, which swaps
 * that row to stop listeners. Durations reported by the player are kept per item and shown on the
 * next bind. The context must be an Activity, since it is cast to one throughout.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.listener.OnPlayAudioListener;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DownloadUtils;
import com.valvinor.project.xkeam.util.Util;

import java.io.File;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the audio tracks of one event. At most one row shows the playing state. Tapping a row's
 * text or its record button opens recording with that audio for the event.
 */
public class AdapterEventAudio extends ArrayAdapter<AudioEntity> {
    private static final String TAG = AdapterEventAudio.class.getSimpleName();
    final Context context;
    final LayoutInflater inflater;
    final MyApplication myApp;
    /**
     * Position of the row whose download last led to playback, or -1 before any has; only a
     * successful download sets it.
     */
    private int lastPlayingPosition = -1;
    /**
     * Package-visible and may stay null; every use checks for null first.
     */
    OnAudioPlayClickListener listener = null;
    private boolean paused = false; // when set, downloaded audio is not played
    /**
     * Keyed by the entity instance rather than by equals, and by item rather than by row, so a
     * duration outlives row recycling but a new object for the same track starts without one.
     */
    private final Map<AudioEntity, Long> durations = new IdentityHashMap<AudioEntity, Long>();

    private long eventID;

    /**
     * Resource 0 is passed because getView inflates its own layout. The context must be an
     * Activity whose application is a MyApplication, or the casts here throw ClassCastException.
     */
    public AdapterEventAudio(Context context, List<AudioEntity> objects, long id) {
        super(context, 0, objects);
        this.context = context;
        this.eventID = id;
        inflater = LayoutInflater.from(context);
        myApp = (MyApplication) ((Activity) context).getApplication();
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AudioEntity item = getItem(position);
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_event_audio, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Reset first because the play tap hides the play button while downloading, and a recycled
        // view may still carry that state.
        holder.mNameText.setVisibility(View.VISIBLE);
        holder.mHeartButton.setVisibility(View.VISIBLE);
        holder.mPlayButton.setVisibility(View.VISIBLE);

        if (item.isPlaying()) {
            holder.mDownloadProgress.setVisibility(View.GONE);
            holder.mPlayButton.setImageResource(R.drawable.icon_pause);
            holder.mNameText.setTextColor(Color.WHITE);

            // Five density-independent pixels converted to device pixels and truncated: density
            // 2.0 gives 10, density 1.5 gives 7.
            float scale = context.getResources().getDisplayMetrics().density;
            int padding = (int) (5 * scale);
            holder.mPlayButton.setPadding(padding, padding, padding, padding);
            holder.mPlayButton.setVisibility(View.VISIBLE);
            holder.mHeartButton.setImageResource(R.drawable.icon_audio_record_active);
            holder.mActiveImage.setBackgroundResource(R.drawable.audio_row_active);
            // stop when click
            setStopListener(holder, item, position);

        } else {
            // The spinner is hidden on every bind, in both branches, so any refresh ends the
            // download display for a row.
            holder.mDownloadProgress.setVisibility(View.GONE);
            holder.mPlayButton.setImageResource(R.drawable.icon_play);
            holder.mNameText.setTextColor(Color.parseColor("#444444"));
            holder.mPlayButton.setPadding(0,0,0,0);
            holder.mPlayButton.setVisibility(View.VISIBLE);
            holder.mHeartButton.setImageResource(R.drawable.icon_audio_record);
            holder.mActiveImage.setBackgroundColor(Color.TRANSPARENT);
            //play when click
            setPlayOnClickListener(holder, item, position);
        }
        holder.mNameText.setText(item.getTitle());
        Long knownDuration = durations.get(item);
        // Empty until the player has reported a duration for this item.
        holder.mTvAudioDuration.setText(knownDuration != null ? Util.convertDuration(knownDuration) : "");

        // Clears only the item's flag before opening recording; it does not stop audio or refresh
        // the list.
        OnClickListener recordListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setPlaying(false);
                AppNavigation.recordVideoWithAudioEvent((Activity) context, item, eventID);
            }
        };
        holder.mLayoutText.setOnClickListener(recordListener);
        holder.mHeartButton.setOnClickListener(recordListener);
        return convertView;
    }
    /**
     * The play button and its layout share one listener. Each tap starts a new download, except
     * while this row shows its spinner.
     */
    private void setPlayOnClickListener(final ViewHolder holder, final AudioEntity item, final int position) {
        OnClickListener onItemViewClickListener = new OnClickListener() {
            @Override
            public void onClick(View view) {
                //Download audio and lyric
                if (holder.mDownloadProgress.getVisibility() == View.VISIBLE) return;
                // INVISIBLE keeps the button's space, so the row does not shift while the spinner
                // shows.
                holder.mDownloadProgress.setVisibility(View.VISIBLE);
                holder.mPlayButton.setVisibility(View.INVISIBLE);
                DownloadUtils.downloadAudioAndLyric((Activity) context, item, new OnProcessDoneListener<File>() {
                    @Override
                    public void onSuccess(File result) {
                        // Returns without playing when the activity is finishing or paused is set,
                        // leaving the flag and lastPlayingPosition unchanged.
                        if (((Activity) context).isFinishing() || paused) return;
                        // stop current playing.
                        if (lastPlayingPosition != -1 && lastPlayingPosition != position) {
                            // Only the previous item's flag is cleared here. For example,
                            // lastPlayingPosition 2 and position 5 clears item 2 and then records
                            // 5, while a repeat tap on the same row clears nothing.
                            getItem(lastPlayingPosition).setPlaying(false);
                        }
                        lastPlayingPosition = position;
                        myApp.startAudio(result.getAbsolutePath(), new OnPlayAudioListener(){
                            @Override
                            public void finish() {
                                item.setPlaying(false);
                                AdapterEventAudio.this.notifyDataSetChanged();
                            }

                            // The duration text must be set on the UI thread, so it is posted
                            // there. It is kept per item and shown when rows rebind.
                            @Override
                            public void duration(final long duration) {
                                ((Activity)context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Stored on the UI thread; the refresh then shows it
                                        // through the lookup in getView.
                                        durations.put(item, duration);
                                        AdapterEventAudio.this.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                        // The listener hears of playback after startAudio has been called but
                        // before this item is flagged as playing.
                        if (listener != null) {
                            listener.onPlayAudio(item);
                        }
                        item.setPlaying(true);
                        // The refresh rebinds this row with the pause icon and setStopListener,
                        // and the previous row with the play look.
                        AdapterEventAudio.this.notifyDataSetChanged();
                    }
                    @Override
                    public void onFailure(String errorString) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Clearing the flag and refreshing hides the spinner and restores
                                // the play button, so the row can be tapped again.
                                item.setPlaying(false);
                                AdapterEventAudio.this.notifyDataSetChanged();
                            }
                        });

                    }
                });
            }
        };
        holder.mPlayLayout.setOnClickListener(onItemViewClickListener);
        holder.mPlayButton.setOnClickListener(onItemViewClickListener);
    }
    /**
     * Both views get the same action: stop the application's audio, clear this item's flag, tell
     * the listener and refresh. lastPlayingPosition is left as it was.
     */
    private void setStopListener(final ViewHolder holder, final AudioEntity item, final int position) {
        holder.mPlayButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                myApp.stopAudio();
                item.setPlaying(false);
                if (listener != null)  listener.onStopAudio();
                AdapterEventAudio.this.notifyDataSetChanged();
            }
        });
        holder.mPlayLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                myApp.stopAudio();
                item.setPlaying(false);
                if (listener != null)  listener.onStopAudio();
                AdapterEventAudio.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the flag of the last started row and stops audio only if a row has ever played; the
     * refresh runs in every case. Unlike a stop tap, it does not call listener.onStopAudio.
     */
    public void stopAudio() {
        if (lastPlayingPosition != -1) {
            getItem(lastPlayingPosition).setPlaying(false);
            myApp.stopAudio();
        }
        notifyDataSetChanged();
    }
    /**
     * onPlayAudio fires after a successful download starts playback; onStopAudio fires only from a
     * stop tap on a playing row, not from stopAudio() or when playback finishes.
     */
    public interface OnAudioPlayClickListener {
        void onPlayAudio(AudioEntity audio);
        void onStopAudio();
    }

    public static class ViewHolder {
        @Bind(R.id.ib_item_event_audio_play)
        public ImageButton mPlayButton;

        @Bind(R.id.rl_item_event_audio_play)
        public View mPlayLayout;

        @Bind(R.id.tv_item_event_audio_name)
        public TextView mNameText;

        @Bind(R.id.pb_item_event_audio_download)
        public ProgressBar mDownloadProgress;

        @Bind(R.id.tv_item_event_audio_duration)
        TextView mTvAudioDuration;

        @Bind(R.id.ib_item_event_audio_recorder)
        ImageButton mHeartButton;

        @Bind(R.id.ll_item_event_audio_content)
        LinearLayout mLayoutText;
        @Bind(R.id.iv_item_event_audio_active)
        ImageView mActiveImage;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}

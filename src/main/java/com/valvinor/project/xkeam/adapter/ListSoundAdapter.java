/*
 * Fills a ListView row for each AudioEntity with its title, an optional rank badge, and play/stop,
 * detail and record controls, reusing rows through a ViewHolder kept in the view tag. Tapping play
 * downloads the audio and lyric through DownloadUtils, starts playback through the application
 * object, marks the item playing and refreshes the list. A playing row's controls stop playback
 * instead. lastPlayingPosition lets a new play, the record button or stopAudio clear the previous
 * item's playing flag, and each extra constructor sets one option: rank display, closing the
 * activity after record, or a play/stop listener.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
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

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListSoundAdapter extends ArrayAdapter<AudioEntity> {

    /**
     * onPlayAudio fires after playback of a downloaded item starts, and onStopAudio fires when a
     * playing row's stop control is tapped; the adapter's own stopAudio() does not call either.
     */
    public interface OnAudioPlayClickListener {
        void onPlayAudio(AudioEntity item);
        void onStopAudio();
    }

    final Context context;
    final int resource;
    final LayoutInflater inflater;
    final MyApplication myApp;
    /**
     * Index of the row whose audio was last started, or -1 if none has been. It is not reset when
     * playback stops, so later clears may hit an item already marked not playing.
     */
    private int lastPlayingPosition = -1;
    OnAudioPlayClickListener listener = null;
    /**
     * When true, each row shows a two-digit rank, and the first three rows also show a top badge.
     */
    private boolean showStt = false;
    /**
     * When 1, the record button finishes the hosting activity after starting the recording screen.
     */
    private int finish = 0;
    /**
     * While true, a finished download does not start playback; it is set from outside through
     * setPaused.
     */
    private boolean paused = false;

    public static class ViewHolder {
        @Bind(R.id.button_play) public ImageButton mPlayButton;
        @Bind(R.id.layout_play) public View mPlayLayout;
        @Bind(R.id.text_name) public TextView mNameText;
        @Bind(R.id.button_heart) public ImageButton mHeartButton;
        @Bind(R.id.layout_heart) public View mHeartLayout;
        @Bind(R.id.button_detail) public ImageButton mDetailButton;
        @Bind(R.id.layout_detail) public View mDetailLayout;
        @Bind(R.id.progress_download) public ProgressBar mDownloadProgress;
        /**
         * These four fields are package-private; the generated binder in this package still
         * reaches them.
         */
        @Bind(R.id.text_stt) TextView mSttText;
        @Bind(R.id.image_top) ImageView mTopImage;
        @Bind(R.id.image_active) ImageView mActiveImage;
        @Bind(R.id.layout_stt) View mSttLayout;

        public ViewHolder(View itemView) {
            // Sets all twelve @Bind fields from the row view through the generated binder.
            ButterKnife.bind(this, itemView);
        }
    }

    public ListSoundAdapter(Context context, int resource, List<AudioEntity> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        inflater = LayoutInflater.from(context);
        // Needs an Activity context; the cast throws for any other Context.
        myApp = (MyApplication) ((Activity) context).getApplication();
    }

    public ListSoundAdapter(Context context, int resource, List<AudioEntity> objects, boolean showStt) {
        this(context, resource, objects);
        this.showStt = showStt;
    }

    public ListSoundAdapter(Context context, int resource, List<AudioEntity> objects, int finish) {
        this(context, resource, objects);
        this.finish = finish;
    }

    public ListSoundAdapter(Context context, int resource, List<AudioEntity> objects, OnAudioPlayClickListener listener) {
        this(context, resource, objects);
        this.listener = listener;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final AudioEntity item = getItem(position);
        ViewHolder holder;
        // A new row is inflated and given a holder, while a recycled row reuses the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // When showStt is false the rank views are left with whatever visibility the layout gives
        // them.
        if (showStt) {
            if (position == 0) {
                holder.mSttText.setVisibility(View.VISIBLE);
                holder.mTopImage.setVisibility(View.VISIBLE);
                holder.mTopImage.setImageResource(R.drawable.explore_top_1);
            } else if (position == 1) {
                holder.mSttText.setVisibility(View.VISIBLE);
                holder.mTopImage.setVisibility(View.VISIBLE);
                holder.mTopImage.setImageResource(R.drawable.explore_top_2);
            } else if (position == 2) {
                holder.mSttText.setVisibility(View.VISIBLE);
                holder.mTopImage.setVisibility(View.VISIBLE);
                holder.mTopImage.setImageResource(R.drawable.explore_top_3);
            } else {
                holder.mSttText.setVisibility(View.VISIBLE);
                holder.mTopImage.setVisibility(View.GONE);
            }
            // Ranks are one-based and padded to two digits: position 4 gives "5" and then "05",
            // while position 11 gives "12" unchanged.
            String positionStr = String.valueOf(position + 1);
            if (positionStr.length() == 1) {
                positionStr = "0" + positionStr;
            }
            holder.mSttText.setText(positionStr);
            holder.mSttLayout.setVisibility(View.VISIBLE);
        }

        // Both branches set every style and listener the other one changes, so a recycled row
        // never keeps the previous item's look or click behaviour.
        if (item.isPlaying()) {
            holder.mDownloadProgress.setVisibility(View.GONE);
            holder.mPlayButton.setImageResource(R.drawable.icon_pause);
            holder.mNameText.setTextColor(Color.WHITE);
            float density = getContext().getResources().getDisplayMetrics().density;
            // Five density-independent pixels turned into pixels; at density 2.0 that is 10 px of
            // padding.
            int pad = (int) (5 * density);
            holder.mPlayButton.setPadding(pad, pad, pad, pad);
            holder.mPlayButton.setVisibility(View.VISIBLE);
            holder.mActiveImage.setBackgroundResource(R.drawable.audio_row_active);
            holder.mDetailButton.setImageResource(R.drawable.icon_audio_details_active);
            holder.mHeartButton.setImageResource(R.drawable.icon_audio_record_active);

            holder.mSttText.setTextColor(Color.WHITE);
            holder.mTopImage.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            // A playing row's play views get stop listeners, replacing any play listener from an
            // earlier bind.
            setStopListener(holder, item, position);
        } else {
            holder.mDownloadProgress.setVisibility(View.GONE);
            holder.mSttText.setTextColor(Color.parseColor("#666666"));
            holder.mTopImage.setColorFilter(null);

            holder.mPlayButton.setImageResource(R.drawable.icon_play);
            holder.mNameText.setTextColor(Color.parseColor("#444444"));
            holder.mPlayButton.setPadding(0, 0, 0, 0);
            holder.mPlayButton.setVisibility(View.VISIBLE);
            holder.mActiveImage.setBackgroundColor(Color.TRANSPARENT);
            holder.mDetailButton.setImageResource(R.drawable.icon_audio_details);
            holder.mHeartButton.setImageResource(R.drawable.icon_audio_record);

            setPlayOnClickListener(holder, item, position);
        }
        holder.mNameText.setText(item.getTitle());
        // The detail layout and the detail button both open the same detail screen.
        holder.mDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigation.showAudioDetail((Activity) context, item);
            }
        });

        holder.mDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigation.showAudioDetail((Activity) context, item);
            }
        });

        holder.mHeartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inside either recorder activity, the record button stops playback and hands the
                // item back to that activity instead of navigating; the return also skips the
                // analytics event.
                if (context instanceof NewMediaRecorderActivity) {
                    if (lastPlayingPosition != -1) {
                        getItem(lastPlayingPosition).setPlaying(false);
                    }
                    myApp.stopAudio();
                    notifyDataSetChanged();
                    ((NewMediaRecorderActivity) context).processAfterSearch(item);
                    return;
                }
                if (context instanceof MediaRecorderActivity) {
                    if (lastPlayingPosition != -1) {
                        getItem(lastPlayingPosition).setPlaying(false);
                    }
                    myApp.stopAudio();
                    notifyDataSetChanged();
                    ((MediaRecorderActivity) context).processAfterSearch(item);
                    return;
                }
                // Elsewhere it opens recording with this audio, may close the current screen, and
                // logs an event with the audio's title and id.
                AppNavigation.recordVideoWithAudio((Activity) context, item);
                if (finish == 1) {
                    ((Activity)context).finish();
                }
                Map<String, String> params = new HashMap<String, String>();
                params.put("Title", item.getTitle());
                params.put("Id", "" + item.getId());
                FlurryAgent.logEvent("Trending Audio Record", params);
            }
        });
        return convertView;
    }

    /**
     * Reports whether completed downloads are currently kept from starting playback.
     */
    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * Play handler shared by the play layout and the play button: it downloads the item, then
     * plays it unless the activity is finishing or the adapter is paused.
     */
    private void setPlayOnClickListener(final ViewHolder holder, final AudioEntity item, final int position) {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible spinner means this row's download is still running, so repeat taps are
                // ignored.
                if (holder.mDownloadProgress.getVisibility() == View.VISIBLE) return;
                holder.mDownloadProgress.setVisibility(View.VISIBLE);
                holder.mPlayButton.setVisibility(View.INVISIBLE);
                DownloadUtils.downloadAudioAndLyric((Activity) context, item, new OnProcessDoneListener<File>() {
                    @Override
                    public void onSuccess(File f) {
                        // On these early returns the spinner stays visible until the next refresh
                        // rebinds the row and hides it.
                        if (((Activity) context).isFinishing()) {
                            return;
                        }
                        if (paused) {
                            return;
                        }
                        // Clears the previous item's flag unless the same row is being replayed.
                        if (lastPlayingPosition != -1 && lastPlayingPosition != position) {
                            getItem(lastPlayingPosition).setPlaying(false);
                        }
                        lastPlayingPosition = position;
                        myApp.startAudio(f.getAbsolutePath(), new OnPlayAudioListener() {
                            @Override
                            public void finish() {
                                // When playback ends on its own, the item is marked idle and the
                                // row goes back to the play state.
                                item.setPlaying(false);
                                notifyDataSetChanged();
                            }

                            @Override
                            public void duration(long duration) {

                            }
                        });
                        // The listener hears about playback before the item is flagged playing and
                        // the list is refreshed.
                        if (listener != null) {
                            listener.onPlayAudio(item);
                        }
                        item.setPlaying(true);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(final String message) {
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                item.setPlaying(false);
                                notifyDataSetChanged();
                            }
                        });
                    }
                });
            }
        };
        holder.mPlayLayout.setOnClickListener(onClickListener);
        holder.mPlayButton.setOnClickListener(onClickListener);
    }

    /**
     * Both stop listeners stop the app's audio, clear the flag, tell the listener and refresh; the
     * refresh rebinds the row with play listeners.
     */
    private void setStopListener(final ViewHolder holder, final AudioEntity item, final int position) {
        holder.mPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myApp.stopAudio();
                item.setPlaying(false);
                if (listener != null) {
                    listener.onStopAudio();
                }
                notifyDataSetChanged();
            }
        });
        holder.mPlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myApp.stopAudio();
                item.setPlaying(false);
                if (listener != null) {
                    listener.onStopAudio();
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Stops the app's audio and clears the last item's flag only if some item has ever been
     * played, but always refreshes the list; it does not notify the listener.
     */
    public void stopAudio() {
        if (lastPlayingPosition != -1) {
            getItem(lastPlayingPosition).setPlaying(false);
            myApp.stopAudio();
        }
        notifyDataSetChanged();
    }
}

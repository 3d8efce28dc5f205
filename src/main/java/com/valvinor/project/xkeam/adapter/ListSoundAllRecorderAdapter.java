/*
 * Fills a list with audio rows. Each row has play and stop, a title, a duration label, detail and
 * record actions, and can also show a rank number with top-three badges. getView binds an
 * AudioEntity to a recycled ViewHolder and picks the playing or idle look from item.isPlaying().
 * The play listener downloads the audio through DownloadUtils, starts it through MyApplication and
 * sets the item's playing flag, and notifyDataSetChanged then redraws the rows.
 * lastPlayingPosition holds the index of the item last started and is used to clear that item's
 * flag when another row plays or a record action runs.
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
import android.widget.LinearLayout;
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

/**
 * Every constructor ends up casting context to Activity, so the adapter can only be created with
 * an Activity context.
 */
public class ListSoundAllRecorderAdapter extends ArrayAdapter<AudioEntity> {

    /**
     * Optional callback told when a row starts or stops playback; the adapter calls it only when
     * it is non-null.
     */
    public interface OnAudioPlayClickListener {
        public void onPlayAudio(AudioEntity audio);

        public void onStopAudio();
    }

    private static final String TAG = ListSoundAllRecorderAdapter.class.getSimpleName();
    final Context context;
    final int resource;
    final LayoutInflater inflater;
    /**
     * Index of the item most recently started by this adapter, or -1 before any row has played.
     */
    private int lastPlayingPosition = -1;
    final MyApplication myApp;
    OnAudioPlayClickListener listener = null;
    /**
     * When true, getView shows the rank column with two-digit numbers and badges for the first
     * three rows.
     */
    private boolean showStt = false;
    /**
     * Only the value 1 has an effect: after a record action outside the recorder screens, the host
     * activity is finished.
     */
    private int finish = 0;
    /**
     * While true, a download that completes does not start playback and only refreshes the rows.
     */
    private boolean paused = false;

    public ListSoundAllRecorderAdapter(final Context context, final int resource, final List<AudioEntity> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        myApp = (MyApplication) ((Activity) context).getApplication();
    }

    /**
     * Each overloaded constructor sets just one option, and the others keep their defaults (false,
     * 0, null).
     */
    public ListSoundAllRecorderAdapter(final Context context, final int resource, final List<AudioEntity> objects, boolean showStt) {
        this(context, resource, objects);
        this.showStt = showStt;
    }

    public ListSoundAllRecorderAdapter(final Context context, final int resource, final List<AudioEntity> objects, int finish) {
        this(context, resource, objects);
        this.finish = finish;
    }

    public ListSoundAllRecorderAdapter(final Context context, final int resource, final List<AudioEntity> objects, OnAudioPlayClickListener listener) {
        this(context, resource, objects);
        this.listener = listener;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AudioEntity item = getItem(position);
        ViewHolder holder;
        // Rows are recycled, so every visual property set in one branch below is reset in the
        // other branch. Otherwise a reused row would keep the look of its previous item.
        if (convertView == null) {
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When showStt is false these views are not touched here, so they keep whatever state the
        // layout or an earlier binding left.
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
            // Rank is position plus one, padded to two digits: position 4 gives "5" and then "05",
            // while position 12 gives "13" unchanged.
            String positionStr = String.valueOf(position + 1);
            if (positionStr.length() == 1) {
                positionStr = "0" + positionStr;
            }
            holder.mSttText.setText(positionStr);
            holder.mSttLayout.setVisibility(View.VISIBLE);
        }
        // Whichever branch runs, the progress bar is hidden and the play button shown, so a redraw
        // also ends the loading state started by the play listener.
        if (item.isPlaying()) {
            holder.mDownloadProgress.setVisibility(View.GONE);
            holder.mPlayButton.setImageResource(R.drawable.icon_pause);
            holder.mNameText.setTextColor(Color.WHITE);
            final float scale = context.getResources().getDisplayMetrics().density;
            // The 5 dp padding is converted to pixels with the screen density; at density 2.0 that
            // gives 10 px on each side.
            final int pad = (int) (5 * scale);
            holder.mPlayButton.setPadding(pad, pad, pad, pad);
            holder.mPlayButton.setVisibility(View.VISIBLE);
            holder.mActiveImage.setBackgroundResource(R.drawable.audio_row_active);
            holder.mDetailButton.setImageResource(R.drawable.icon_audio_details_active);
            holder.mHeartButton.setImageResource(R.drawable.icon_audio_record_active);
            holder.mSttText.setTextColor(Color.WHITE);
            holder.mTopImage.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            // Only the playing row gets the stop handlers on its play button and layout. The other
            // rows get the download-and-play handler.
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
        // The duration label's tag records which item the row last showed. A recycled row bound to
        // a different item has its old duration cleared, and the duration callback writes only
        // while the tag still matches.
        if (holder.mTvAudioDuration.getTag() != item) {
            holder.mTvAudioDuration.setText("");
        }
        holder.mTvAudioDuration.setTag(item);
        holder.mHeartButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // In either recorder activity, any playback is stopped and the rows are redrawn
                // before the chosen item is handed back through processAfterSearch. Other hosts
                // open recording with this audio and log an analytics event with its title and id.
                if (context instanceof NewMediaRecorderActivity) {
                    if (lastPlayingPosition != -1) {
                        getItem(lastPlayingPosition).setPlaying(false);
                    }
                    myApp.stopAudio();
                    notifyDataSetChanged();
                    ((NewMediaRecorderActivity) context).processAfterSearch(item);
                } else if (context instanceof MediaRecorderActivity) {
                    if (lastPlayingPosition != -1) {
                        getItem(lastPlayingPosition).setPlaying(false);
                    }
                    myApp.stopAudio();
                    notifyDataSetChanged();
                    ((MediaRecorderActivity) context).processAfterSearch(item);
                } else {
                    AppNavigation.recordVideoWithAudio((Activity) context, item);
                    if (finish == 1) {
                        ((Activity) context).finish();
                    }
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Title", item.getTitle());
                    params.put("Id", "" + item.getId());
                    FlurryAgent.logEvent("Trending Audio Record", params);
                }
            }
        });
        // The detail layout and the detail button both open the same audio detail screen.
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
        // Tapping the text area runs the same steps as the record button above.
        holder.mLayoutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context instanceof NewMediaRecorderActivity) {
                    if (lastPlayingPosition != -1) {
                        getItem(lastPlayingPosition).setPlaying(false);
                    }
                    myApp.stopAudio();
                    notifyDataSetChanged();
                    ((NewMediaRecorderActivity) context).processAfterSearch(item);
                } else if (context instanceof MediaRecorderActivity) {
                    if (lastPlayingPosition != -1) {
                        getItem(lastPlayingPosition).setPlaying(false);
                    }
                    myApp.stopAudio();
                    notifyDataSetChanged();
                    ((MediaRecorderActivity) context).processAfterSearch(item);
                } else {

                    AppNavigation.recordVideoWithAudio((Activity) context, item);
                    if (finish == 1) {
                        ((Activity) context).finish();
                    }
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Title", item.getTitle());
                    params.put("Id", "" + item.getId());
                    FlurryAgent.logEvent("Trending Audio Record", params);
                }
            }
        });

        return convertView;
    }

    public boolean isPaused() {
        return paused;
    }


    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /**
     * One listener serves both the play button and its surrounding layout, so either tap follows
     * the same download-then-play path.
     */
    private void setPlayOnClickListener(final ViewHolder holder, final AudioEntity item, final int position) {
        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the progress bar is visible a download is already running for this row, so
                // repeated taps are ignored.
                if (holder.mDownloadProgress.getVisibility() == View.VISIBLE) return;
                holder.mDownloadProgress.setVisibility(View.VISIBLE);
                holder.mPlayButton.setVisibility(View.INVISIBLE);
                DownloadUtils.downloadAudioAndLyric((Activity) context, item, new OnProcessDoneListener<File>() {
                    @Override
                    public void onSuccess(final File f) {
                        // If the activity is finishing or the adapter is paused, playback is
                        // skipped. The redraw in the else branch still restores the play button.
                        if (!((Activity) context).isFinishing() && !paused) {
                            // Clearing the previous item's flag keeps at most one playing row
                            // among those started here. Replaying the same position leaves the
                            // flag to be set again below.
                            if (lastPlayingPosition != -1 && lastPlayingPosition != position) {
                                getItem(lastPlayingPosition).setPlaying(false);
                            }
                            lastPlayingPosition = position;
                            myApp.startAudio(f.getAbsolutePath(), new OnPlayAudioListener() {
                                @Override
                                public void finish() {
                                    // When playback ends, the item returns to idle and the rows
                                    // redraw with the play icon.
                                    item.setPlaying(false);
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void duration(final long duration) {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (holder.mTvAudioDuration.getTag() == item) {
                                                holder.mTvAudioDuration.setText(convertDuration(duration));
                                            }
                                        }
                                    });
                                }
                            });
                            if (listener != null) {
                                listener.onPlayAudio(item);
                            }
                            item.setPlaying(true);
                            notifyDataSetChanged();
                            // NewMediaRecorderActivity is also told through its handler that an
                            // audio from this list was clicked.
                            if (context instanceof NewMediaRecorderActivity) {
                                ((NewMediaRecorderActivity) context).getHandler().sendEmptyMessage(NewMediaRecorderActivity.WHAT_CLICK_ALL_AUDIO);
                            }
                        } else {
                            notifyDataSetChanged();
                        }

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
     * Both stop handlers stop the shared player, clear the item's flag, notify the listener and
     * redraw, so the row switches back to its idle look.
     */
    private void setStopListener(final ViewHolder holder, final AudioEntity item, final int position) {
        holder.mPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            public void onClick(View v) {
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
     * Stops the player only if this adapter has started something. The rows are redrawn either
     * way.
     */
    public void stopAudio() {
        if (lastPlayingPosition != -1) {
            getItem(lastPlayingPosition).setPlaying(false);
            myApp.stopAudio();
        }
        notifyDataSetChanged();
    }

    /**
     * Formats milliseconds as minutes:seconds, with seconds padded to two digits: 75000 gives 1:15
     * and 5000 gives 0:05. Minutes are taken modulo 60, so 3,725,000 ms gives 2:05.
     */
    public static String convertDuration(long duration) {
        long sec = (duration / 1000 % 60);
        long min = (duration / (60 * 1000) % 60);
        StringBuilder builder = new StringBuilder();
        String minss = min == 0 ? "0" : (min < 10 ? "" + min : String.valueOf(min));
        String secss = sec == 0 ? "00" : (sec < 10 ? "0" + sec : String.valueOf(sec));
        builder.append(minss).append(":").append(secss);
        return builder.toString();
    }

    /**
     * Holds one row's views; the constructor fills the fields through ButterKnife.bind, which uses
     * the binder for this holder type.
     */
    static public class ViewHolder {
        @Bind(R.id.button_play)
        public ImageButton mPlayButton;
        @Bind(R.id.layout_play)
        public View mPlayLayout;
        @Bind(R.id.text_name)
        public TextView mNameText;
        @Bind(R.id.button_heart)
        public ImageButton mHeartButton;
        @Bind(R.id.layout_heart)
        public View mHeartLayout;
        @Bind(R.id.button_detail)
        public ImageButton mDetailButton;
        @Bind(R.id.layout_detail)
        public View mDetailLayout;
        @Bind(R.id.progress_download)
        public ProgressBar mDownloadProgress;
        @Bind(R.id.text_stt)
        TextView mSttText;
        @Bind(R.id.image_top)
        ImageView mTopImage;
        @Bind(R.id.image_active)
        ImageView mActiveImage;
        @Bind(R.id.layout_stt)
        View mSttLayout;
        @Bind(R.id.tv_audio_duration)
        TextView mTvAudioDuration;

        @Bind(R.id.layout_text)
        LinearLayout mLayoutText;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * RecyclerView adapter that lists audio tracks, drawing each row from three flags kept on its
 * AudioEntity: playing, selected and downloading. A row click marks only that entry as
 * downloading. It then either stops the entry if it was playing, or downloads its audio and lyric
 * and, on success, makes it the only selected and playing entry. Either outcome is reported
 * through the OnDownloadALDoneListener. The flags live on the shared entities, so each change is
 * followed by notifyDataSetChanged to redraw every row. While startRecording is true, download
 * results only clear the spinner.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.DownloadUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.OnDownloadALDoneListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListRecordSoundAdapter extends RecyclerView.Adapter<ListRecordSoundAdapter.ViewHolder> {

    private Context context;
    private MyApplication myApp;
    /**
     * Highest position animated by setAnimation; starting at -1 lets position 0 qualify.
     */
    private int lastPosition = -1;
    private float density;

    private OnDownloadALDoneListener callback;
    /**
     * When true, a finished or failed download only clears its spinner. Selection, playing state
     * and the callback are left untouched.
     */
    private boolean startRecording = false;

    public void setStartRecording(boolean startRecording) {
        this.startRecording = startRecording;
    }

    List<AudioEntity> audioList;

    public ListRecordSoundAdapter(Context context,
                                  List<AudioEntity> audioList, OnDownloadALDoneListener callback) {
        this.context = context;
        this.audioList = audioList;
        this.density = context.getResources().getDisplayMetrics().density;
        this.callback = callback;
        // The context must be an Activity, since it is cast here and again when a download starts.
        this.myApp = (MyApplication) ((Activity) context).getApplication();
    }

    @Override
    public ListRecordSoundAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching to RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_main_record_sound_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        final AudioEntity item = audioList.get(position);

        // This block decides the play or pause icon. Its background and text colour are
        // overwritten by the selection block below. For example, a playing but unselected entry
        // shows the pause icon on the default background with white text.
        if (item.isCurrentPlaying()) {
            holder.mPlayImage.setImageResource(R.drawable.icon_record_pause);
            holder.mContainerLayout.setBackgroundResource(R.drawable.record_white_bg);
            holder.name.setTextColor(Color.parseColor("#171b1d"));
        } else {
            holder.mPlayImage.setImageResource(R.drawable.icon_record_play);
            holder.mContainerLayout.setBackgroundResource(R.drawable.record_default_bg);
            holder.name.setTextColor(Color.WHITE);
        }

        if (item.isSelected()) {
            holder.mContainerLayout.setBackgroundResource(R.drawable.record_white_bg);
            holder.name.setTextColor(Color.parseColor("#171b1d"));
        } else {
            holder.mContainerLayout.setBackgroundResource(R.drawable.record_default_bg);
            holder.name.setTextColor(Color.WHITE);
        }

        // INVISIBLE keeps the spinner's space, so the row does not resize while a download starts
        // or ends.
        if (item.isCurrentDownloading()) {
            holder.mDownloadProgress.setVisibility(View.VISIBLE);
        } else {
            holder.mDownloadProgress.setVisibility(View.INVISIBLE);
        }

        holder.name.setText(item.getTitle());
        ImageUtils.showImage(item.getImage(), holder.image);

        holder.mContainerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Marks only this item as downloading and redraws, so the spinner shows on it
                // alone. A click on an item that is already downloading is ignored.
                if (!item.isCurrentDownloading()) {
                    for (AudioEntity audio : ListRecordSoundAdapter.this.audioList) {
                        audio.setCurrentDownloading(false);
                    }
                    item.setCurrentDownloading(true);
                    ListRecordSoundAdapter.this.notifyDataSetChanged();
                } else {
                    return;
                }

                // Tapping the entry that is playing stops it: the flags are cleared, rows redrawn,
                // and "stop" is passed through onFailure.
                if (item.isCurrentPlaying()) {
                    item.setCurrentPlaying(false);
                    item.setCurrentDownloading(false);
                    ListRecordSoundAdapter.this.notifyDataSetChanged();
                    ListRecordSoundAdapter.this.callback.onFailure("stop");
                } else {

                    DownloadUtils.downloadAudioAndLyric((Activity) context, item, new OnProcessDoneListener<File>() {

                        @Override
                        public void onSuccess(File file) {

                            // The spinner is cleared first on every outcome, even when
                            // startRecording then ends the handler.
                            item.setCurrentDownloading(false);
                            ListRecordSoundAdapter.this.notifyDataSetChanged();
                            if (startRecording) {
                                return;
                            }
                            // A null file clears only the spinner, with no selection change and no
                            // callback.
                            if (file != null) {
                                // Resets all entries so that afterwards exactly this one is
                                // selected and playing.
                                for (AudioEntity audio : ListRecordSoundAdapter.this.audioList) {
                                    audio.setSelected(false);
                                    audio.setCurrentPlaying(false);
                                    audio.setCurrentDownloading(false);
                                }
                                item.setCurrentPlaying(true);
                                item.setSelected(true);
                                ListRecordSoundAdapter.this.notifyDataSetChanged();
                                ListRecordSoundAdapter.this.callback.onDownloadDone(item);
                            }
                        }

                        @Override
                        public void onFailure(String errStr) {

                            item.setCurrentDownloading(false);
                            ListRecordSoundAdapter.this.notifyDataSetChanged();
                            if (startRecording) {
                                return;
                            }
                            // The error text from the download is passed on unchanged.
                            ListRecordSoundAdapter.this.callback.onFailure(errStr);
                        }
                    });
                    // Action log in flurry
                    Map<String, String> paramMap = new HashMap<>();
                    paramMap.put("Title", item.getTitle());
                    paramMap.put("Id", item.getId() + "");
                    FlurryAgent.logEvent("Suggestion Audio Record", paramMap);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return audioList.size();
    }

    /**
     * Animates a row only the first time a higher position is reached. Binding positions 0, 1 and
     * 2 fades each one in, and going back to 1 does not, since 1 is not above 2.
     */
    private void setAnimation(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Fields are filled from the row view by ButterKnife.bind in the constructor; mPlayImage and
     * mContainerLayout are public.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text_name)
        TextView name;
        @Bind(R.id.image)
        RoundedImageView image;
        @Bind(R.id.progress_download)
        ProgressBar mDownloadProgress;
        @Bind(R.id.image_play)
        public ImageView mPlayImage;
        @Bind(R.id.layout_container)
        public View mContainerLayout;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

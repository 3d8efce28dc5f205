/*
 * Shows recorded video parts as a RecyclerView list. Each item displays a thumbnail decoded from
 * the part's file, a background marking the selected part, and a play or pause icon. A tap marks
 * that part as the only selected and playing one, redraws the list and reports the position
 * through OnSelectedVideoPartListener; setPlayEnd clears every playing flag. The adapter keeps the
 * caller's list object, so selection and playing state are written onto the shared VideoPathInfo
 * entries.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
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

import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.PreviewVideoActivity;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.util.OnSelectedVideoPartListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ListVideoPartPreviewAdapter
        extends RecyclerView.Adapter<ListVideoPartPreviewAdapter.ViewHolder> {
    private Context context;
    List<PreviewVideoActivity.VideoPathInfo> listVideoPart;
    private float density;
    private OnSelectedVideoPartListener callback;
    private MyApplication myApp;

    /**
     * Highest position that setAnimation has faded in so far; -1 means none.
     */
    private int lastPosition = -1;
    private boolean startRecording=false;

    public ListVideoPartPreviewAdapter(Context context, List<PreviewVideoActivity.VideoPathInfo> listVideoPart, OnSelectedVideoPartListener callback) {
        this.context = context;
        this.listVideoPart = listVideoPart;
        this.density = context.getResources().getDisplayMetrics().density;
        this.callback=callback;
        // The context must be an Activity; the cast here and the one in loadThumbnail fail
        // otherwise.
        myApp=(MyApplication)((Activity)context).getApplication();
    }

    /**
     * Only the playing flags change. The selected part keeps its white background, while every
     * play icon reverts after the redraw.
     */
    public void setPlayEnd(){
        for (PreviewVideoActivity.VideoPathInfo info:listVideoPart){
            info.setPlaying(false);
        }
        this.notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        RoundedImageView image;
        @Bind(R.id.text_name)
        TextView name;
        @Bind(R.id.layout_container)
        public View mContainerLayout;
        @Bind(R.id.progress_download)
        ProgressBar mDownloadProgress;
        @Bind(R.id.image_play)
        public ImageView mPlayImage;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_video_preview_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final PreviewVideoActivity.VideoPathInfo item = listVideoPart.get(position);
        loadThumbnail(context, holder, item);
        // status marks the selected part: white background for it, black for the rest.
        if(item.isStatus()){
            holder.mContainerLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }else {
            holder.mContainerLayout.setBackgroundColor(Color.parseColor("#000000"));
        }
        if(item.isPlaying()){
            holder.mPlayImage.setImageResource(R.drawable.icon_record_pause);
        }else {
            holder.mPlayImage.setImageResource(R.drawable.icon_record_play);
        }
        // All parts are reset first so at most one is selected and playing. The callback runs
        // after notifyDataSetChanged, with the position captured at bind time.
        holder.mContainerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (PreviewVideoActivity.VideoPathInfo entity:listVideoPart){
                    entity.setStatus(false);
                    entity.setPlaying(false);
                }
                item.setStatus(true);
                item.setPlaying(true);
                notifyDataSetChanged();
                callback.actionSelected(position);
            }
        });
    }

    /**
     * The image view's tag records which part it is showing. The placeholder is set only when the
     * tag names a different part, so rebinding the same part, as after notifyDataSetChanged, keeps
     * its current picture. Each call starts a new thread that decodes a mini-kind frame from the
     * file.
     */
    private void loadThumbnail(Context context, ViewHolder holder, PreviewVideoActivity.VideoPathInfo item) {
        final Context activity = context;
        final Bitmap[] thumb = new Bitmap[1];
        final ViewHolder viewHolder = holder;
        final PreviewVideoActivity.VideoPathInfo info = item;
        if (viewHolder.image.getTag() != info) {
            viewHolder.image.setImageResource(R.drawable.placeholder);
        }
        viewHolder.image.setTag(info);
        // Decode the thumbnail off the UI thread, then post it back
        new Thread(new Runnable() {
            @Override
            public void run() {
                thumb[0] = ThumbnailUtils.createVideoThumbnail(info.getPath(),
                        MediaStore.Images.Thumbnails.MINI_KIND);
                // createVideoThumbnail returns null when no frame can be decoded. The image view
                // then keeps the placeholder, or this part's earlier thumbnail.
                if (thumb[0] != null) {
                    ((Activity) activity).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The holder may have been rebound to another part while decoding ran.
                            // This tag check drops the bitmap so it does not land on the wrong
                            // item.
                            if (viewHolder.image.getTag() == info) {
                                viewHolder.image.setImageBitmap(thumb[0]);
                            }
                        }
                    });
                }
            }
        }).start();

    }

    @Override
    public int getItemCount() {
        return listVideoPart.size();
    }

    /**
     * Fades in a view only when its position is beyond every one animated before. Example: after
     * positions 0 to 4 have faded in, scrolling back to 2 does not animate.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
}

package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.model.SelectVideo;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.OnVideoRemoved;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;

public class ListSelectVideoAdapter extends RecyclerView.Adapter<ListSelectVideoAdapter.ViewHolder> {
    private Context context;
    /**
     * Highest position setAnimation has faded in so far; starting at -1 lets position 0 animate.
     */
    private int lastPosition = -1;
    /**
     * The caller's list itself, not a copy, so removals made here are seen by the caller too.
     */
    List<SelectVideo> videoList;
    private OnVideoRemoved callback;
    private MyApplication myApp;

    public ListSelectVideoAdapter(Context context, List<SelectVideo> videoList, OnVideoRemoved callback) {
        this.context = context;
        this.videoList = videoList;
        // The context must be an Activity; any other Context makes this cast throw when the
        // adapter is built.
        myApp = (MyApplication) ((Activity) context).getApplication();
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_select_video_item, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SelectVideo item = videoList.get(position);
        // The tag marks which item this recycled holder currently shows, so the background lookup
        // can tell if the row was rebound before it finished.
        holder.itemView.setTag(item);
        // Resolve the thumbnail file off the UI thread, then show it on the UI thread
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                File f = null;
                // Remote URLs resolve to the image loader's disk-cache file for that URL, and
                // anything else is treated as a local path; if the cache returns null, no image is
                // set.
                if (item.getUrl().startsWith("http")) {
                    f = ImageLoader.getInstance().getDiskCache().get(item.getUrl());
                } else {
                    f = new File(item.getUrl());
                }
                if (f != null) {
                    final String imagePath = f.getAbsolutePath();
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Identity check: if the holder has since been bound to another item,
                            // the stale image is dropped instead of overwriting the new one.
                            if (holder.itemView.getTag() == item) {
                                ImageUtils.showImage("file:///" + imagePath, holder.mImageView);
                            }
                        }
                    });
                }
            }
        });
        thread.start();

        holder.mCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by the position captured at bind time; notifyDataSetChanged then rebinds
                // every row, so later clicks use fresh positions.
                videoList.remove(position);
                notifyDataSetChanged();

                // The callback receives the item's path, not the url used for the thumbnail.
                callback.onVideoRemoved(item.getPath());
            }
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    /**
     * Fades a view in only the first time its position goes past the highest seen; for example,
     * with lastPosition 3, position 2 is skipped and position 5 animates and sets lastPosition to
     * 5.
     */
    private void setAnimation(View viewToAnimate, int position)
    {
        // If the bound view wasn't previously displayed on screen, it's animated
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image_view) ImageView mImageView;
        @Bind(R.id.image_close) ImageView mCloseImage;

        ViewHolder(View itemView) {
            super(itemView);
            // Fills both @Bind fields from itemView through the generated binder.
            ButterKnife.bind(this, itemView);
        }
    }
}

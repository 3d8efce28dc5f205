/*
 * Shows locally stored recordings as a list of thumbnails with durations and reports a tapped one
 * to an OnSelectVideoListener. For each LocalVideo, getView derives the thumbnail and video file
 * paths from the video storage directory and the video id. It then loads the thumbnail from the
 * file system and sets the duration text. The constructor's callback receives both paths on a tap;
 * a null callback makes taps do nothing.
 */
package com.valvinor.project.xkeam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.model.LocalVideo;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.OnSelectVideoListener;
import com.valvinor.project.xkeam.util.StorageUtils;
import com.valvinor.project.xkeam.util.Util;

import java.io.File;
import java.util.List;

public class ListJoinVideoAdapter extends ArrayAdapter<LocalVideo> {
    final Context context;
    final LayoutInflater inflater;
    final int resource;

    private OnSelectVideoListener callback;

    public ListJoinVideoAdapter(Context context, int resource, List<LocalVideo> objects, OnSelectVideoListener callback) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        final LocalVideo item = getItem(position);
        ViewHolder holder;

        // A new row stores its holder in the tag, and a recycled row reuses the tag's holder, so
        // every field below is set again on each call.
        if (convertView == null) {
            convertView = this.inflater.inflate(this.resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Example: storage directory "/sdcard/v" and video id 7 give "/sdcard/v/android_7.jpg";
        // the tap handler builds the same name with ".mp4" for the video file.
        final String mThumbnailPath1 = StorageUtils.getVideoStorageDirectory()
                + File.separator + "android_" + item.getVideoId() + ".jpg";

        holder.mTime1.setText(Util.formatDuration3(item.getRecordDuration()));

        ImageUtils.showImage("file:///" + mThumbnailPath1, holder.mThumbnailImage1);

        holder.mThumbnailImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null)
                    callback.onVideoSelected(StorageUtils.getVideoStorageDirectory()
                            + File.separator + "android_" + item.getVideoId() + ".mp4", mThumbnailPath1, null, true);
            }
        });

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.image_thumbnail_1)
        ImageView mThumbnailImage1;
        @Bind(R.id.text_count_1)
        TextView mTime1;
        @Bind(R.id.layout_1)
        View mLayout1;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

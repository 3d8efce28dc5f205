/*
 * Fills a ListView-style list of uploaded videos, one cell per VideoEntity showing title, like
 * count and thumbnail. Rows reuse inflated views through a ViewHolder stored as the view's tag.
 * Tapping a thumbnail gives the callback a local file path built from the video id, plus the
 * image, the entity and true.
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
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.OnSelectVideoListener;
import com.valvinor.project.xkeam.util.StorageUtils;

import java.io.File;
import java.util.List;

public class ListUploadedVideoAdapter extends ArrayAdapter<VideoEntity> {

    /**
     * Layout id inflated for each new row; it must contain the ids the holder binds.
     */
    final int resource;
    final Context context;
    final LayoutInflater inflater;
    private OnSelectVideoListener callback;

    public ListUploadedVideoAdapter(Context context, int resource, List<VideoEntity> objects, OnSelectVideoListener callback) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final VideoEntity item = getItem(position);
        ViewHolder holder;
        // A new view is inflated only when no recycled one is given. Its holder is stored as the
        // tag so reused views skip the id lookups.
        if (convertView == null) {

            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mName1.setText(item.getTitle());
        // Appending an empty string turns the count into text; setText with a bare int would be
        // read as a resource id.
        holder.mLikeCount1.setText(item.getLikeCount() + "");
        ImageUtils.showImage(item.getImage(), holder.mThumbnailImage1);

        // Set on every call so a reused view acts on the item it now displays.
        holder.mThumbnailImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    // The path is the storage directory, a separator, "android_", the id and
                    // ".mp4", so id 42 gives <dir>/android_42.mp4. The file is not checked for
                    // existence here.
                    callback.onVideoSelected(StorageUtils.getVideoStorageDirectory() +
                            File.separator + "android_" + item.getId() + ".mp4",
                            item.getImage(), item, true);
                }
            }
        });

        return convertView;
    }

    /**
     * Inner, non-static holder whose constructor binds its fields to the row view.
     */
    class ViewHolder {

        @Bind(R.id.image_thumbnail_1)
        ImageView mThumbnailImage1;
        @Bind(R.id.text_name_1)
        TextView mName1;
        @Bind(R.id.layout_1)
        View mLayout1;
        @Bind(R.id.text_like_count_1)
        TextView mLikeCount1;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}

package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Video feed of rows of one or two tiles, in the row layout of ListVideoAdapter (and its
 * ViewHolder). Rows hold Objects so subclasses can mix other tiles in; here each is a VideoEntity
 * showing its uploader's avatar, title and thumbnail, and a tap opens the video, reported to
 * tracking under the tab name given to the constructor. A one-tile row keeps the second slot's
 * space empty.
 */
public class NewListVideoAdapter extends ArrayAdapter<List<Object>> {
    final Context context;
    final int resource;
    final LayoutInflater inflater;
    private final List<List<Object>> objects;
    protected final String mTitleGa;
    /**
     * ListVideoAdapter.ViewHolder is an inner class, so the holders are made through this empty
     * ListVideoAdapter.
     */
    private final ListVideoAdapter mHolderOwner;

    public NewListVideoAdapter(Context context, int resource, List<List<Object>> objects, String titleGa) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.objects = objects;
        this.mTitleGa = titleGa;
        this.mHolderOwner = new ListVideoAdapter(context, resource, new ArrayList<List<VideoEntity>>());
    }

    /**
     * Refills the list given to the constructor, which ArrayAdapter counts from. Callers call
     * notifyDataSetChanged themselves.
     */
    public void setObjects(List<List<Object>> objects) {
        if (objects == this.objects) {
            return;
        }
        this.objects.clear();
        this.objects.addAll(objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final List<Object> item = getItem(position);
        ListVideoAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(resource, null);
            holder = mHolderOwner.new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ListVideoAdapter.ViewHolder) convertView.getTag();
        }

        holder.mLayout1.setVisibility(View.VISIBLE);
        bindTile(item.get(0), holder.mLayout1, holder.mThumbnailImage1, holder.mAvatar1, holder.mName1);
        if (item.size() == 2) {
            holder.mLayout2.setVisibility(View.VISIBLE);
            bindTile(item.get(1), holder.mLayout2, holder.mThumbnailImage2, holder.mAvatar2, holder.mName2);
        } else {
            holder.mLayout2.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Fills one tile. Rows are recycled, so every view of the tile is set each time.
     */
    protected void bindTile(Object object, View layout, ImageView thumbnail, ImageView avatar, TextView name) {
        if (!(object instanceof VideoEntity)) {
            layout.setVisibility(View.INVISIBLE);
            return;
        }
        final VideoEntity video = (VideoEntity) object;
        avatar.setVisibility(View.VISIBLE);
        name.setVisibility(View.VISIBLE);
        if (video.getUploadedUser() != null) {
            ImageUtils.showImage(video.getUploadedUser().getAvatar(), avatar);
        } else {
            avatar.setImageDrawable(null);
        }
        name.setText(video.getTitle());
        ImageUtils.showImage(video.getImage(), thumbnail);
        thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTitleGa != null) {
                    MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", mTitleGa, mTitleGa);
                }
                AppNavigation.viewVideo((Activity) context, video);
            }
        });
    }
}

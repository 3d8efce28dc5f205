/*
 * Lays out groups of up to three videos per row, each group one inner list. getView always binds
 * the first video, and shows, fills and wires the second and third slots only when the group has
 * two or three videos. Tapping a thumbnail opens that video; taps on the second and third also
 * send a tracking event labelled with mTitleGa. lists is the very list handed to the superclass,
 * so setObjects changes the adapter's data in place.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;

import java.util.List;

/**
 * ListAudioVideoAdapter: Adapter for a ListView whose rows show up to 3 videos
 */
public class ListAudioVideoAdapter extends ArrayAdapter<List<VideoEntity>> {
    final Context context;
    final LayoutInflater inflater;
    final int resource;
    /**
     * Label for tracking events; the three-argument constructor leaves it null, and it is sent as
     * null.
     */
    private String mTitleGa;
    private List<List<VideoEntity>> lists;

    /**
     * Refills the shared list in place rather than replacing it, so the superclass keeps seeing
     * the same data. It does not call notifyDataSetChanged, so the caller must.
     */
    public void setObjects(List<List<VideoEntity>> objects) {
        lists.clear();
        for (List<VideoEntity> videoEntities : objects) {
            lists.add(videoEntities);
        }
    }

    public ListAudioVideoAdapter(Context context, int resource, List<List<VideoEntity>> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        inflater = LayoutInflater.from(context);
        lists = objects;
    }
    public ListAudioVideoAdapter(Context context, int resource, List<List<VideoEntity>> objects, String title) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        inflater = LayoutInflater.from(context);
        mTitleGa = title;
        lists = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each inner list must hold at least one video, or get(0) below throws
        // IndexOutOfBoundsException.
        final List<VideoEntity> item = lists.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Appending "" turns the count into text, so setText never treats a number as a resource
        // id.
        holder.mCount1.setText(item.get(0).getLikeCount() + "");
        ImageUtils.showImage(item.get(0).getImage(), holder.mThumbnailImage1);
        holder.mThumbnailImage1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNavigation.viewVideo((Activity) context, item.get(0));
            }
        });
        // Slots are shown or hidden on each bind because rows are recycled; a view last used for
        // three videos would otherwise keep showing stale ones.
        if (item.size() == 2) {
            holder.mLayout2.setVisibility(View.VISIBLE);
            holder.mLayout3.setVisibility(View.GONE);
            holder.mCount2.setText(item.get(1).getLikeCount() + "");
            ImageUtils.showImage(item.get(1).getImage(), holder.mThumbnailImage2);
            holder.mThumbnailImage2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", mTitleGa, "AUDIO");
                    AppNavigation.viewVideo((Activity) context, item.get(1));
                }
            });
        } else if (item.size() == 3) {
            holder.mLayout2.setVisibility(View.VISIBLE);
            holder.mLayout3.setVisibility(View.VISIBLE);
            holder.mCount2.setText(item.get(1).getLikeCount() + "");
            ImageUtils.showImage(item.get(1).getImage(), holder.mThumbnailImage2);
            holder.mThumbnailImage2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", mTitleGa, "AUDIO");
                    AppNavigation.viewVideo((Activity) context, item.get(1));
                }
            });
            holder.mCount3.setText(item.get(2).getLikeCount() + "");
            ImageUtils.showImage(item.get(2).getImage(), holder.mThumbnailImage3);
            holder.mThumbnailImage3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", mTitleGa, "AUDIO");
                    AppNavigation.viewVideo((Activity) context, item.get(2));
                }
            });
        } else {
            // Sizes 1 and above 3 both land here, so for four videos only the first is shown.
            holder.mLayout2.setVisibility(View.GONE);
            holder.mLayout3.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Created once per inflated row and kept as the view's tag, so recycled rows skip the view
     * lookups.
     */
    class ViewHolder {
        @Bind(R.id.layout_1)
        View mLayout1;
        @Bind(R.id.layout_2)
        View mLayout2;
        @Bind(R.id.layout_3)
        View mLayout3;
        @Bind(R.id.image_thumbnail_1)
        ImageView mThumbnailImage1;
        @Bind(R.id.image_thumbnail_2)
        ImageView mThumbnailImage2;
        @Bind(R.id.image_thumbnail_3)
        ImageView mThumbnailImage3;
        @Bind(R.id.text_count_1)
        TextView mCount1;
        @Bind(R.id.text_count_2)
        TextView mCount2;
        @Bind(R.id.text_count_3)
        TextView mCount3;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

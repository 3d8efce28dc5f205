/*
 * Shows related videos in rows of up to three, where each list item is a group of VideoEntity
 * objects. getView fills the first slot from the group's first entry and shows the second and
 * third slots only when the group has enough entries. Each thumbnail logs a tracking event and
 * then opens its video through AppNavigation. The adapter's list field is the same list handed to
 * ArrayAdapter, so setObjects refills the data the adapter counts.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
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

public class ListInvolveVideoAdapter extends ArrayAdapter<List<VideoEntity>> {
    final Context context;
    final int resource;
    final LayoutInflater inflater;

    /**
     * This is the same list object passed to super, so its size is the count that ArrayAdapter
     * reports.
     */
    private List<List<VideoEntity>> lists;
    /**
     * Label sent with each tracking event. The three-argument constructor leaves it null, and null
     * is passed to trackEvent as is.
     */
    private String mTitleGa;

    /**
     * Replaces the list's contents rather than the reference, so ArrayAdapter keeps seeing the
     * same list. No notify call is made here, so the rows on screen change only when something
     * else triggers a redraw.
     */
    public void setObjects(List<List<VideoEntity>> objects) {
        this.lists.clear();
        for (List<VideoEntity> videoEntities : objects) {
            this.lists.add(videoEntities);
        }
    }

    public ListInvolveVideoAdapter(Context context, int resource, List<List<VideoEntity>> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        inflater = LayoutInflater.from(context);

        lists = objects;
    }

    public ListInvolveVideoAdapter(Context context, int resource, List<List<VideoEntity>> objects, String titleGa) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        inflater = LayoutInflater.from(context);
        mTitleGa = titleGa;

        lists = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Each group must hold at least one entry, since the first slot reads item.get(0) with no
        // size check.
        final List<VideoEntity> item = this.lists.get(position);
        ViewHolder holder;

        if (convertView == null) {
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mName1.setText(item.get(0).getTitle());
        ImageUtils.showImage(item.get(0).getImage(), holder.mThumbnailImage1);
        // Each tap logs NEW_VIDEO_VIEW with mTitleGa before opening the video. The listener is
        // replaced on every bind, so a recycled row opens an entry from its current group.
        holder.mThumbnailImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", mTitleGa, "từ video liên quan");
                AppNavigation.viewVideo((Activity) context, item.get(0));
            }
        });

        // With two or more videos both extra slots are shown, and the third is hidden again unless
        // the group has at least three.
        if (item.size() >= 2) {
            holder.mLayout2.setVisibility(View.VISIBLE);
            holder.mLayout3.setVisibility(View.VISIBLE);

            holder.mName2.setText(item.get(1).getTitle());
            ImageUtils.showImage(item.get(1).getImage(), holder.mThumbnailImage2);
            holder.mThumbnailImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", mTitleGa,"từ video liên quan");
                    AppNavigation.viewVideo((Activity) context, item.get(1));
                }
            });

            // A group of four or more entries still fills only three slots; entries past index 2
            // are never shown.
            if (item.size() >= 3) {
                holder.mName3.setText(item.get(2).getTitle());
                ImageUtils.showImage(item.get(2).getImage(), holder.mThumbnailImage3);
                holder.mThumbnailImage3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", mTitleGa,"từ video liên quan");
                        AppNavigation.viewVideo((Activity) context, item.get(2));
                    }
                });
            } else {
                holder.mLayout3.setVisibility(View.GONE);
            }
        } else {
            holder.mLayout2.setVisibility(View.GONE);
            holder.mLayout3.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.image_thumbnail_1) ImageView mThumbnailImage1;
        @Bind(R.id.image_thumbnail_2) ImageView mThumbnailImage2;
        @Bind(R.id.image_thumbnail_3) ImageView mThumbnailImage3;
        @Bind(R.id.text_name_1) TextView mName1;
        @Bind(R.id.text_name_2) TextView mName2;
        @Bind(R.id.text_name_3) TextView mName3;
        @Bind(R.id.layout_1) View mLayout1;
        @Bind(R.id.layout_2) View mLayout2;
        @Bind(R.id.layout_3) View mLayout3;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}

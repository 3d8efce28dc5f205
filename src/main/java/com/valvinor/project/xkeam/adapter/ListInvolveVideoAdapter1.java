/*
 * Backs a list whose rows each show one or two related videos, each with a thumbnail, title and
 * uploader name. Each adapter element is itself a List of VideoEntity. getView fills the first
 * slot from index 0 and, when the list holds more than one video, fills the second slot from index
 * 1; otherwise it hides the second slot. Tapping a thumbnail logs a NEW_VIDEO_VIEW event labelled
 * with mTitleGa and the row position, then opens that video through AppNavigation. The lists field
 * is the same List object given to ArrayAdapter, so setObjects refills the data the adapter counts
 * and returns.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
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

public class ListInvolveVideoAdapter1 extends ArrayAdapter<List<VideoEntity>> {
    final Context context;
    final LayoutInflater inflater;
    final int resource;
    private String mTitleGa;

    /**
     * Each element is one row: a list of one video, or of two or more, of which only the first two
     * are shown.
     */
    private List<List<VideoEntity>> lists;

    /**
     * Replaces the rows in place rather than swapping the reference, so lists and the
     * ArrayAdapter's list stay the same object. It does not call notifyDataSetChanged itself.
     */
    public void setObjects(List<List<VideoEntity>> list) {
        lists.clear();
        for (List<VideoEntity> videoEntities : list) {
            lists.add(videoEntities);
        }
    }

    public ListInvolveVideoAdapter1(Context context, int resource, List<List<VideoEntity>> list) {
        super(context, resource, list);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        // The caller's list is stored as is, so later changes to that list show up in getView.
        this.lists = list;
    }

    /**
     * titleGa becomes the start of the tracked event label. With the other constructor mTitleGa
     * stays null, and the label reads "null, position: 3".
     */
    public ListInvolveVideoAdapter1(Context context, int resource, List<List<VideoEntity>> list, String titleGa) {
        super(context, resource, list);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.mTitleGa = titleGa;
        this.lists = list;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {

        // The row must hold at least one video. A size of 1 is the only single-slot case; every
        // other size fills both slots from indexes 0 and 1.
        final List<VideoEntity> item = lists.get(position);

        if (convertView == null) {
            // Inflating with a null parent builds the row without parent layout params. The new
            // holder is kept in the view's tag so recycled rows skip the id lookups.
            convertView = this.inflater.inflate(this.resource, null);
            convertView.setTag(new ViewHolder(convertView));
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();

        // Both slots are made visible first because a recycled row may come from a single-video
        // row whose second slot was set to GONE.
        holder.mLayout1.setVisibility(View.VISIBLE);
        holder.mLayout2.setVisibility(View.VISIBLE);

        if (item.size() == 1) {

            String title = item.get(0).getTitle();
            // A null or empty title clears the text view.
            if (title != null && !TextUtils.isEmpty(title)) {
                holder.mName1.setText(title);
            } else {
                holder.mName1.setText("");
            }

            String linkImg = item.get(0).getImage();
            // A missing or empty image URL shows the placeholder drawable, which also replaces any
            // thumbnail left over from the recycled row.
            if (linkImg != null && !TextUtils.isEmpty(linkImg)) {
                ImageUtils.showImage(linkImg, holder.mThumbnailImage1);
            } else {
                holder.mThumbnailImage1.setImageResource(R.drawable.placeholder);
            }

            if (item.get(0).getUploadedUser() != null) {
                String uploaderName = item.get(0).getUploadedUser().getName();
                if (uploaderName != null && !TextUtils.isEmpty(uploaderName)) {
                    holder.mTvUsername1.setText(uploaderName);
                } else {
                    holder.mTvUsername1.setText("");
                }
            } else {
                // The username is cleared when there is no uploader or its name is null or
                // empty.
                holder.mTvUsername1.setText("");
            }

            // A new listener is set on every bind, so a recycled thumbnail opens the video of its
            // current row; item and position are captured as finals for the click.
            holder.mThumbnailImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Videos whose id equals "-1", compared ignoring case, neither log an event
                    // nor open. Context is cast to Activity, so the adapter must be built with an
                    // Activity context.
                    if (!item.get(0).getId().equalsIgnoreCase("-1")) {
                        // Example: with mTitleGa "Home" and position 3, the label is "Home,
                        // position: 3".
                        MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW",
                                mTitleGa + ", position: " + position ,
                                "từ video liên quan");
                        AppNavigation.viewVideo((Activity) context, item.get(0));
                    }
                }
            });

            // Hiding the second slot leaves its old views and listener in place but out of sight.
            holder.mLayout2.setVisibility(View.GONE);
        } else {
            String title = item.get(0).getTitle();
            if (title != null && !TextUtils.isEmpty(title)) {
                holder.mName1.setText(title);
            } else {
                holder.mName1.setText("");
            }

            String linkImg1 = item.get(0).getImage();
            if (linkImg1 != null && !TextUtils.isEmpty(linkImg1)) {
                ImageUtils.showImage(linkImg1, holder.mThumbnailImage1);
            } else {
                holder.mThumbnailImage1.setImageResource(R.drawable.placeholder);
            }

            if (item.get(0).getUploadedUser() != null) {
                String uploaderName = item.get(0).getUploadedUser().getName();
                if (uploaderName != null && !TextUtils.isEmpty(uploaderName)) {
                    holder.mTvUsername1.setText(uploaderName);
                } else {
                    holder.mTvUsername1.setText("");
                }
            } else {
                holder.mTvUsername1.setText("");
            }

            holder.mThumbnailImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!item.get(0).getId().equalsIgnoreCase("-1")) {
                        MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW",
                                mTitleGa + ", position: " + position ,
                                "từ video liên quan");
                        AppNavigation.viewVideo((Activity) context, item.get(0));
                    }
                }
            });

            // The second slot applies the same null and empty rules to index 1, reusing title and
            // linkImg1 for the second video's values.
            title = item.get(1).getTitle();
            if (title != null && !TextUtils.isEmpty(title)) {
                holder.mName2.setText(title);
            } else {
                holder.mName2.setText("");
            }

            linkImg1 = item.get(1).getImage();
            if (linkImg1 != null && !TextUtils.isEmpty(linkImg1)) {
                ImageUtils.showImage(linkImg1, holder.mThumbnailImage2);
            } else {
                holder.mThumbnailImage2.setImageResource(R.drawable.placeholder);
            }

            if (item.get(1).getUploadedUser() != null) {
                String uploaderName = item.get(1).getUploadedUser().getName();
                if (uploaderName != null && !TextUtils.isEmpty(uploaderName)) {
                    holder.mTvUsername2.setText(uploaderName);
                } else {
                    holder.mTvUsername2.setText("");
                }
            } else {
                holder.mTvUsername2.setText("");
            }

            // Only the videos at index 0 and 1 can be opened; entries past index 1 get no slot.
            holder.mThumbnailImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!item.get(1).getId().equalsIgnoreCase("-1")) {
                        MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW",
                                mTitleGa + ", position: " + position ,
                                "từ video liên quan");
                        AppNavigation.viewVideo((Activity) context, item.get(1));
                    }
                }
            });
        }

        return convertView;
    }

    /**
     * Holds the row's eight views. ButterKnife.bind fills the fields through the matching
     * ViewBinder, which requires every id to be present.
     */
    class ViewHolder {
        @Bind(R.id.image_thumbnail_1)
        ImageView mThumbnailImage1;
        @Bind(R.id.image_thumbnail_2)
        ImageView mThumbnailImage2;
        @Bind(R.id.text_name_1)
        TextView mName1;
        @Bind(R.id.text_name_2)
        TextView mName2;
        @Bind(R.id.layout_1)
        View mLayout1;
        @Bind(R.id.layout_2)
        View mLayout2;
        @Bind(R.id.text_username_1)
        TextView mTvUsername1;
        @Bind(R.id.text_username_2)
        TextView mTvUsername2;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of rows in which each row holds one or two videos side by side. The adapter keeps
 * the outer list it was given and reads rows from it by position, and setObjects refills that same
 * list in place. getView reuses a recycled row through the ViewHolder stored in its tag. It fills
 * the first cell from entry 0, then fills or hides the second cell depending on whether the row
 * has exactly two entries. Tapping a thumbnail opens that video, and only the second thumbnail
 * also records an analytics event with the title string given at construction.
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

public class ListNewExploreVideoAdapter extends ArrayAdapter<List<VideoEntity>> {

    /**
     * Same list instance that is handed to super, so ArrayAdapter's count and this field read the
     * same rows.
     */
    private List<List<VideoEntity>> objects;
    final int resource;
    final LayoutInflater inflater;
    final Context context;
    private String mTitleGa;

    /**
     * Clears and then copies. If the argument is the adapter's own list, the list ends up empty,
     * because it is cleared before the loop reads it.
     */
    public void setObjects(List<List<VideoEntity>> objects) {
        this.objects.clear();
        for (List<VideoEntity> list : objects) {
            this.objects.add(list);
        }
    }

    public List<List<VideoEntity>> getObjects() {
        return objects;
    }

    public ListNewExploreVideoAdapter(Context context, int resource, List<List<VideoEntity>> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        inflater = LayoutInflater.from(context);
        this.objects = objects;
    }

    /**
     * mTitleGa becomes both the label and the action of the event sent from the second thumbnail;
     * the other constructor leaves it null.
     */
    public ListNewExploreVideoAdapter(Context context, int resource, List<List<VideoEntity>> objects, String mTitleGa) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        inflater = LayoutInflater.from(context);
        this.objects = objects;
        this.mTitleGa = mTitleGa;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Every row must hold at least one entry, because entry 0 is read below without a size
        // check.
        final List<VideoEntity> item = objects.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mName1.setText(item.get(0).getTitle());
        ImageUtils.showImage(item.get(0).getImage(), holder.mThumbnailImage1);
        // The listener is replaced on every bind because a recycled view may still carry the
        // listener of another row; it captures this row's final item.
        holder.mThumbnailImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNavigation.viewVideo((Activity) context, item.get(0));
            }
        });
        // Concatenating with "" turns the like count into text before it is set.
        holder.mNumLike1.setText("" + item.get(0).getLikeCount());

        // Only a row of exactly two entries shows the second cell. For a one-entry row the cell is
        // made INVISIBLE, which keeps its space in the layout.
        if (item.size() == 2) {
            holder.mLayout2.setVisibility(View.VISIBLE);

            holder.mName2.setText(item.get(1).getTitle());
            ImageUtils.showImage(item.get(1).getImage(), holder.mThumbnailImage2);
            holder.mNumLike2.setText("" + item.get(1).getLikeCount());

            holder.mThumbnailImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    MyApplication.getInstance().trackEvent("NEW_VIDEO_VIEW", mTitleGa, mTitleGa);
                    AppNavigation.viewVideo((Activity) context, item.get(1));
                }
            });
        } else {
            holder.mLayout2.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    /**
     * Pads one-digit values with a leading zero, e.g. 7 gives "07" while 12 stays "12". A value
     * such as -5 already has two characters and stays "-5".
     */
    private String formatPosition(int position) {
        if (String.valueOf(position).length() == 1) {
            return "0" + position;
        }
        return String.valueOf(position);
    }

    /**
     * The constructor fills each annotated field from the inflated row through ButterKnife.bind.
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

        @Bind(R.id.text_num_likes_1)
        TextView mNumLike1;

        @Bind(R.id.text_num_likes_2)
        TextView mNumLike2;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}

/*
 * Shows a list of filter or effect choices, each with a name and a drawable looked up by name, in
 * one of two row styles picked by the isfilter flag. onBindViewHolder draws either a round image
 * with its own border or a square image framed by a border layout. Selection is kept in the
 * FilterEffectInfo objects of the shared list, not in the adapter. A tap on either image clears
 * every item's flag, marks the tapped one, redraws all rows and reports the position to the
 * OnSelectedFilterListener, so each tap leaves exactly one item marked.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.PreviewVideoActivity;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.util.FilterEffectInfo;
import com.valvinor.project.xkeam.util.OnSelectedFilterListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ListFilterEffectAdapter extends RecyclerView.Adapter<ListFilterEffectAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the caller's list object, not a copy, so the selection flags written here are seen
     * by whoever else holds it.
     */
    List<FilterEffectInfo> listVideoFilter;
    private float density;
    private int lastPosition = -1;
    private OnSelectedFilterListener callback;
    private MyApplication myApp;
    /**
     * True gives the round image with its own border; false gives the square image inside the
     * border layout's background. Only the four-argument constructor sets it.
     */
    private boolean isfilter = false;

    public ListFilterEffectAdapter(Context context, List<FilterEffectInfo> object, OnSelectedFilterListener callback) {
        this.context = context;
        listVideoFilter = object;
        density = context.getResources().getDisplayMetrics().density;
        this.callback = callback;
        // The context must be an Activity whose application is MyApplication, or these casts throw
        // ClassCastException.
        myApp = (MyApplication)((Activity)context).getApplication();
    }

    public ListFilterEffectAdapter(Context context, List<FilterEffectInfo> object, OnSelectedFilterListener callback, boolean isfilter) {
        this.context = context;
        listVideoFilter = object;
        density = context.getResources().getDisplayMetrics().density;
        this.callback = callback;
        myApp = (MyApplication)((Activity)context).getApplication();
        this.isfilter = isfilter;
    }

    @Override
    public int getItemCount() {
        return listVideoFilter.size();
    }

    /**
     * Returns null for a null or empty list; any other index goes straight to List.get, which
     * throws if it is out of range.
     */
    public FilterEffectInfo getItem(int postion) {
        if (listVideoFilter == null || listVideoFilter.size() <= 0) {
            return null;
        }
        return listVideoFilter.get(postion);
    }

    public void setPlayEnd() {

    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    private void setAnimation(View viewToAnimate, int position)
    {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_filter_effect_item, parent, false);

        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final FilterEffectInfo item = listVideoFilter.get(position);

        holder.name.setText(item.getName());

        // The drawable is looked up by the item's image name among this package's drawable
        // resources. If no such name exists the id is 0 and getDrawable throws
        // Resources.NotFoundException.
        int idDraw = context.getResources().getIdentifier(item.getImageName(),
                "drawable", context.getPackageName());

        Drawable drawable = context.getResources().getDrawable(idDraw);

        // Both images are hidden first because a recycled holder may still show the other style;
        // the branch below makes only the one it fills visible.
        holder.circleImage.setVisibility(View.GONE);
        holder.image.setVisibility(View.GONE);

        if (isfilter) {
            holder.circleImage.setImageDrawable(drawable);
            holder.circleImage.setVisibility(View.VISIBLE);
            // In the round style the border layout is made transparent, so only the circle's own
            // border color marks the selection.
            holder.boder.setBackgroundColor(context.getResources().getColor(R.color.transparent));

            if (item.isSelected()) {
                // In both styles a selected item gets opaque white and any other item a partly
                // transparent white.
                holder.circleImage.setBorderColor(Color.parseColor("#ffffff"));

            } else {
                holder.circleImage.setBorderColor(Color.parseColor("#60ffffff"));
            }
        } else {
            holder.image.setImageDrawable(drawable);
            holder.image.setVisibility(View.VISIBLE);

            if (item.isSelected()) {
                holder.boder.setBackgroundColor(Color.parseColor("#ffffff"));

            } else {
                holder.boder.setBackgroundColor(Color.parseColor("#60ffffff"));
            }
        }

        // Both click handlers do the same work. position is captured at bind time, and
        // notifyDataSetChanged rebinds the rows, which refreshes the captured positions. Example:
        // tapping row 2 of 4 leaves the flags false, false, true, false and calls
        // actionSelected(2).
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (FilterEffectInfo info : listVideoFilter) {
                    info.setSelected(false);
                }

                item.setSelected(true);
                notifyDataSetChanged();
                callback.actionSelected(position);
            }
        });

        holder.circleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (FilterEffectInfo info : listVideoFilter) {
                    info.setSelected(false);
                }

                item.setSelected(true);
                notifyDataSetChanged();
                callback.actionSelected(position);
            }
        });
    }

    private void loadThumbnail(Context context, ViewHolder holder, final PreviewVideoActivity.VideoPathInfo item) {

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.layout_container) public View mContainerLayout;
        @Bind(R.id.text_name) TextView name;
        @Bind(R.id.image) ImageView image;
        @Bind(R.id.ll_boder) LinearLayout boder;
        @Bind(R.id.image_circle) CircleImageView circleImage;

        ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}

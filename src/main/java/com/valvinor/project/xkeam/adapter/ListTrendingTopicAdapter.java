/*
 * Lists trending topics in a RecyclerView, showing each topic's image, name and audio count.
 * Tapping a row opens that topic's sub-category through AppNavigation. The topic list is held by
 * reference, and context must be an Activity for the cast in the click handler.
 */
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.model.TopicEntity;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.ImageUtils;

import java.util.List;

public class ListTrendingTopicAdapter extends RecyclerView.Adapter<ListTrendingTopicAdapter.ViewHolder>{

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.image)
        ImageView mImage;
        @Bind(R.id.text_title)
        TextView mTitleText;
        @Bind(R.id.text_num_audios)
        TextView mCountAudioText;
        @Bind(R.id.layout_container)
        View mContainerLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Highest position animated so far by setAnimation; it starts at -1 so that position 0
     * animates.
     */
    private int lastPosition = -1;
    private Context context;
    List<TopicEntity> topicList;

    public ListTrendingTopicAdapter(Context context, List<TopicEntity> topicList) {
        this.context = context;
        this.topicList = topicList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_trending_topic_item, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final TopicEntity item = topicList.get(i);
        ImageUtils.showImage(item.getImage(), viewHolder.mImage);
        viewHolder.mTitleText.setText(item.getName());
        // Shows the size of the topic's audio list followed by " audio", so a topic with 3 entries
        // shows "3 audio". getAudios must not return null here.
        viewHolder.mCountAudioText.setText(item.getAudios().size() + " audio");
        // The listener is set on every bind so a recycled holder opens the topic it now shows,
        // captured as the final item.
        viewHolder.mContainerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppNavigation.showSubCategory((Activity) context, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    /**
     * Fades a view in only when its position is above every position faded before. For example,
     * after positions 0 to 5 have faded in, scrolling back to 3 does not animate it again.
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
}

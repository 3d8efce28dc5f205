/*
 * Shows each VideoEntity of the list in one row view, with ListView recycling the rows. Each newly
 * inflated row looks up its six child views once and keeps them in a ViewHolder stored as the
 * view's tag, and recycled rows reuse that holder. Every view is set again on every getView call,
 * so no value from a row's previous video stays on screen.
 */
package com.valvinor.project.xkeam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Util;

import java.util.List;

/**
 * Videos of the users I follow, one per row: uploader avatar and name, time since upload,
 * thumbnail, title and like count. Taps are handled by the list's item click listener.
 */
public class ListMyFollowVideoAdapter extends ArrayAdapter<VideoEntity> {
    final Context context;
    final int resource;
    final LayoutInflater inflater;

    public ListMyFollowVideoAdapter(Context context, int resource, List<VideoEntity> objects) {
        super(context, resource, objects);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reads from the list given to the constructor, at the position ListView asks for.
        final VideoEntity item = getItem(position);
        ViewHolder holder;
        // Only rows not yet built are inflated and tagged; after that, findViewById is never
        // called again for that row.
        if (convertView == null) {
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row always carries the holder attached when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        // With no uploader, the name and avatar are cleared rather than skipped, because a
        // recycled row would otherwise keep the previous video's uploader.
        if (item.getUploadedUser() != null) {
            holder.mNameText.setText(item.getUploadedUser().getName());
            ImageUtils.showImage(item.getUploadedUser().getAvatar(), holder.mUserAvatar);
        } else {
            holder.mNameText.setText("");
            holder.mUserAvatar.setImageDrawable(null);
        }
        // A missing timestamp gives empty text, again so a recycled row does not keep the previous
        // row's time.
        holder.mTimeText.setText(item.getTimestamp() != null ? Util.diffTime(item.getTimestamp()) : "");
        holder.mTitleText.setText(item.getTitle());
        ImageUtils.showImage(item.getImage(), holder.mCoverImage);
        // Appending "" turns the count into a String, so the CharSequence overload of setText is
        // used; a bare int would be read as a string resource id.
        holder.mLikeCountText.setText(item.getLikeCount() + "");
        return convertView;
    }

    /**
     * The row layout passed as resource must contain all six ids below; a missing one leaves a
     * null field that getView then dereferences.
     */
    static class ViewHolder {
        final ImageView mCoverImage;
        final TextView mTitleText;
        final TextView mTimeText;
        final ImageView mUserAvatar;
        final TextView mNameText;
        final TextView mLikeCountText;

        ViewHolder(View view) {
            mCoverImage = (ImageView) view.findViewById(R.id.image_cover);
            mTitleText = (TextView) view.findViewById(R.id.text_title);
            mTimeText = (TextView) view.findViewById(R.id.text_time);
            mUserAvatar = (ImageView) view.findViewById(R.id.image_avatar);
            mNameText = (TextView) view.findViewById(R.id.text_name);
            mLikeCountText = (TextView) view.findViewById(R.id.text_like_count);
        }
    }
}

/*
 * Binds the seven views of a notification row onto a ListNotificationAdapter.ViewHolder, and
 * clears them again. Each view is found by id through findRequiredView with a field description
 * and then cast to the declared type. These types include CircleImageView for the round avatar and
 * RelativeLayout for the row container. unbind nulls all seven fields.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ListNotificationAdapter$ViewHolder$$ViewBinder<T extends ListNotificationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_read, "field 'mReadImage'");
    target.mReadImage = (ImageView) finder.castView(view, R.id.image_read, "field 'mReadImage'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'mNameText'");
    target.mNameText = (TextView) finder.castView(view, R.id.text_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatar'");
    target.mAvatar = (CircleImageView) finder.castView(view, R.id.image_avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'mTimeText'");
    target.mTimeText = (TextView) finder.castView(view, R.id.text_time, "field 'mTimeText'");
    // image_avatar_square fills mIvSquare, the square avatar the adapter shows instead of the
    // round one for notify types 5 and above.
    view = finder.findRequiredView(source, R.id.image_avatar_square, "field 'mIvSquare'");
    target.mIvSquare = (ImageView) finder.castView(view, R.id.image_avatar_square, "field 'mIvSquare'");
    view = finder.findRequiredView(source, R.id.img_cover_video, "field 'mCoverVideo'");
    target.mCoverVideo = (ImageView) finder.castView(view, R.id.img_cover_video, "field 'mCoverVideo'");
    view = finder.findRequiredView(source, R.id.rl_item_log_content, "field 'mRlItem'");
    target.mRlItem = (RelativeLayout) finder.castView(view, R.id.rl_item_log_content, "field 'mRlItem'");
  }

  /**
   * Resets the same seven fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mReadImage = null;
    target.mNameText = null;
    target.mAvatar = null;
    target.mTimeText = null;
    target.mIvSquare = null;
    target.mCoverVideo = null;
    target.mRlItem = null;
  }
}

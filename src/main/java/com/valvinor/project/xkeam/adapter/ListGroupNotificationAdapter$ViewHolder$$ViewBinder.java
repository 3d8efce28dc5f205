/*
 * Connects each of the 23 view fields of the notification row holder to the view with the matching
 * id inside a row, and clears them again. bind walks the fields in a fixed order: it finds every
 * view by id in the given source and casts it to the field's declared type. unbind sets the same
 * 23 fields back to null. ButterKnife.bind in the holder's constructor reaches bind, so the
 * holder's fields can be used as soon as the holder is built.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

/**
 * T is limited to the adapter's ViewHolder, so each assignment can write that holder's
 * package-private fields directly.
 */
public class ListGroupNotificationAdapter$ViewHolder$$ViewBinder<T extends com.valvinor.project.xkeam.adapter.ListGroupNotificationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines overwrites it before the cast.
    View view;
    // findRequiredView throws an exception naming the quoted field when the row layout has no view
    // with this id, so every id here must exist in the inflated layout. The quoted text only feeds
    // that message.
    view = finder.findRequiredView(source, R.id.image_read, "field 'mReadImage'");
    // castView converts the found view to the field's type, here ImageView, and fails with the
    // same description if the layout view has a different class.
    target.mReadImage = finder.castView(view, R.id.image_read, "field 'mReadImage'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.text_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.image_avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'mTimeText'");
    target.mTimeText = finder.castView(view, R.id.text_time, "field 'mTimeText'");
    view = finder.findRequiredView(source, R.id.image_avatar_square, "field 'mIvSquare'");
    target.mIvSquare = finder.castView(view, R.id.image_avatar_square, "field 'mIvSquare'");
    view = finder.findRequiredView(source, R.id.img_cover_video, "field 'mCoverVideo'");
    target.mCoverVideo = finder.castView(view, R.id.img_cover_video, "field 'mCoverVideo'");
    // The row container is bound as a RelativeLayout because getView changes its background colour
    // on every bind.
    view = finder.findRequiredView(source, R.id.rl_item_log_content, "field 'mRlItem'");
    target.mRlItem = finder.castView(view, R.id.rl_item_log_content, "field 'mRlItem'");
    view = finder.findRequiredView(source, R.id.layout_images_top, "field 'layoutImageTop'");
    target.layoutImageTop = finder.castView(view, R.id.layout_images_top, "field 'layoutImageTop'");
    view = finder.findRequiredView(source, R.id.layout_images_bottom, "field 'layoutImageBottom'");
    target.layoutImageBottom = finder.castView(view, R.id.layout_images_bottom, "field 'layoutImageBottom'");
    // The fourteen cover slots are bound one by one. getView shows or hides each of them, so all
    // of them must be present in the layout even when a row uses none.
    view = finder.findRequiredView(source, R.id.img_cover1, "field 'mImgCover1'");
    target.mImgCover1 = finder.castView(view, R.id.img_cover1, "field 'mImgCover1'");
    view = finder.findRequiredView(source, R.id.img_cover2, "field 'mImgCover2'");
    target.mImgCover2 = finder.castView(view, R.id.img_cover2, "field 'mImgCover2'");
    view = finder.findRequiredView(source, R.id.img_cover3, "field 'mImgCover3'");
    target.mImgCover3 = finder.castView(view, R.id.img_cover3, "field 'mImgCover3'");
    view = finder.findRequiredView(source, R.id.img_cover4, "field 'mImgCover4'");
    target.mImgCover4 = finder.castView(view, R.id.img_cover4, "field 'mImgCover4'");
    view = finder.findRequiredView(source, R.id.img_cover5, "field 'mImgCover5'");
    target.mImgCover5 = finder.castView(view, R.id.img_cover5, "field 'mImgCover5'");
    view = finder.findRequiredView(source, R.id.img_cover6, "field 'mImgCover6'");
    target.mImgCover6 = finder.castView(view, R.id.img_cover6, "field 'mImgCover6'");
    view = finder.findRequiredView(source, R.id.img_cover7, "field 'mImgCover7'");
    target.mImgCover7 = finder.castView(view, R.id.img_cover7, "field 'mImgCover7'");
    view = finder.findRequiredView(source, R.id.img_cover8, "field 'mImgCover8'");
    target.mImgCover8 = finder.castView(view, R.id.img_cover8, "field 'mImgCover8'");
    view = finder.findRequiredView(source, R.id.img_cover9, "field 'mImgCover9'");
    target.mImgCover9 = finder.castView(view, R.id.img_cover9, "field 'mImgCover9'");
    view = finder.findRequiredView(source, R.id.img_cover10, "field 'mImgCover10'");
    target.mImgCover10 = finder.castView(view, R.id.img_cover10, "field 'mImgCover10'");
    view = finder.findRequiredView(source, R.id.img_cover11, "field 'mImgCover11'");
    target.mImgCover11 = finder.castView(view, R.id.img_cover11, "field 'mImgCover11'");
    view = finder.findRequiredView(source, R.id.img_cover12, "field 'mImgCover12'");
    target.mImgCover12 = finder.castView(view, R.id.img_cover12, "field 'mImgCover12'");
    view = finder.findRequiredView(source, R.id.img_cover13, "field 'mImgCover13'");
    target.mImgCover13 = finder.castView(view, R.id.img_cover13, "field 'mImgCover13'");
    view = finder.findRequiredView(source, R.id.img_cover14, "field 'mImgCover14'");
    target.mImgCover14 = finder.castView(view, R.id.img_cover14, "field 'mImgCover14'");
  }

  /**
   * Sets every field bound above back to null, so the holder keeps no reference to the row's
   * views. bind must run again before these fields are used.
   */
  @Override public void unbind(T target) {
    target.mReadImage = null;
    target.mNameText = null;
    target.mAvatar = null;
    target.mTimeText = null;
    target.mIvSquare = null;
    target.mCoverVideo = null;
    target.mRlItem = null;
    target.layoutImageTop = null;
    target.layoutImageBottom = null;
    target.mImgCover1 = null;
    target.mImgCover2 = null;
    target.mImgCover3 = null;
    target.mImgCover4 = null;
    target.mImgCover5 = null;
    target.mImgCover6 = null;
    target.mImgCover7 = null;
    target.mImgCover8 = null;
    target.mImgCover9 = null;
    target.mImgCover10 = null;
    target.mImgCover11 = null;
    target.mImgCover12 = null;
    target.mImgCover13 = null;
    target.mImgCover14 = null;
  }
}

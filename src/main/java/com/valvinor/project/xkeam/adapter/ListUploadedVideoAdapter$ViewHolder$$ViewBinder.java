/*
 * Binds the video cell's thumbnail, name, layout and like-count views by id into a
 * ListUploadedVideoAdapter.ViewHolder and clears them on unbind.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListUploadedVideoAdapter$ViewHolder$$ViewBinder<T extends ListUploadedVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id fails with an error naming the quoted field. The layout is kept as a plain View,
   * and lookups run on the view passed to the holder's constructor.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
    target.mThumbnailImage1 = (ImageView) finder.castView(view, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
    view = finder.findRequiredView(source, R.id.text_name_1, "field 'mName1'");
    target.mName1 = (TextView) finder.castView(view, R.id.text_name_1, "field 'mName1'");
    view = finder.findRequiredView(source, R.id.layout_1, "field 'mLayout1'");
    target.mLayout1 = view;
    view = finder.findRequiredView(source, R.id.text_like_count_1, "field 'mLikeCount1'");
    target.mLikeCount1 = (TextView) finder.castView(view, R.id.text_like_count_1, "field 'mLikeCount1'");
  }

  /**
   * Must null the same four fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mThumbnailImage1 = null;
    target.mName1 = null;
    target.mLayout1 = null;
    target.mLikeCount1 = null;
  }
}

/*
 * Binds the ListLocalVideoAdapter row holder. bind finds the thumbnail, duration text and
 * container views by id in the source, casting the first two to their field types, and unbind
 * nulls all three fields. A missing id makes findRequiredView throw with the field's description.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListLocalVideoAdapter$ViewHolder$$ViewBinder<T extends ListLocalVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
    target.mThumbnailImage1 = finder.castView(view, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
    view = finder.findRequiredView(source, R.id.text_count_1, "field 'mTime1'");
    target.mTime1 = finder.castView(view, R.id.text_count_1, "field 'mTime1'");
    view = finder.findRequiredView(source, R.id.layout_1, "field 'mLayout1'");
    target.mLayout1 = view;
  }

  @Override public void unbind(T target) {
    target.mThumbnailImage1 = null;
    target.mTime1 = null;
    target.mLayout1 = null;
  }
}

/*
 * Binds the eight views of a two-cell explore-video row onto the fields of a
 * ListNewExploreVideoAdapter.ViewHolder, and clears them again. bind looks up each id in source
 * through the Finder and then casts the view to the field's type. unbind sets every field back to
 * null so the holder stops referring to the row's views.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListNewExploreVideoAdapter$ViewHolder$$ViewBinder<T extends ListNewExploreVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView takes the quoted field description, so a layout without this id is reported
    // by field name instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
    target.mThumbnailImage1 = (ImageView) finder.castView(view, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
    view = finder.findRequiredView(source, R.id.image_thumbnail_2, "field 'mThumbnailImage2'");
    target.mThumbnailImage2 = (ImageView) finder.castView(view, R.id.image_thumbnail_2, "field 'mThumbnailImage2'");
    view = finder.findRequiredView(source, R.id.text_name_1, "field 'mName1'");
    target.mName1 = (TextView) finder.castView(view, R.id.text_name_1, "field 'mName1'");
    view = finder.findRequiredView(source, R.id.text_name_2, "field 'mName2'");
    target.mName2 = (TextView) finder.castView(view, R.id.text_name_2, "field 'mName2'");
    view = finder.findRequiredView(source, R.id.layout_1, "field 'mLayout1'");
    // mLayout1 is declared as a plain View, so the found view is stored without a castView step;
    // mLayout2 below works the same way.
    target.mLayout1 = view;
    view = finder.findRequiredView(source, R.id.layout_2, "field 'mLayout2'");
    target.mLayout2 = view;
    view = finder.findRequiredView(source, R.id.text_num_likes_1, "field 'mNumLike1'");
    target.mNumLike1 = (TextView) finder.castView(view, R.id.text_num_likes_1, "field 'mNumLike1'");
    view = finder.findRequiredView(source, R.id.text_num_likes_2, "field 'mNumLike2'");
    target.mNumLike2 = (TextView) finder.castView(view, R.id.text_num_likes_2, "field 'mNumLike2'");
  }

  /**
   * Clears the same eight fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mThumbnailImage1 = null;
    target.mThumbnailImage2 = null;
    target.mName1 = null;
    target.mName2 = null;
    target.mLayout1 = null;
    target.mLayout2 = null;
    target.mNumLike1 = null;
    target.mNumLike2 = null;
  }
}

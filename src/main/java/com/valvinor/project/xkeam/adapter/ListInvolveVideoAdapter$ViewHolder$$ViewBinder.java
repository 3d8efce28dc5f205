/*
 * Binds the nine views of a ListInvolveVideoAdapter row holder: three thumbnails, three titles and
 * the three slot layouts that getView shows or hides. Each id is fetched as a required view, so a
 * layout without it fails with an error naming the field. Images and titles are cast to their
 * field types, while the slot layouts are stored as plain Views with no cast. unbind sets all nine
 * fields back to null.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListInvolveVideoAdapter$ViewHolder$$ViewBinder<T extends ListInvolveVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The thumbnail ids must be ImageViews and the title ids TextViews, or the cast fails at bind
    // time.
    view = finder.findRequiredView(source, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
    target.mThumbnailImage1 = finder.castView(view, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
    view = finder.findRequiredView(source, R.id.image_thumbnail_2, "field 'mThumbnailImage2'");
    target.mThumbnailImage2 = finder.castView(view, R.id.image_thumbnail_2, "field 'mThumbnailImage2'");
    view = finder.findRequiredView(source, R.id.image_thumbnail_3, "field 'mThumbnailImage3'");
    target.mThumbnailImage3 = finder.castView(view, R.id.image_thumbnail_3, "field 'mThumbnailImage3'");
    view = finder.findRequiredView(source, R.id.text_name_1, "field 'mName1'");
    target.mName1 = finder.castView(view, R.id.text_name_1, "field 'mName1'");
    view = finder.findRequiredView(source, R.id.text_name_2, "field 'mName2'");
    target.mName2 = finder.castView(view, R.id.text_name_2, "field 'mName2'");
    view = finder.findRequiredView(source, R.id.text_name_3, "field 'mName3'");
    target.mName3 = finder.castView(view, R.id.text_name_3, "field 'mName3'");
    view = finder.findRequiredView(source, R.id.layout_1, "field 'mLayout1'");
    target.mLayout1 = view;
    view = finder.findRequiredView(source, R.id.layout_2, "field 'mLayout2'");
    target.mLayout2 = view;
    view = finder.findRequiredView(source, R.id.layout_3, "field 'mLayout3'");
    target.mLayout3 = view;
  }

  @Override public void unbind(T target) {
    target.mThumbnailImage1 = null;
    target.mThumbnailImage2 = null;
    target.mThumbnailImage3 = null;
    target.mName1 = null;
    target.mName2 = null;
    target.mName3 = null;
    target.mLayout1 = null;
    target.mLayout2 = null;
    target.mLayout3 = null;
  }
}

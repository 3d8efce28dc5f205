/*
 * Links the adapter's row ViewHolder to its layout. bind looks up each of the eight views by id
 * inside the source view and stores it in the matching holder field, and unbind sets every field
 * back to null. findRequiredView throws an exception naming the field's description string when an
 * id is absent, so the row layout must contain all eight ids.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListInvolveVideoAdapter1$ViewHolder$$ViewBinder<T extends ListInvolveVideoAdapter1.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
    target.mThumbnailImage1 = finder.castView(view, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
    view = finder.findRequiredView(source, R.id.image_thumbnail_2, "field 'mThumbnailImage2'");
    target.mThumbnailImage2 = finder.castView(view, R.id.image_thumbnail_2, "field 'mThumbnailImage2'");
    view = finder.findRequiredView(source, R.id.text_name_1, "field 'mName1'");
    target.mName1 = finder.castView(view, R.id.text_name_1, "field 'mName1'");
    view = finder.findRequiredView(source, R.id.text_name_2, "field 'mName2'");
    target.mName2 = finder.castView(view, R.id.text_name_2, "field 'mName2'");
    // The two layout containers are plain View fields, so they are stored without a castView call.
    view = finder.findRequiredView(source, R.id.layout_1, "field 'mLayout1'");
    target.mLayout1 = view;
    view = finder.findRequiredView(source, R.id.layout_2, "field 'mLayout2'");
    target.mLayout2 = view;
    view = finder.findRequiredView(source, R.id.text_username_1, "field 'mTvUsername1'");
    target.mTvUsername1 = finder.castView(view, R.id.text_username_1, "field 'mTvUsername1'");
    view = finder.findRequiredView(source, R.id.text_username_2, "field 'mTvUsername2'");
    target.mTvUsername2 = finder.castView(view, R.id.text_username_2, "field 'mTvUsername2'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields drops the holder's references to the row views.
    target.mThumbnailImage1 = null;
    target.mThumbnailImage2 = null;
    target.mName1 = null;
    target.mName2 = null;
    target.mLayout1 = null;
    target.mLayout2 = null;
    target.mTvUsername1 = null;
    target.mTvUsername2 = null;
  }
}

/*
 * Attaches the nine views of a three-video row to ListAudioVideoAdapter.ViewHolder and detaches
 * them. bind looks up each id under the source as a required view. The three layout containers are
 * kept as plain Views, while the thumbnails and counts are cast to ImageView and TextView. unbind
 * nulls every field that bind set. All three slots are bound whatever the row's size; hiding slots
 * is left to ListAudioVideoAdapter.getView.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListAudioVideoAdapter$ViewHolder$$ViewBinder<T extends ListAudioVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup carries the field name, so a missing view in the inflated layout can be reported
   * by field. Since every id is required, any layout given to ListAudioVideoAdapter must contain
   * all nine.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_1, "field 'mLayout1'");
    target.mLayout1 = view;
    view = finder.findRequiredView(source, R.id.layout_2, "field 'mLayout2'");
    target.mLayout2 = view;
    view = finder.findRequiredView(source, R.id.layout_3, "field 'mLayout3'");
    target.mLayout3 = view;
    view = finder.findRequiredView(source, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
    target.mThumbnailImage1 = finder.castView(view, R.id.image_thumbnail_1, "field 'mThumbnailImage1'");
    view = finder.findRequiredView(source, R.id.image_thumbnail_2, "field 'mThumbnailImage2'");
    target.mThumbnailImage2 = finder.castView(view, R.id.image_thumbnail_2, "field 'mThumbnailImage2'");
    view = finder.findRequiredView(source, R.id.image_thumbnail_3, "field 'mThumbnailImage3'");
    target.mThumbnailImage3 = finder.castView(view, R.id.image_thumbnail_3, "field 'mThumbnailImage3'");
    view = finder.findRequiredView(source, R.id.text_count_1, "field 'mCount1'");
    target.mCount1 = finder.castView(view, R.id.text_count_1, "field 'mCount1'");
    view = finder.findRequiredView(source, R.id.text_count_2, "field 'mCount2'");
    target.mCount2 = finder.castView(view, R.id.text_count_2, "field 'mCount2'");
    view = finder.findRequiredView(source, R.id.text_count_3, "field 'mCount3'");
    target.mCount3 = finder.castView(view, R.id.text_count_3, "field 'mCount3'");
  }

  @Override public void unbind(T target) {
    target.mLayout1 = null;
    target.mLayout2 = null;
    target.mLayout3 = null;
    target.mThumbnailImage1 = null;
    target.mThumbnailImage2 = null;
    target.mThumbnailImage3 = null;
    target.mCount1 = null;
    target.mCount2 = null;
    target.mCount3 = null;
  }
}

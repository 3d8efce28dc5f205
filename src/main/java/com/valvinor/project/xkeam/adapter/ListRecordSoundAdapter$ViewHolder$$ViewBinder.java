/*
 * Binds the five views of a record-sound row onto a ListRecordSoundAdapter.ViewHolder, and clears
 * them again. Each view is found by id, which fails with the field description if absent, then
 * cast to its field type, for instance RoundedImageView for the image. mContainerLayout stays a
 * plain View. unbind nulls every field.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ListRecordSoundAdapter$ViewHolder$$ViewBinder<T extends ListRecordSoundAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_container, "field 'mContainerLayout'");
    target.mContainerLayout = view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.text_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = (RoundedImageView) finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.progress_download, "field 'mDownloadProgress'");
    target.mDownloadProgress = (ProgressBar) finder.castView(view, R.id.progress_download, "field 'mDownloadProgress'");
    view = finder.findRequiredView(source, R.id.image_play, "field 'mPlayImage'");
    target.mPlayImage = (ImageView) finder.castView(view, R.id.image_play, "field 'mPlayImage'");
  }

  /**
   * Clears the same five fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mContainerLayout = null;
    target.name = null;
    target.image = null;
    target.mDownloadProgress = null;
    target.mPlayImage = null;
  }
}

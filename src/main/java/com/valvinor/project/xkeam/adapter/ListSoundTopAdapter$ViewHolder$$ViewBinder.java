/*
 * Wires one sound-list row's views into the fields of a ListSoundTopAdapter.ViewHolder and clears
 * them again. bind looks up each view by id in the source, casts it to the field's type and
 * assigns it, and unbind nulls the same six fields.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListSoundTopAdapter$ViewHolder$$ViewBinder<T extends ListSoundTopAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails with an error naming the quoted field if the id is absent, so
   * every id here must exist in item_layout_top_audio. mContainerLayout skips castView because its
   * field is a plain View.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_sound_content, "field 'mContainerLayout'");
    target.mContainerLayout = view;
    view = finder.findRequiredView(source, R.id.tv_title_sound, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.tv_title_sound, "field 'name'");
    view = finder.findRequiredView(source, R.id.iv_image_sound, "field 'image'");
    target.image = (ImageView) finder.castView(view, R.id.iv_image_sound, "field 'image'");
    view = finder.findRequiredView(source, R.id.iv_play_sound, "field 'imagePlay'");
    target.imagePlay = (ImageView) finder.castView(view, R.id.iv_play_sound, "field 'imagePlay'");
    view = finder.findRequiredView(source, R.id.progress_download, "field 'mDownloadProgress'");
    target.mDownloadProgress = (ProgressBar) finder.castView(view, R.id.progress_download, "field 'mDownloadProgress'");
    view = finder.findRequiredView(source, R.id.iv_play_video, "field 'mIvPlayVideo'");
    target.mIvPlayVideo = (ImageView) finder.castView(view, R.id.iv_play_video, "field 'mIvPlayVideo'");
  }

  /**
   * Drops the view references so the holder no longer keeps the row's views reachable. It must
   * null exactly the fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.mContainerLayout = null;
    target.name = null;
    target.image = null;
    target.imagePlay = null;
    target.mDownloadProgress = null;
    target.mIvPlayVideo = null;
  }
}

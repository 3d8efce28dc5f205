/*
 * Binds the avatar and name views of one suggestion row to its ViewHolder by id, and clears both
 * references on unbind.
 */
package com.valvinor.project.xkeam.fragment.video;

import android.view.View;

import com.valvinor.project.xkeam.R;

public class FragmentAdminNewVideos$FilterThanTuongAdapter$ViewHolder$$ViewBinder<T extends com.valvinor.project.xkeam.fragment.video.FragmentAdminNewVideos.FilterThanTuongAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Both ids are required, so the row layout must contain avatar and name.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'image'");
    target.image = finder.castView(view, R.id.avatar, "field 'image'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.name = null;
  }
}

/*
 * Binds the view fields of FragmentAdminNewVideos by id. bind looks up the list, refresh layout,
 * search text and search layout in the source and casts each into its target field, and unbind
 * sets all four back to null.
 */
package com.valvinor.project.xkeam.fragment.video;

import android.view.View;

import com.valvinor.project.xkeam.R;

public class FragmentAdminNewVideos$$ViewBinder<T extends com.valvinor.project.xkeam.fragment.video.FragmentAdminNewVideos> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: a missing id fails with a message naming the field, so the inflated
   * layout must contain all four ids.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mVideoList'");
    target.mVideoList = finder.castView(view, R.id.list, "field 'mVideoList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.text_search, "field 'mSearchText'");
    target.mSearchText = finder.castView(view, R.id.text_search, "field 'mSearchText'");
    view = finder.findRequiredView(source, R.id.layout_search, "field 'relativeLayoutSearch'");
    target.relativeLayoutSearch = finder.castView(view, R.id.layout_search, "field 'relativeLayoutSearch'");
  }

  /**
   * Drops the view references so the fragment no longer holds views from the layout it was bound
   * to.
   */
  @Override public void unbind(T target) {
    target.mVideoList = null;
    target.mRefreshLayout = null;
    target.mSearchText = null;
    target.relativeLayoutSearch = null;
  }
}

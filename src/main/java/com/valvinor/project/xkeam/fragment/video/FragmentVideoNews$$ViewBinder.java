/*
 * Binds the three views that FragmentVideoNews uses from its inflated layout into the fragment's
 * fields by id, and clears the fields again on unbind. Each lookup is required, so a layout
 * lacking list, refresh_layout or layout_search fails at bind time instead of leaving a field
 * null.
 */
package com.valvinor.project.xkeam.fragment.video;

import android.view.View;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentVideoNews$$ViewBinder<T extends FragmentVideoNews> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mVideoList'");
    target.mVideoList = finder.castView(view, R.id.list, "field 'mVideoList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_search, "field 'relativeLayoutSearch'");
    target.relativeLayoutSearch = finder.castView(view, R.id.layout_search, "field 'relativeLayoutSearch'");
  }

  @Override public void unbind(T target) {
    target.mVideoList = null;
    target.mRefreshLayout = null;
    target.relativeLayoutSearch = null;
  }
}

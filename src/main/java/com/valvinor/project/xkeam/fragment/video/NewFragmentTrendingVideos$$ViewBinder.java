/*
 * Fills the fragment's list and refresh-layout fields with views found by id in the source, and
 * clears both fields again on unbind.
 */
package com.valvinor.project.xkeam.fragment.video;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class NewFragmentTrendingVideos$$ViewBinder<T extends com.valvinor.project.xkeam.fragment.video.NewFragmentTrendingVideos> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only appears in the error raised when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.list, "field 'mVideoList'");
    target.mVideoList = finder.<ListView>castView(view, R.id.list, "field 'mVideoList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.<SwipeRefreshLayout>castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mVideoList = null;
    target.mRefreshLayout = null;
  }
}

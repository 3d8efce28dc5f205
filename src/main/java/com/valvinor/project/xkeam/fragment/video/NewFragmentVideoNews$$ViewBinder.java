/*
 * Copies three views out of the inflated layout into the fragment's bound fields: the list, the
 * refresh layout and the search layout. It sets them back to null on unbind, so the fragment stops
 * holding views it no longer shows.
 */
package com.valvinor.project.xkeam.fragment.video;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class NewFragmentVideoNews$$ViewBinder<T extends NewFragmentVideoNews> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up by id, with the quoted field name used in the error if that id is
    // missing, then cast to the field's declared type.
    view = finder.findRequiredView(source, R.id.list, "field 'mVideoList'");
    target.mVideoList = finder.castView(view, R.id.list, "field 'mVideoList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_search, "field 'relativeLayoutSearch'");
    target.relativeLayoutSearch = finder.castView(view, R.id.layout_search, "field 'relativeLayoutSearch'");
  }

  @Override
  public void unbind(T target) {
    target.mVideoList = null;
    target.mRefreshLayout = null;
    target.relativeLayoutSearch = null;
  }
}

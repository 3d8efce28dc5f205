/*
 * Connects ExploreHotVideoActivity's three @Bind fields to views in an inflated layout. bind looks
 * up the back button, list and refresh layout by id in source, casts each one to its field's type
 * and assigns it, and unbind sets the same fields back to null. Each lookup is required, so a
 * missing id makes binding throw, naming the field from the description string.
 */
package com.valvinor.project.xkeam;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

public class ExploreHotVideoActivity$$ViewBinder<T extends ExploreHotVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
    target.mBackButton = finder.castView(view, R.id.button_back, "field 'mBackButton'");
    view = finder.findRequiredView(source, R.id.list, "field 'mVideoList'");
    target.mVideoList = finder.castView(view, R.id.list, "field 'mVideoList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mBackButton = null;
    target.mVideoList = null;
    target.mRefreshLayout = null;
  }
}

/*
 * Connects the liked-video screen's back button, list and refresh layout to the activity's fields.
 * bind finds each view by id in the source, casts it to the field's type and passes the quoted
 * field name for error reporting, and unbind nulls the same three fields.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class ListVideoLikeActivity$$ViewBinder<T extends ListVideoLikeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
    target.mBackButton = finder.castView(view, R.id.button_back, "field 'mBackButton'");
    view = finder.findRequiredView(source, R.id.list, "field 'mVideoList'");
    target.mVideoList = finder.castView(view, R.id.list, "field 'mVideoList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mBackButton = null;
    target.mVideoList = null;
    target.mRefreshLayout = null;
  }
}

/*
 * Copies views from the inflated screen into the activity's bound fields. `bind` looks up each
 * required view by id and casts it to the field's type. `unbind` clears the same four fields so
 * the activity no longer holds the views.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class ListVideoRecommentActivity$$ViewBinder<T extends com.valvinor.project.xkeam.ListVideoRecommentActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` fails with an error naming the quoted field if the id is absent, so a
    // layout missing any of these four ids cannot bind.
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
    target.mBackButton = finder.castView(view, R.id.button_back, "field 'mBackButton'");
    view = finder.findRequiredView(source, R.id.list, "field 'mVideoList'");
    target.mVideoList = finder.castView(view, R.id.list, "field 'mVideoList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.txt_title, "field 'mTitle'");
  }

  @Override public void unbind(T target) {
    target.mBackButton = null;
    target.mVideoList = null;
    target.mRefreshLayout = null;
    target.mTitle = null;
  }
}

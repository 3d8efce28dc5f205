/*
 * Binds the four view fields of ActivityThanThuongVideo to views found by id in the given source,
 * and clears them again on unbind. Each lookup uses findRequiredView, so a layout that lacks one
 * of these ids fails during bind instead of leaving a null field. castView then assigns the view
 * to the field's declared type.
 */
package com.valvinor.project.xkeam;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

public class ActivityThanThuongVideo$$ViewBinder<T extends ActivityThanThuongVideo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mVideoList'");
    target.mVideoList = finder.castView(view, R.id.list, "field 'mVideoList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
    target.mBackButton = finder.castView(view, R.id.button_back, "field 'mBackButton'");
    view = finder.findRequiredView(source, R.id.text_search, "field 'mSearchText'");
    target.mSearchText = finder.castView(view, R.id.text_search, "field 'mSearchText'");
  }

  /**
   * Nulls every bound field, so the activity stops referencing its views; the views themselves are
   * left untouched.
   */
  @Override public void unbind(T target) {
    target.mVideoList = null;
    target.mRefreshLayout = null;
    target.mBackButton = null;
    target.mSearchText = null;
  }
}

/*
 * Connects ListUserSuggestActivity's four view fields to its layout by resource id. bind finds
 * each required view in source with finder.findRequiredView and casts it with castView to the
 * field's type. Each quoted field description is what ButterKnife reports if that view is missing.
 */
package com.valvinor.project.xkeam;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListUserSuggestActivity$$ViewBinder<T extends ListUserSuggestActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack'");
    target.mBtnBack = finder.castView(view, R.id.btn_back, "field 'mBtnBack'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'mTextTitle'");
    target.mTextTitle = finder.castView(view, R.id.txt_title, "field 'mTextTitle'");
    view = finder.findRequiredView(source, R.id.list, "field 'mListAudio'");
    target.mListAudio = finder.castView(view, R.id.list, "field 'mListAudio'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  /**
   * Nulls exactly the fields bind set, releasing the activity's references to those views.
   */
  @Override public void unbind(T target) {
    target.mBtnBack = null;
    target.mTextTitle = null;
    target.mListAudio = null;
    target.mRefreshLayout = null;
  }
}

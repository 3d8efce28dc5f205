/*
 * Binds an IdolNotifyActivity's back button, idol list and refresh layout to views found by id in
 * source, and fails if any of the three ids is missing. unbind sets the same fields back to null
 * so the activity no longer holds the views.
 */
package com.valvinor.project.xkeam;

import android.view.View;

public class IdolNotifyActivity$$ViewBinder<T extends IdolNotifyActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBtnBack'");
    target.mBtnBack = finder.castView(view, R.id.button_back, "field 'mBtnBack'");
    view = finder.findRequiredView(source, R.id.lv_idol_notify, "field 'mLvIdol'");
    target.mLvIdol = finder.castView(view, R.id.lv_idol_notify, "field 'mLvIdol'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mBtnBack = null;
    target.mLvIdol = null;
    target.mRefreshLayout = null;
  }
}

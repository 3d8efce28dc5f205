/*
 * Wires the activity's list, refresh layout and back button: bind looks up each view by id in the
 * source through the finder, casts it to the field's type and assigns it, and unbind sets the same
 * three fields back to null.
 */
package com.valvinor.project.xkeam;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import butterknife.ButterKnife;

public class XfactorActivity$$ViewBinder<T extends com.valvinor.project.xkeam.XfactorActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error raised when the view is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.button_back, "field 'mBack'");
  }

  @Override public void unbind(T target) {
    target.mList = null;
    target.mRefreshLayout = null;
    target.mBack = null;
  }
}

/*
 * Binds the event video layout's required list view into mList, cast to ListView, and the
 * empty-state view into mEmptyLayout as a plain View. unbind nulls both fields.
 */
package com.valvinor.project.xkeam.fragment.event;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class NewFragmentEventVideo$$ViewBinder<T extends NewFragmentEventVideo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.layout_no_video, "field 'mEmptyLayout'");
    target.mEmptyLayout = view;
  }

  @Override public void unbind(T target) {
    target.mList = null;
    target.mEmptyLayout = null;
  }
}

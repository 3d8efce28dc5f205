/*
 * Wires the fragment's list view and swipe-refresh layout from an inflated view: bind looks up
 * each required id through the finder and casts it into the target's field, and unbind sets both
 * fields back to null.
 */
package com.valvinor.project.xkeam.fragment.star_rankings;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentStartRankings$$ViewBinder<T extends FragmentStartRankings> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is passed so the finder can name the field when the id is missing or
    // has the wrong view type.
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mList = null;
    target.mRefreshLayout = null;
  }
}

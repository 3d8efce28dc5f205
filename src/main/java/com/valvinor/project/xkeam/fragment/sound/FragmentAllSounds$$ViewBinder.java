/*
 * Connects a FragmentAllSounds target to its layout: bind looks up the refresh layout and the two
 * lists by resource id and stores them in the target's fields, and unbind sets the same three
 * fields back to null.
 */
package com.valvinor.project.xkeam.fragment.sound;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentAllSounds$$ViewBinder<T extends com.valvinor.project.xkeam.fragment.sound.FragmentAllSounds> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is absent, so all three views
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.list_category, "field 'mCateogryList'");
    target.mCateogryList = finder.castView(view, R.id.list_category, "field 'mCateogryList'");
    view = finder.findRequiredView(source, R.id.list_search_sound, "field 'mSearchList'");
    target.mSearchList = finder.castView(view, R.id.list_search_sound, "field 'mSearchList'");
  }

  @Override
  public void unbind(T target) {
    target.mRefreshLayout = null;
    target.mCateogryList = null;
    target.mSearchList = null;
  }
}

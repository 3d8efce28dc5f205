/*
 * Connects the fragment's sound list and pull-to-refresh fields to views in the inflated layout,
 * and clears them again on unbind.
 */
package com.valvinor.project.xkeam.fragment.sound;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentTrendingSounds$$ViewBinder<T extends FragmentTrendingSounds> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are looked up as required, so a layout missing either id fails here with the quoted
   * field name rather than later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_sound, "field 'mSoundList'");
    target.mSoundList = (ListView) finder.castView(view, R.id.list_sound, "field 'mSoundList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mSoundList = null;
    target.mRefreshLayout = null;
  }
}

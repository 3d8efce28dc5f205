/*
 * Connects a SoundLibraryActivity's three annotated view fields to the views in its layout: bind
 * fills them from the source by resource id, and unbind clears them.
 */
package com.valvinor.project.xkeam;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

public class SoundLibraryActivity$$ViewBinder<T extends SoundLibraryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is set by finding the required view by its id and then casting it to the field's
   * type. The quoted field name is the description passed with each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.ll_search_sound, "field 'mLlSearchSound'");
    target.mLlSearchSound = finder.castView(view, R.id.ll_search_sound, "field 'mLlSearchSound'");
  }

  /**
   * Sets every bound field back to null so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.mTabs = null;
    target.mViewPager = null;
    target.mLlSearchSound = null;
  }
}

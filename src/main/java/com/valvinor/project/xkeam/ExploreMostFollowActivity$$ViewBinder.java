/*
 * Wires ExploreMostFollowActivity's tab strip, view pager and back button. bind finds each view by
 * id in source, casts it to its field's type and assigns it, and unbind clears the three fields to
 * null. Each view is required, so a missing id makes the lookup throw with the field name from its
 * description.
 */
package com.valvinor.project.xkeam;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

public class ExploreMostFollowActivity$$ViewBinder<T extends ExploreMostFollowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBtnBack'");
    target.mBtnBack = finder.castView(view, R.id.button_back, "field 'mBtnBack'");
  }

  @Override
  public void unbind(T target) {
    target.mTabs = null;
    target.mViewPager = null;
    target.mBtnBack = null;
  }
}

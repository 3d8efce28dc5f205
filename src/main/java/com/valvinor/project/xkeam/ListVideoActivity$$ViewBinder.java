/*
 * Binds four views of the activity's layout into its package-visible fields. For each id it finds
 * the view in the source, casts it to the field's type and assigns it, with the quoted field name
 * used in the error if the view is missing or of the wrong type. unbind clears the same four
 * fields so the activity no longer holds the views.
 */
package com.valvinor.project.xkeam;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.widget.view.PagerSlidingTabStrip;

public class ListVideoActivity$$ViewBinder<T extends com.valvinor.project.xkeam.ListVideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null, so each field is non-null once bind
    // returns.
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = (PagerSlidingTabStrip) finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.pager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.text_num_notify, "field 'mNumNotifyText'");
    target.mNumNotifyText = (TextView) finder.castView(view, R.id.text_num_notify, "field 'mNumNotifyText'");
    view = finder.findRequiredView(source, R.id.layoutNotification, "field 'rNotifycation'");
    target.rNotifycation = (RelativeLayout) finder.castView(view, R.id.layoutNotification, "field 'rNotifycation'");
  }

  @Override public void unbind(T target) {
    target.mTabs = null;
    target.mViewPager = null;
    target.mNumNotifyText = null;
    target.rNotifycation = null;
  }
}

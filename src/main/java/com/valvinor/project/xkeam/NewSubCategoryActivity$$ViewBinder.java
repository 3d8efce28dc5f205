/*
 * Binds the back button, tab strip and pager of the sub-category screen by id, casting each to its
 * field's type, and nulls the same three fields on unbind. A missing id stops binding at that
 * field.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class NewSubCategoryActivity$$ViewBinder<T extends com.valvinor.project.xkeam.NewSubCategoryActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
    target.mBackButton = finder.castView(view, R.id.button_back, "field 'mBackButton'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'mTabs'");
    target.mTabs = finder.castView(view, R.id.tabs, "field 'mTabs'");
    view = finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.pager, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields only; the views themselves are not changed.
    target.mBackButton = null;
    target.mTabs = null;
    target.mViewPager = null;
  }
}

/*
 * Finds the list view and prompt text view by id in the source, casts them and assigns them to the
 * fragment's fields; unbind clears both.
 */
package com.valvinor.project.xkeam.fragment.profile;

import android.view.View;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentMyVideoShare$$ViewBinder<T extends FragmentMyVideoShare> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.tv_fragment_pormpt, "field 'mTvPormpt'");
    target.mTvPormpt = finder.castView(view, R.id.tv_fragment_pormpt, "field 'mTvPormpt'");
  }

  /**
   * Nulling both fields lets the inflated views be released while the fragment object itself lives
   * on.
   */
  @Override public void unbind(T target) {
    target.mList = null;
    target.mTvPormpt = null;
  }
}

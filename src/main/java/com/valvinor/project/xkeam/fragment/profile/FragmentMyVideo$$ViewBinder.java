/*
 * Butter Knife binder that finds the list and prompt views in the inflated root by id, casts them
 * into the fragment's fields, and sets both fields back to null on unbind. bind must run after
 * inflation and before either field is read.
 */
package com.valvinor.project.xkeam.fragment.profile;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

// Generated code from Butter Knife. Do not modify!
public class FragmentMyVideo$$ViewBinder<T extends FragmentMyVideo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.tv_fragment_pormpt, "field 'mTvPormpt'");
    target.mTvPormpt = finder.castView(view, R.id.tv_fragment_pormpt, "field 'mTvPormpt'");
  }

  @Override public void unbind(T target) {
    target.mList = null;
    target.mTvPormpt = null;
  }
}

/*
 * Binds the icon and label fields of ListFilterAdapter.ViewHolder to a filter row's views and
 * nulls them in unbind.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListFilterAdapter$ViewHolder$$ViewBinder<T extends ListFilterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both ids are required; findRequiredView fails if the inflated list_effect_item row lacks
   * either.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_filter, "field 'mImage'");
    target.mImage = finder.castView(view, R.id.image_filter, "field 'mImage'");
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.castView(view, R.id.text, "field 'mText'");
  }

  @Override public void unbind(T target) {
    target.mImage = null;
    target.mText = null;
  }
}

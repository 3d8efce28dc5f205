/*
 * Fills the `icon` and `title` fields of a row `ViewHolder` from the row view passed as the
 * source. It fails if either id is missing from that row. `unbind` clears both fields.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class MoreActivity$ListFunctionsAdapter$ViewHolder$$ViewBinder<T extends com.valvinor.project.xkeam.MoreActivity.ListFunctionsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.text, "field 'title'");
    target.title = finder.castView(view, R.id.text, "field 'title'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.title = null;
  }
}

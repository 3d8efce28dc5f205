/*
 * Binds the grid with id list in the uploaded-videos layout to the fragment's mList field, and
 * clears that field again on unbind.
 */
package com.valvinor.project.xkeam.fragment.localvideo;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

// Generated code from Butter Knife. Do not modify!
public class FragmentUploadedVideo$$ViewBinder<T extends FragmentUploadedVideo> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted field name is
    // used in that error.
    view = (View) finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = (GridView) finder.castView(view, R.id.list, "field 'mList'");
  }

  @Override public void unbind(T target) {
    target.mList = null;
  }
}

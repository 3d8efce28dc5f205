/*
 * Binds the view with id list from the inflated layout to the fragment's mList field, failing if
 * it is absent or of the wrong type, and sets that field back to null on unbind.
 */
package com.valvinor.project.xkeam.fragment.profile;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentMyFan$$ViewBinder<T extends FragmentMyFan> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
  }

  @Override public void unbind(T target) {
    target.mList = null;
  }
}

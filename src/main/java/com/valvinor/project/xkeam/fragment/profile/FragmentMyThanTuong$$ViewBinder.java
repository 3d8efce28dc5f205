/*
 * Binds the list, the search container and the search text field from the inflated layout to the
 * fragment's fields, failing if any is missing, and sets all three back to null on unbind.
 */
package com.valvinor.project.xkeam.fragment.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentMyThanTuong$$ViewBinder<T extends FragmentMyThanTuong> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.layout_search, "field 'mSearchLayout'");
    // The search layout is stored as a plain View, so no cast is needed.
    target.mSearchLayout = view;
    view = finder.findRequiredView(source, R.id.text_search, "field 'mSearchText'");
    target.mSearchText = finder.castView(view, R.id.text_search, "field 'mSearchText'");
  }

  @Override public void unbind(T target) {
    target.mList = null;
    target.mSearchLayout = null;
    target.mSearchText = null;
  }
}

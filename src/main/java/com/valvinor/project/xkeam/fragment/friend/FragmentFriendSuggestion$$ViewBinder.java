/*
 * Resolves FragmentFriendSuggestion's suggestion list and account-search row within the source,
 * stores them on the target, and sends clicks on the search row to clickSearch. unbind nulls the
 * two fields.
 */
package com.valvinor.project.xkeam.fragment.friend;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.valvinor.project.xkeam.R;

public class FragmentFriendSuggestion$$ViewBinder<T extends FragmentFriendSuggestion> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_suggestion, "field 'mSuggestionList'");
    target.mSuggestionList = finder.castView(view, R.id.list_suggestion, "field 'mSuggestionList'");
    view = finder.findRequiredView(source, R.id.ll_search_muvik_account, "field 'mLlSearchMuvikAccount' and method 'clickSearch'");
    target.mLlSearchMuvikAccount = finder.castView(view, R.id.ll_search_muvik_account, "field 'mLlSearchMuvikAccount'");
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap reaches clickSearch once. unbind clears the fields but leaves this listener attached to
    // the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickSearch(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.mSuggestionList = null;
    target.mLlSearchMuvikAccount = null;
  }
}

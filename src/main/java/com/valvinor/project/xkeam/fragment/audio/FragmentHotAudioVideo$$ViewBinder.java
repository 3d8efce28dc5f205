/*
 * Binds the list and empty-layout views of FragmentHotAudioVideo by id from the given source. Both
 * lookups use findRequiredView, so ButterKnife throws if either id is absent.
 */
package com.valvinor.project.xkeam.fragment.audio;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentHotAudioVideo$$ViewBinder<T extends FragmentHotAudioVideo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.layout_no_video, "field 'mEmptyLayout'");
    target.mEmptyLayout = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing both fields drops the fragment's references to views from the discarded layout.
    target.mList = null;
    target.mEmptyLayout = null;
  }
}

/*
 * Stores the view with id list into a FragmentAudioVideo target's mVideoList field on bind and
 * clears that field on unbind.
 */
package com.valvinor.project.xkeam.fragment.sound;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentAudioVideo$$ViewBinder<T extends com.valvinor.project.xkeam.fragment.sound.FragmentAudioVideo> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing view makes the lookup fail with the quoted field description.
    view = finder.findRequiredView(source, R.id.list, "field 'mVideoList'");
    target.mVideoList = finder.castView(view, R.id.list, "field 'mVideoList'");
  }

  @Override
  public void unbind(T target) {
    target.mVideoList = null;
  }
}

/*
 * Binds the required list_sound view, cast to ListView, into the fragment's mSoundList field,
 * failing if the layout lacks it, and sets the field back to null on unbind.
 */
package com.valvinor.project.xkeam.fragment.category;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentTopicSounds$$ViewBinder<T extends FragmentTopicSounds> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_sound, "field 'mSoundList'");
    target.mSoundList = finder.castView(view, R.id.list_sound, "field 'mSoundList'");
  }

  @Override public void unbind(T target) {
    target.mSoundList = null;
  }
}

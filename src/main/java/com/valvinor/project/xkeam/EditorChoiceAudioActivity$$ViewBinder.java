/*
 * Binds EditorChoiceAudioActivity's back button and sound list by resource id; each view is
 * required, so a missing id makes the finder fail. Unbind nulls both fields again.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class EditorChoiceAudioActivity$$ViewBinder<T extends com.valvinor.project.xkeam.EditorChoiceAudioActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
    target.mBackButton = finder.castView(view, R.id.button_back, "field 'mBackButton'");
    view = finder.findRequiredView(source, R.id.list_sound, "field 'mSoundList'");
    target.mSoundList = finder.castView(view, R.id.list_sound, "field 'mSoundList'");
  }

  /**
   * Clears both view references once the activity unbinds.
   */
  @Override public void unbind(T target) {
    target.mBackButton = null;
    target.mSoundList = null;
  }
}

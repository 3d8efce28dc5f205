/*
 * Binds the four views of the sound search screen onto the activity's fields by id. bind looks up
 * each required view in the source and casts it to the field's declared type. unbind nulls the
 * same fields.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class SearchSoundActivity$$ViewBinder<T extends com.valvinor.project.xkeam.SearchSoundActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView and castView pair fails, naming the quoted field, when the id is
    // absent or the view has another type.
    view = finder.findRequiredView(source, R.id.button_navigation, "field 'mBtnBack'");
    target.mBtnBack = finder.castView(view, R.id.button_navigation, "field 'mBtnBack'");
    view = finder.findRequiredView(source, R.id.text_search, "field 'mEdSearch'");
    target.mEdSearch = finder.castView(view, R.id.text_search, "field 'mEdSearch'");
    view = finder.findRequiredView(source, R.id.image_clear, "field 'mIvClearSeach'");
    target.mIvClearSeach = finder.castView(view, R.id.image_clear, "field 'mIvClearSeach'");
    view = finder.findRequiredView(source, R.id.list_sound, "field 'mLvSounds'");
    target.mLvSounds = finder.castView(view, R.id.list_sound, "field 'mLvSounds'");
  }

  /**
   * Once these are nulled the activity must not touch the views until it is bound again.
   */
  @Override public void unbind(T target) {
    target.mBtnBack = null;
    target.mEdSearch = null;
    target.mIvClearSeach = null;
    target.mLvSounds = null;
  }
}

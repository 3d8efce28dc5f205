/*
 * Binds ExploreActivity's three navigation images and its swipe-card view by resource id, and
 * clears them on unbind. The activity uses these fields right after bind in onCreate. Each lookup
 * is required, so a missing id makes the finder fail instead of leaving the field null.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class ExploreActivity$$ViewBinder<T extends com.valvinor.project.xkeam.ExploreActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_hot_video, "field 'mHotVideoLayout'");
    target.mHotVideoLayout = finder.castView(view, R.id.button_hot_video, "field 'mHotVideoLayout'");
    view = finder.findRequiredView(source, R.id.button_hot_audio, "field 'mHotAudioLayout'");
    target.mHotAudioLayout = finder.castView(view, R.id.button_hot_audio, "field 'mHotAudioLayout'");
    view = finder.findRequiredView(source, R.id.button_ngoi_sao, "field 'mNgoiSaoLayout'");
    target.mNgoiSaoLayout = finder.castView(view, R.id.button_ngoi_sao, "field 'mNgoiSaoLayout'");
    view = finder.findRequiredView(source, R.id.swipe_card, "field 'mSwipeCard'");
    target.mSwipeCard = finder.castView(view, R.id.swipe_card, "field 'mSwipeCard'");
  }

  /**
   * Nulls all four fields so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mHotVideoLayout = null;
    target.mHotAudioLayout = null;
    target.mNgoiSaoLayout = null;
    target.mSwipeCard = null;
  }
}

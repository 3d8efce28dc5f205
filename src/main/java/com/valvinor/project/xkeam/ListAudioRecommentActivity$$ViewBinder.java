/*
 * Connects ListAudioRecommentActivity's four view fields to its layout by resource id. For each
 * field, bind calls finder.findRequiredView to look the view up in source, then castView to cast
 * it to the field's type. The quoted field description is what ButterKnife reports if a required
 * view is missing. unbind reverses bind.
 */
package com.valvinor.project.xkeam;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ListAudioRecommentActivity$$ViewBinder<T extends ListAudioRecommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_event_audio_back, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_event_audio_back, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_event_audio_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_event_audio_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.lv_event_audio_all, "field 'mListAudio'");
    target.mListAudio = finder.castView(view, R.id.lv_event_audio_all, "field 'mListAudio'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
  }

  /**
   * Nulls the same four fields that bind set, so the activity no longer holds references to these
   * views.
   */
  @Override public void unbind(T target) {
    target.mIbBack = null;
    target.mTvTitle = null;
    target.mListAudio = null;
    target.mRefreshLayout = null;
  }
}

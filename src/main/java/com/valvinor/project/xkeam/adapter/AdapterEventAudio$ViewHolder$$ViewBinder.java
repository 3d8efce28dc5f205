/*
 * Connects the eight views of one event-audio row to the fields of AdapterEventAudio.ViewHolder
 * and later releases them. bind asks the finder for each id under the source view as a required
 * view, then casts it to the field's declared type, except mPlayLayout, which is stored as a plain
 * View. The quoted field name travels with each lookup, so a missing or mistyped view can be
 * reported by field. unbind nulls every field that bind set, so the holder no longer keeps the
 * row's views.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class AdapterEventAudio$ViewHolder$$ViewBinder<T extends AdapterEventAudio.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_item_event_audio_play, "field 'mPlayButton'");
    target.mPlayButton = finder.castView(view, R.id.ib_item_event_audio_play, "field 'mPlayButton'");
    view = finder.findRequiredView(source, R.id.rl_item_event_audio_play, "field 'mPlayLayout'");
    target.mPlayLayout = view;
    view = finder.findRequiredView(source, R.id.tv_item_event_audio_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.tv_item_event_audio_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.pb_item_event_audio_download, "field 'mDownloadProgress'");
    target.mDownloadProgress = finder.castView(view, R.id.pb_item_event_audio_download, "field 'mDownloadProgress'");
    view = finder.findRequiredView(source, R.id.tv_item_event_audio_duration, "field 'mTvAudioDuration'");
    target.mTvAudioDuration = finder.castView(view, R.id.tv_item_event_audio_duration, "field 'mTvAudioDuration'");
    view = finder.findRequiredView(source, R.id.ll_item_event_audio_content, "field 'mLayoutText'");
    target.mLayoutText = finder.castView(view, R.id.ll_item_event_audio_content, "field 'mLayoutText'");
    // The record button id fills mHeartButton, the field AdapterEventAudio wires to its record
    // tap.
    view = finder.findRequiredView(source, R.id.ib_item_event_audio_recorder, "field 'mHeartButton'");
    target.mHeartButton = finder.castView(view, R.id.ib_item_event_audio_recorder, "field 'mHeartButton'");
    view = finder.findRequiredView(source, R.id.iv_item_event_audio_active, "field 'mActiveImage'");
    target.mActiveImage = finder.castView(view, R.id.iv_item_event_audio_active, "field 'mActiveImage'");
  }

  /**
   * Clears the same eight fields that bind filled, in the same order.
   */
  @Override public void unbind(T target) {
    target.mPlayButton = null;
    target.mPlayLayout = null;
    target.mNameText = null;
    target.mDownloadProgress = null;
    target.mTvAudioDuration = null;
    target.mLayoutText = null;
    target.mHeartButton = null;
    target.mActiveImage = null;
  }
}

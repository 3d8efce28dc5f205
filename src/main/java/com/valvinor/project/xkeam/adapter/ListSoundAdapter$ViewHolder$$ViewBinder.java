/*
 * Fills the twelve view fields of a ListSoundAdapter.ViewHolder from a row view by id and nulls
 * them all again on unbind. Each lookup goes through findRequiredView, so a row layout missing any
 * of the ids makes binding fail instead of leaving a field null. Buttons, text, the progress bar
 * and images are cast to their declared widget types with castView. The four layout fields are
 * declared as plain View and take the found view as it is.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListSoundAdapter$ViewHolder$$ViewBinder<T extends ListSoundAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_play, "field 'mPlayButton'");
    target.mPlayButton = finder.castView(view, R.id.button_play, "field 'mPlayButton'");
    view = finder.findRequiredView(source, R.id.layout_play, "field 'mPlayLayout'");
    // No castView here because mPlayLayout is typed View; this also holds for mHeartLayout,
    // mDetailLayout and mSttLayout.
    target.mPlayLayout = view;
    view = finder.findRequiredView(source, R.id.text_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.text_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.button_heart, "field 'mHeartButton'");
    target.mHeartButton = finder.castView(view, R.id.button_heart, "field 'mHeartButton'");
    view = finder.findRequiredView(source, R.id.layout_heart, "field 'mHeartLayout'");
    target.mHeartLayout = view;
    view = finder.findRequiredView(source, R.id.button_detail, "field 'mDetailButton'");
    target.mDetailButton = finder.castView(view, R.id.button_detail, "field 'mDetailButton'");
    view = finder.findRequiredView(source, R.id.layout_detail, "field 'mDetailLayout'");
    target.mDetailLayout = view;
    view = finder.findRequiredView(source, R.id.progress_download, "field 'mDownloadProgress'");
    target.mDownloadProgress = finder.castView(view, R.id.progress_download, "field 'mDownloadProgress'");
    view = finder.findRequiredView(source, R.id.text_stt, "field 'mSttText'");
    target.mSttText = finder.castView(view, R.id.text_stt, "field 'mSttText'");
    view = finder.findRequiredView(source, R.id.image_top, "field 'mTopImage'");
    target.mTopImage = finder.castView(view, R.id.image_top, "field 'mTopImage'");
    view = finder.findRequiredView(source, R.id.image_active, "field 'mActiveImage'");
    target.mActiveImage = finder.castView(view, R.id.image_active, "field 'mActiveImage'");
    view = finder.findRequiredView(source, R.id.layout_stt, "field 'mSttLayout'");
    target.mSttLayout = view;
  }

  /**
   * Clears exactly the fields bind set, so the holder keeps no references to the row's views
   * afterwards.
   */
  @Override public void unbind(T target) {
    target.mPlayButton = null;
    target.mPlayLayout = null;
    target.mNameText = null;
    target.mHeartButton = null;
    target.mHeartLayout = null;
    target.mDetailButton = null;
    target.mDetailLayout = null;
    target.mDownloadProgress = null;
    target.mSttText = null;
    target.mTopImage = null;
    target.mActiveImage = null;
    target.mSttLayout = null;
  }
}

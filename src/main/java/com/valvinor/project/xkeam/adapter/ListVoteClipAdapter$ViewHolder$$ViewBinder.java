/*
 * Connects each view field of a ListVoteClipAdapter row holder to its view inside a row and clears
 * those fields again. bind looks up every id through the finder as a required view and casts it to
 * the field's type. The status and loading fields are plain View, so they take the found view as
 * is. unbind sets all eight fields to null so the holder no longer refers to the row's views.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListVoteClipAdapter$ViewHolder$$ViewBinder<T extends ListVoteClipAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field and is used in the finder's error message when the row
    // layout lacks this id.
    view = finder.findRequiredView(source, R.id.image_preview, "field 'mPreviewImage'");
    target.mPreviewImage = finder.castView(view, R.id.image_preview, "field 'mPreviewImage'");
    view = finder.findRequiredView(source, R.id.imageAvatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.imageAvatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'tUserName'");
    target.tUserName = finder.castView(view, R.id.text_name, "field 'tUserName'");
    view = finder.findRequiredView(source, R.id.text_audio, "field 'tAudioName'");
    target.tAudioName = finder.castView(view, R.id.text_audio, "field 'tAudioName'");
    view = finder.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView'");
    target.mSurfaceView = finder.castView(view, R.id.surface_view, "field 'mSurfaceView'");
    view = finder.findRequiredView(source, R.id.videoview, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.videoview, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.play_status, "field 'mPlayerStatus'");
    // mPlayerStatus and mLoading are declared as View, so no cast is needed.
    target.mPlayerStatus = view;
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
    target.mLoading = view;
  }

  @Override public void unbind(T target) {
    target.mPreviewImage = null;
    target.mAvatar = null;
    target.tUserName = null;
    target.tAudioName = null;
    target.mSurfaceView = null;
    target.mVideoView = null;
    target.mPlayerStatus = null;
    target.mLoading = null;
  }
}

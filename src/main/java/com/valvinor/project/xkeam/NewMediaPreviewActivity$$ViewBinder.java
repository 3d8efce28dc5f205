/*
 * Wires the preview screen's views into NewMediaPreviewActivity's fields and clears them again.
 * bind looks up each of eight view ids in the source, casts the view to the field's declared type
 * and stores it, and unbind nulls the same eight fields. ButterKnife.bind(this) in the activity's
 * onCreate drives bind, so the fields can be used only after that call.
 */
package com.valvinor.project.xkeam;

import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.widget.view.SquareRelativeLayout;

// Generated code from Butter Knife. Do not modify!
public class NewMediaPreviewActivity$$ViewBinder<T extends NewMediaPreviewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from the layout,
   * so a missing view stops binding instead of leaving a null field; castView then converts the
   * view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView'");
    target.mSurfaceView = finder.castView(view, R.id.surface_view, "field 'mSurfaceView'");
    view = finder.findRequiredView(source, R.id.loading, "field 'mLoadingView'");
    // mLoadingView and mUploadButton are declared as plain View, so the found view is stored
    // without a cast.
    target.mLoadingView = view;
    view = finder.findRequiredView(source, R.id.button_next, "field 'mNextButton'");
    target.mNextButton = finder.castView(view, R.id.button_next, "field 'mNextButton'");
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
    target.mBackButton = finder.castView(view, R.id.button_back, "field 'mBackButton'");
    view = finder.findRequiredView(source, R.id.button_upload, "field 'mUploadButton'");
    target.mUploadButton = view;
    view = finder.findRequiredView(source, R.id.text_uploading, "field 'mUploadingText'");
    target.mUploadingText = finder.castView(view, R.id.text_uploading, "field 'mUploadingText'");
    view = finder.findRequiredView(source, R.id.preview_layout, "field 'mPreviewLayout'");
    target.mPreviewLayout = finder.castView(view, R.id.preview_layout, "field 'mPreviewLayout'");
    view = finder.findRequiredView(source, R.id.progress_upload, "field 'mUploadProgress'");
    target.mUploadProgress = finder.castView(view, R.id.progress_upload, "field 'mUploadProgress'");
  }

  /**
   * Drops all eight references so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mSurfaceView = null;
    target.mLoadingView = null;
    target.mNextButton = null;
    target.mBackButton = null;
    target.mUploadButton = null;
    target.mUploadingText = null;
    target.mPreviewLayout = null;
    target.mUploadProgress = null;
  }
}

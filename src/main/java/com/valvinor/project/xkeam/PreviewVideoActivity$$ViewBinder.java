/*
 * Copies the four layout views that PreviewVideoActivity marks with @Bind into its fields, and
 * clears those fields again, following ButterKnife's ViewBinder contract.
 */
package com.valvinor.project.xkeam;

import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.ButterKnife;

public class PreviewVideoActivity$$ViewBinder<T extends PreviewVideoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and then cast to its field's type. The quoted field
   * name is the description ButterKnife puts in its error when a view is missing or has the wrong
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView'");
    target.mSurfaceView = (SurfaceView) finder.castView(view, R.id.surface_view, "field 'mSurfaceView'");
    view = finder.findRequiredView(source, R.id.list_sound, "field 'mListView'");
    target.mListView = (RecyclerView) finder.castView(view, R.id.list_sound, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.button_merge_video, "field 'mMergeVideoButton'");
    target.mMergeVideoButton = (Button) finder.castView(view, R.id.button_merge_video, "field 'mMergeVideoButton'");
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
    target.mBackButton = (ImageButton) finder.castView(view, R.id.button_back, "field 'mBackButton'");
  }

  /**
   * Nulling the fields drops the activity's references to the views that bind set.
   */
  @Override public void unbind(T target) {
    target.mSurfaceView = null;
    target.mListView = null;
    target.mMergeVideoButton = null;
    target.mBackButton = null;
  }
}

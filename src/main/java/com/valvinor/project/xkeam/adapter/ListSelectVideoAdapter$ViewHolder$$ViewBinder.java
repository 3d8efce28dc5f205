/*
 * Shows a thumbnail and a close button for each selected video in a RecyclerView. The thumbnail
 * file is found on a worker thread and shown on the UI thread, and the close button removes the
 * item. Each item's url is either an http address, looked up in the image loader's disk cache, or
 * a local file path. The adapter shares its list with the caller and reports each removal through
 * the OnVideoRemoved callback.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

/**
 * Binds a ListSelectVideoAdapter.ViewHolder's two image fields to the views with the image and
 * close ids inside a source view, and clears both on unbind. A layout missing either id makes
 * findRequiredView fail rather than leave a field null.
 */
public class ListSelectVideoAdapter$ViewHolder$$ViewBinder<T extends ListSelectVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_view, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.image_view, "field 'mImageView'");
    view = finder.findRequiredView(source, R.id.image_close, "field 'mCloseImage'");
    target.mCloseImage = finder.castView(view, R.id.image_close, "field 'mCloseImage'");
  }

  @Override public void unbind(T target) {
    target.mImageView = null;
    target.mCloseImage = null;
  }
}

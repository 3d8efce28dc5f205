/*
 * Generated ButterKnife binder for ListVideoPartPreviewAdapter.ViewHolder. bind fills its five
 * fields by layout id when the holder's constructor calls ButterKnife.bind, and unbind clears
 * them.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ListVideoPartPreviewAdapter$ViewHolder$$ViewBinder<T extends ListVideoPartPreviewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.layout_container, "field 'mContainerLayout'");
        target.mContainerLayout = view;
        view = finder.findRequiredView(source, R.id.text_name, "field 'name'");
        target.name = finder.castView(view, R.id.text_name, "field 'name'");
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        view = finder.findRequiredView(source, R.id.progress_download, "field 'mDownloadProgress'");
        target.mDownloadProgress = finder.castView(view, R.id.progress_download, "field 'mDownloadProgress'");
        view = finder.findRequiredView(source, R.id.image_play, "field 'mPlayImage'");
        target.mPlayImage = finder.castView(view, R.id.image_play, "field 'mPlayImage'");
    }

    /**
     * Nulls each field bind set, so the holder stops referencing the item's views.
     */
    @Override
    public void unbind(T target) {
        target.mContainerLayout = null;
        target.name = null;
        target.image = null;
        target.mDownloadProgress = null;
        target.mPlayImage = null;
    }
}

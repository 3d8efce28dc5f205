/*
 * Looks up each view that MediaPreviewActivity needs from source by its resource id, casts it to
 * the field's declared type where that type is narrower than View, and stores it in the target's
 * field. bind and unbind both touch the same twelve fields, so adding a bound field means changing
 * both methods. findRequiredView fails when an id is absent from the layout, and the quoted field
 * description is used in that failure message.
 */
package com.valvinor.project.xkeam;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.widget.view.SquareRelativeLayout;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

/**
 * Generic over any subclass of MediaPreviewActivity, so a subclass reuses these assignments as
 * long as the inherited fields keep their names and types.
 */
public class MediaPreviewActivity$$ViewBinder<T extends MediaPreviewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup is followed by castView with the same id and description, so a layout view of
     * the wrong class fails here, naming the field, rather than at first use in the activity.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // mFilterLayout, mLoadingView and mUploadButton are declared as plain View, so they are
        // assigned without a cast.
        view = finder.findRequiredView(source, R.id.filter_layout, "field 'mFilterLayout'");
        target.mFilterLayout = view;
        view = finder.findRequiredView(source, R.id.play_status, "field 'mPlayStatus'");
        target.mPlayStatus = (ImageView) finder.castView(view, R.id.play_status, "field 'mPlayStatus'");
        view = finder.findRequiredView(source, R.id.loading, "field 'mLoadingView'");
        target.mLoadingView = view;
        view = finder.findRequiredView(source, R.id.button_next, "field 'mNextButton'");
        target.mNextButton = (Button) finder.castView(view, R.id.button_next, "field 'mNextButton'");
        view = finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
        target.mBackButton = (Button) finder.castView(view, R.id.button_back, "field 'mBackButton'");
        view = finder.findRequiredView(source, R.id.button_upload, "field 'mUploadButton'");
        target.mUploadButton = view;
        view = finder.findRequiredView(source, R.id.preview_layout, "field 'mPreviewLayout'");
        target.mPreviewLayout = (SquareRelativeLayout) finder.castView(view, R.id.preview_layout, "field 'mPreviewLayout'");
        view = finder.findRequiredView(source, R.id.progress_upload, "field 'mUploadProgress'");
        target.mUploadProgress = (ProgressBar) finder.castView(view, R.id.progress_upload, "field 'mUploadProgress'");
        view = finder.findRequiredView(source, R.id.text_uploading, "field 'mUploadingText'");
        target.mUploadingText = (TextView) finder.castView(view, R.id.text_uploading, "field 'mUploadingText'");
        view = finder.findRequiredView(source, R.id.gpuimage, "field 'mGPUImageView'");
        // The activity removes this instance from the preview layout and replaces the field with a
        // fresh GPUImageView each time it rebuilds its engine, so this assignment only lasts until
        // the first preview starts.
        target.mGPUImageView = (GPUImageView) finder.castView(view, R.id.gpuimage, "field 'mGPUImageView'");
        view = finder.findRequiredView(source, R.id.list_filter, "field 'mFilterList'");
        target.mFilterList = (RecyclerView) finder.castView(view, R.id.list_filter, "field 'mFilterList'");
        view = finder.findRequiredView(source, R.id.iv_media_preview_water_username, "field 'mIvWatermarkUsername'");
        target.mIvWatermarkUsername = (ImageView) finder.castView(view, R.id.iv_media_preview_water_username, "field 'mIvWatermarkUsername'");
    }

    /**
     * Nulls every field that bind set, so the activity keeps no view references after unbinding.
     */
    @Override public void unbind(T target) {
        target.mFilterLayout = null;
        target.mPlayStatus = null;
        target.mLoadingView = null;
        target.mNextButton = null;
        target.mBackButton = null;
        target.mUploadButton = null;
        target.mPreviewLayout = null;
        target.mUploadProgress = null;
        target.mUploadingText = null;
        target.mGPUImageView = null;
        target.mFilterList = null;
        target.mIvWatermarkUsername = null;
    }
}

/*
 * Fills the six view fields of a PlayVideoActivity from its layout and clears them again. Each id
 * is looked up as required in source, with the field name given for the finder's messages, and
 * unbind nulls the same six fields.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class PlayVideoActivity$$ViewBinder<T extends PlayVideoActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
        target.mBackButton = finder.castView(view, R.id.button_back, "field 'mBackButton'");
        view = finder.findRequiredView(source, R.id.play_status, "field 'mPlayerStatus'");
        // mPlayerStatus and mLayoutVideo are declared as plain View, so the found view is stored
        // as is with no cast.
        target.mPlayerStatus = view;
        view = finder.findRequiredView(source, R.id.layout_video, "field 'mLayoutVideo'");
        target.mLayoutVideo = view;
        view = finder.findRequiredView(source, R.id.surface_view, "field 'mSurfaceView'");
        target.mSurfaceView = finder.castView(view, R.id.surface_view, "field 'mSurfaceView'");
        view = finder.findRequiredView(source, R.id.progress_video_player, "field 'mVideoPlayerProgress'");
        target.mVideoPlayerProgress = finder.castView(view, R.id.progress_video_player, "field 'mVideoPlayerProgress'");
        view = finder.findRequiredView(source, R.id.button_share, "field 'mShareButton'");
        target.mShareButton = finder.castView(view, R.id.button_share, "field 'mShareButton'");
    }

    /**
     * Must null exactly the fields that bind assigned.
     */
    @Override public void unbind(T target) {
        target.mBackButton = null;
        target.mPlayerStatus = null;
        target.mLayoutVideo = null;
        target.mSurfaceView = null;
        target.mVideoPlayerProgress = null;
        target.mShareButton = null;
    }
}

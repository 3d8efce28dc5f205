/*
 * Looks up each view the audio details screen needs by resource id in the given source and stores
 * it on the target activity, cast to the type of its field. unbind later sets the same eleven
 * fields back to null. bind must run before any of those fields is read. Both methods list the
 * same fields, so after unbind the target holds none of the views.
 */
package com.valvinor.project.xkeam;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class NewAudioDetailsActivity$$ViewBinder<T extends com.valvinor.project.xkeam.NewAudioDetailsActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, T target, Object source) {
		// One local is reused for every lookup. The header is stored as a plain View, so it is the
		// only field assigned without a cast.
		View view;
		// The required lookup fails with a message naming the field when the id is missing from
		// the inflated layout, so a layout change surfaces here rather than as a later null.
		view = finder.findRequiredView(source, R.id.header, "field 'mHeaderLayoutView'");
		target.mHeaderLayoutView = view;
		view = finder.findRequiredView(source, R.id.button_play, "field 'mPlayButton'");
		// castView checks the found view against the field's widget type. A layout that changes
		// this id to another widget class fails here, with the field named.
		target.mPlayButton = (ImageButton) finder.castView(view, R.id.button_play, "field 'mPlayButton'");
		view = finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
		target.mBackButton = (ImageButton) finder.castView(view, R.id.button_back, "field 'mBackButton'");
		view = finder.findRequiredView(source, R.id.image_report, "field 'mReportButton'");
		target.mReportButton = (ImageView) finder.castView(view, R.id.image_report, "field 'mReportButton'");
		view = finder.findRequiredView(source, R.id.text_main_title, "field 'mTitleText'");
		target.mTitleText = (TextView) finder.castView(view, R.id.text_main_title, "field 'mTitleText'");
		view = finder.findRequiredView(source, R.id.button_record, "field 'mRecordImage'");
		target.mRecordImage = (ImageButton) finder.castView(view, R.id.button_record, "field 'mRecordImage'");
		view = finder.findRequiredView(source, R.id.image_cover, "field 'mCoverImage'");
		target.mCoverImage = (ImageView) finder.castView(view, R.id.image_cover, "field 'mCoverImage'");
		view = finder.findRequiredView(source, R.id.image_heart, "field 'mHeartImage'");
		target.mHeartImage = (ImageButton) finder.castView(view, R.id.image_heart, "field 'mHeartImage'");
		view = finder.findRequiredView(source, R.id.progress_download_audio, "field 'mDownloadAudioProgress'");
		target.mDownloadAudioProgress = (ProgressBar) finder.castView(view, R.id.progress_download_audio, "field 'mDownloadAudioProgress'");
		view = finder.findRequiredView(source, R.id.text_info, "field 'mInfoText'");
		target.mInfoText = (TextView) finder.castView(view, R.id.text_info, "field 'mInfoText'");
		view = finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatarImage'");
		target.mAvatarImage = (ImageView) finder.castView(view, R.id.image_avatar, "field 'mAvatarImage'");
	}

	@Override
	public void unbind(T target) {
		// Clearing every field drops the activity's references to the views. Any later use of
		// these fields before another bind will see null.
		target.mHeaderLayoutView = null;
		target.mPlayButton = null;
		target.mBackButton = null;
		target.mReportButton = null;
		target.mTitleText = null;
		target.mRecordImage = null;
		target.mCoverImage = null;
		target.mHeartImage = null;
		target.mDownloadAudioProgress = null;
		target.mInfoText = null;
		target.mAvatarImage = null;
	}
}

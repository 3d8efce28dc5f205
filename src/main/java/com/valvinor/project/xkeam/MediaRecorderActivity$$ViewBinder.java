/*
 * Copies references to the recorder screen's layout views into the activity's fields, and clears
 * them again. bind looks up each id through the finder, casts the view to the field's type and
 * assigns it. If an id is missing, it fails with the quoted field description in the error. unbind
 * nulls the same fields so the activity stops holding the views. bind can only succeed after the
 * layout is inflated, so the activity calls ButterKnife.bind directly after setContentView.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

/**
 * T is bounded by MediaRecorderActivity so the binder can write the activity's package-private
 * fields directly, without reflection.
 */
public class MediaRecorderActivity$$ViewBinder<T extends com.valvinor.project.xkeam.MediaRecorderActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The lookups are independent, so their order does not matter. Every field in this list must
   * exist in the inflated layout, or binding stops at the first missing id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only labels the field in the failure message. It does not affect which
    // view is found.
    view = finder.findRequiredView(source, R.id.button_navigation, "field 'mNavigationButton'");
    target.mNavigationButton = finder.castView(view, R.id.button_navigation, "field 'mNavigationButton'");
    view = finder.findRequiredView(source, R.id.record_camera_switcher, "field 'mCameraSwitch'");
    target.mCameraSwitch = finder.castView(view, R.id.record_camera_switcher, "field 'mCameraSwitch'");
    view = finder.findRequiredView(source, R.id.record_controller, "field 'mRecordController'");
    target.mRecordController = finder.castView(view, R.id.record_controller, "field 'mRecordController'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
    target.mBottomLayout = finder.castView(view, R.id.bottom_layout, "field 'mBottomLayout'");
    view = finder.findRequiredView(source, R.id.record_preview, "field 'mSurfaceView'");
    target.mSurfaceView = finder.castView(view, R.id.record_preview, "field 'mSurfaceView'");
    view = finder.findRequiredView(source, R.id.record_progress, "field 'mProgressView'");
    target.mProgressView = finder.castView(view, R.id.record_progress, "field 'mProgressView'");
    view = finder.findRequiredView(source, R.id.text_countdown, "field 'mCountDownText'");
    target.mCountDownText = finder.castView(view, R.id.text_countdown, "field 'mCountDownText'");
    view = finder.findRequiredView(source, R.id.list_sound, "field 'mSoundList'");
    target.mSoundList = finder.castView(view, R.id.list_sound, "field 'mSoundList'");
    view = finder.findRequiredView(source, R.id.image_cancel_record, "field 'mCancelRecordButton'");
    target.mCancelRecordButton = finder.castView(view, R.id.image_cancel_record, "field 'mCancelRecordButton'");
    view = finder.findRequiredView(source, R.id.text_audio_name, "field 'mAudioNameText'");
    target.mAudioNameText = finder.castView(view, R.id.text_audio_name, "field 'mAudioNameText'");
    view = finder.findRequiredView(source, R.id.text_inform_choose_audio, "field 'mInformChooseAudio'");
    target.mInformChooseAudio = finder.castView(view, R.id.text_inform_choose_audio, "field 'mInformChooseAudio'");
    view = finder.findRequiredView(source, R.id.scroll_lrc, "field 'mLrcScrollView'");
    target.mLrcScrollView = finder.castView(view, R.id.scroll_lrc, "field 'mLrcScrollView'");
    view = finder.findRequiredView(source, R.id.layout_lrc, "field 'mLrcLayout'");
    target.mLrcLayout = finder.castView(view, R.id.layout_lrc, "field 'mLrcLayout'");
    view = finder.findRequiredView(source, R.id.text_record_time_left, "field 'mRecordTimeLeft'");
    target.mRecordTimeLeft = finder.castView(view, R.id.text_record_time_left, "field 'mRecordTimeLeft'");
    // mRecordInfoLayout is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.layout_record_info, "field 'mRecordInfoLayout'");
    target.mRecordInfoLayout = view;
    view = finder.findRequiredView(source, R.id.layout_translucent, "field 'mTranslucentLayout'");
    target.mTranslucentLayout = finder.castView(view, R.id.layout_translucent, "field 'mTranslucentLayout'");
    view = finder.findRequiredView(source, R.id.layout_sound, "field 'mSoundLayout'");
    target.mSoundLayout = finder.castView(view, R.id.layout_sound, "field 'mSoundLayout'");
    view = finder.findRequiredView(source, R.id.progress_load_audio, "field 'mLoadAudioProgress'");
    target.mLoadAudioProgress = finder.castView(view, R.id.progress_load_audio, "field 'mLoadAudioProgress'");
    view = finder.findRequiredView(source, R.id.text_status, "field 'mRecordStatusText'");
    target.mRecordStatusText = finder.castView(view, R.id.text_status, "field 'mRecordStatusText'");
    view = finder.findRequiredView(source, R.id.list_search_sound, "field 'mSearchList'");
    target.mSearchList = finder.castView(view, R.id.list_search_sound, "field 'mSearchList'");
    view = finder.findRequiredView(source, R.id.image_clear, "field 'mClearButton'");
    target.mClearButton = finder.castView(view, R.id.image_clear, "field 'mClearButton'");
    view = finder.findRequiredView(source, R.id.text_search, "field 'mSearchInput'");
    target.mSearchInput = finder.castView(view, R.id.text_search, "field 'mSearchInput'");
    view = finder.findRequiredView(source, R.id.close_audio_recommend, "field 'mCloseAudioRecommend'");
    target.mCloseAudioRecommend = finder.castView(view, R.id.close_audio_recommend, "field 'mCloseAudioRecommend'");
    // mRecommendLayout is also a plain View, so no castView call is needed here either.
    view = finder.findRequiredView(source, R.id.layout_recommend_audio, "field 'mRecommendLayout'");
    target.mRecommendLayout = view;
    view = finder.findRequiredView(source, R.id.image_open_audio_recommend, "field 'mOpenAudioRecommend'");
    target.mOpenAudioRecommend = finder.castView(view, R.id.image_open_audio_recommend, "field 'mOpenAudioRecommend'");
  }

  /**
   * Nulls exactly the 25 fields that bind assigns, so no bound view reference remains after
   * unbinding. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mNavigationButton = null;
    target.mCameraSwitch = null;
    target.mRecordController = null;
    target.mBottomLayout = null;
    target.mSurfaceView = null;
    target.mProgressView = null;
    target.mCountDownText = null;
    target.mSoundList = null;
    target.mCancelRecordButton = null;
    target.mAudioNameText = null;
    target.mInformChooseAudio = null;
    target.mLrcScrollView = null;
    target.mLrcLayout = null;
    target.mRecordTimeLeft = null;
    target.mRecordInfoLayout = null;
    target.mTranslucentLayout = null;
    target.mSoundLayout = null;
    target.mLoadAudioProgress = null;
    target.mRecordStatusText = null;
    target.mSearchList = null;
    target.mClearButton = null;
    target.mSearchInput = null;
    target.mCloseAudioRecommend = null;
    target.mRecommendLayout = null;
    target.mOpenAudioRecommend = null;
  }
}

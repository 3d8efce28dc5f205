/*
 * Looks up each view that the recorder activity's annotated fields need, stores each one into its
 * field, and clears them all again on unbind. bind repeats the same two steps for every field:
 * findRequiredView fetches the view by id from source, and castView converts it to the field's
 * type. The quoted field name is used in the error message if either step fails. unbind nulls
 * exactly the fields that bind sets, in the same order, so the target holds no view references
 * afterward.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

/**
 * T is bounded by the activity class, so an instance of a subclass can be bound through this
 * binder. Every field is written directly as target.x, so each one must be visible from this
 * package.
 */
public class NewMediaRecorderActivity$$ViewBinder<T extends com.valvinor.project.xkeam.NewMediaRecorderActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each pair of lines overwrites it, so it only ever
    // holds the view for the field assigned next.
    View view;
    // Binding runs top to bottom with no recovery. If an id is missing from the layout or a view
    // has the wrong type, the exception stops bind at that line: the fields before it are already
    // assigned, while that field and all later ones stay unset. The description string names the
    // field rather than the id, so an error points to the field to check.
    view = finder.findRequiredView(source, R.id.ll_recorder_test, "field 'mLLTest'");
    target.mLLTest = finder.castView(view, R.id.ll_recorder_test, "field 'mLLTest'");
    // Each lookup passes the same id to both calls, once to find and once to cast, so changing a
    // field's id means editing both calls; the unbind line does not change.
    view = finder.findRequiredView(source, R.id.btn_size_720, "field 'mBtnTest720'");
    target.mBtnTest720 = finder.castView(view, R.id.btn_size_720, "field 'mBtnTest720'");
    view = finder.findRequiredView(source, R.id.btn_size_480, "field 'mBtnTest480'");
    target.mBtnTest480 = finder.castView(view, R.id.btn_size_480, "field 'mBtnTest480'");
    view = finder.findRequiredView(source, R.id.ll_recorder_test_bitrate, "field 'mLLTestBitrate'");
    target.mLLTestBitrate = finder.castView(view, R.id.ll_recorder_test_bitrate, "field 'mLLTestBitrate'");
    view = finder.findRequiredView(source, R.id.btn_bitrate_1, "field 'mBtnTestBitrate1'");
    target.mBtnTestBitrate1 = finder.castView(view, R.id.btn_bitrate_1, "field 'mBtnTestBitrate1'");
    view = finder.findRequiredView(source, R.id.btn_bitrate_2, "field 'mBtnTestBitrate2'");
    target.mBtnTestBitrate2 = finder.castView(view, R.id.btn_bitrate_2, "field 'mBtnTestBitrate2'");
    view = finder.findRequiredView(source, R.id.ll_recorder_test_encode, "field 'mLlTestEncode'");
    target.mLlTestEncode = finder.castView(view, R.id.ll_recorder_test_encode, "field 'mLlTestEncode'");
    view = finder.findRequiredView(source, R.id.btn_encode1, "field 'mBtnTestEncode1'");
    target.mBtnTestEncode1 = finder.castView(view, R.id.btn_encode1, "field 'mBtnTestEncode1'");
    view = finder.findRequiredView(source, R.id.btn_encode_2, "field 'mBtnTestEncode2'");
    target.mBtnTestEncode2 = finder.castView(view, R.id.btn_encode_2, "field 'mBtnTestEncode2'");
    view = finder.findRequiredView(source, R.id.button_navigation, "field 'mNavigationButton'");
    target.mNavigationButton = finder.castView(view, R.id.button_navigation, "field 'mNavigationButton'");
    view = finder.findRequiredView(source, R.id.square_layout, "field 'mSquareLayout'");
    target.mSquareLayout = finder.castView(view, R.id.square_layout, "field 'mSquareLayout'");
    view = finder.findRequiredView(source, R.id.record_controller, "field 'mRecordController'");
    target.mRecordController = finder.castView(view, R.id.record_controller, "field 'mRecordController'");
    view = finder.findRequiredView(source, R.id.bottom_layout, "field 'mBottomLayout'");
    target.mBottomLayout = finder.castView(view, R.id.bottom_layout, "field 'mBottomLayout'");
    // Ids and field names need not match: record_preview is stored in mSurfaceView, so search by
    // id when tracing a layout element to its field.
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
    // Camel-case ids such as listFilter sit beside snake-case ones; each must be spelled exactly
    // as the layout declares it, since R.id names are case-sensitive.
    view = finder.findRequiredView(source, R.id.listFilter, "field 'mListViewFilter'");
    target.mListViewFilter = finder.castView(view, R.id.listFilter, "field 'mListViewFilter'");
    view = finder.findRequiredView(source, R.id.listEffect, "field 'mListViewEffect'");
    target.mListViewEffect = finder.castView(view, R.id.listEffect, "field 'mListViewEffect'");
    view = finder.findRequiredView(source, R.id.list_sound_top, "field 'mListSoundTop'");
    target.mListSoundTop = finder.castView(view, R.id.list_sound_top, "field 'mListSoundTop'");
    view = finder.findRequiredView(source, R.id.scroll_lrc, "field 'mLrcScrollView'");
    target.mLrcScrollView = finder.castView(view, R.id.scroll_lrc, "field 'mLrcScrollView'");
    view = finder.findRequiredView(source, R.id.layout_lrc, "field 'mLrcLayout'");
    target.mLrcLayout = finder.castView(view, R.id.layout_lrc, "field 'mLrcLayout'");
    view = finder.findRequiredView(source, R.id.text_record_time_left, "field 'mRecordTimeLeft'");
    target.mRecordTimeLeft = finder.castView(view, R.id.text_record_time_left, "field 'mRecordTimeLeft'");
    // text_num_notify is stored in mNumberPart, and the error text for a missing view names
    // mNumberPart, not the id.
    view = finder.findRequiredView(source, R.id.text_num_notify, "field 'mNumberPart'");
    target.mNumberPart = finder.castView(view, R.id.text_num_notify, "field 'mNumberPart'");
    view = finder.findRequiredView(source, R.id.layout_record_info, "field 'mRecordInfoLayout'");
    // This field receives the found view with no castView step, so its declared type accepts any
    // View. Giving the field a narrower type would require adding a cast here.
    target.mRecordInfoLayout = view;
    view = finder.findRequiredView(source, R.id.layout_translucent, "field 'mTranslucentLayout'");
    target.mTranslucentLayout = finder.castView(view, R.id.layout_translucent, "field 'mTranslucentLayout'");
    view = finder.findRequiredView(source, R.id.layout_sound, "field 'mSoundLayout'");
    target.mSoundLayout = finder.castView(view, R.id.layout_sound, "field 'mSoundLayout'");
    view = finder.findRequiredView(source, R.id.progress_load_audio, "field 'mLoadAudioProgress'");
    target.mLoadAudioProgress = finder.castView(view, R.id.progress_load_audio, "field 'mLoadAudioProgress'");
    view = finder.findRequiredView(source, R.id.text_status, "field 'mRecordStatusText'");
    target.mRecordStatusText = finder.castView(view, R.id.text_status, "field 'mRecordStatusText'");
    // The id uses a capital F (layout_Filter) while the field is layoutFilter, so the layout must
    // declare exactly this spelling.
    view = finder.findRequiredView(source, R.id.layout_Filter, "field 'layoutFilter'");
    target.layoutFilter = finder.castView(view, R.id.layout_Filter, "field 'layoutFilter'");
    view = finder.findRequiredView(source, R.id.layoutFilterColor, "field 'layoutFilterColor'");
    target.layoutFilterColor = finder.castView(view, R.id.layoutFilterColor, "field 'layoutFilterColor'");
    view = finder.findRequiredView(source, R.id.layoutEffectImage, "field 'layoutEffectImage'");
    target.layoutEffectImage = finder.castView(view, R.id.layoutEffectImage, "field 'layoutEffectImage'");
    view = finder.findRequiredView(source, R.id.layoutSwitchCamera, "field 'layoutSwitchCamera'");
    target.layoutSwitchCamera = finder.castView(view, R.id.layoutSwitchCamera, "field 'layoutSwitchCamera'");
    view = finder.findRequiredView(source, R.id.layout3Second, "field 'layout3Second'");
    target.layout3Second = finder.castView(view, R.id.layout3Second, "field 'layout3Second'");
    view = finder.findRequiredView(source, R.id.lineIconFilter, "field 'lineIconFilter'");
    target.lineIconFilter = finder.castView(view, R.id.lineIconFilter, "field 'lineIconFilter'");
    view = finder.findRequiredView(source, R.id.lineIconEffect, "field 'lineIconEffect'");
    target.lineIconEffect = finder.castView(view, R.id.lineIconEffect, "field 'lineIconEffect'");
    view = finder.findRequiredView(source, R.id.lineIconSwitchCamera, "field 'lineIconSwitchCamera'");
    target.lineIconSwitchCamera = finder.castView(view, R.id.lineIconSwitchCamera, "field 'lineIconSwitchCamera'");
    // The id lineIcon3Second is bound to line3Second, not to a field named after the id.
    view = finder.findRequiredView(source, R.id.lineIcon3Second, "field 'line3Second'");
    target.line3Second = finder.castView(view, R.id.lineIcon3Second, "field 'line3Second'");
    view = finder.findRequiredView(source, R.id.layout_detail_filter, "field 'layoutDetailFilter'");
    target.layoutDetailFilter = finder.castView(view, R.id.layout_detail_filter, "field 'layoutDetailFilter'");
    view = finder.findRequiredView(source, R.id.layout_progress_download_audio, "field 'layoutProgressDownloadAudio'");
    target.layoutProgressDownloadAudio = finder.castView(view, R.id.layout_progress_download_audio, "field 'layoutProgressDownloadAudio'");
    view = finder.findRequiredView(source, R.id.play_status, "field 'mIvStatusAudio'");
    target.mIvStatusAudio = finder.castView(view, R.id.play_status, "field 'mIvStatusAudio'");
    view = finder.findRequiredView(source, R.id.rl_lyric_click, "field 'mRlLyricClick'");
    target.mRlLyricClick = finder.castView(view, R.id.rl_lyric_click, "field 'mRlLyricClick'");
    // rl_click_start_pause is bound to mRlLyricClickBottom, so the field name does not show which
    // layout element it holds.
    view = finder.findRequiredView(source, R.id.rl_click_start_pause, "field 'mRlLyricClickBottom'");
    target.mRlLyricClickBottom = finder.castView(view, R.id.rl_click_start_pause, "field 'mRlLyricClickBottom'");
    view = finder.findRequiredView(source, R.id.iv_hide_lyric, "field 'mIvHideLyric'");
    target.mIvHideLyric = finder.castView(view, R.id.iv_hide_lyric, "field 'mIvHideLyric'");
    view = finder.findRequiredView(source, R.id.iv_beauty_btn, "field 'mIvBeautyBtn'");
    target.mIvBeautyBtn = finder.castView(view, R.id.iv_beauty_btn, "field 'mIvBeautyBtn'");
    view = finder.findRequiredView(source, R.id.list_search_sound, "field 'mSearchList'");
    target.mSearchList = finder.castView(view, R.id.list_search_sound, "field 'mSearchList'");
    view = finder.findRequiredView(source, R.id.image_clear, "field 'mClearButton'");
    target.mClearButton = finder.castView(view, R.id.image_clear, "field 'mClearButton'");
    view = finder.findRequiredView(source, R.id.text_search, "field 'mSearchInput'");
    target.mSearchInput = finder.castView(view, R.id.text_search, "field 'mSearchInput'");
    view = finder.findRequiredView(source, R.id.close_audio_recommend, "field 'mCloseAudioRecommend'");
    target.mCloseAudioRecommend = finder.castView(view, R.id.close_audio_recommend, "field 'mCloseAudioRecommend'");
    view = finder.findRequiredView(source, R.id.layout_recommend_audio, "field 'mRecommendLayout'");
    // Like mRecordInfoLayout, mRecommendLayout takes the raw View with no cast.
    target.mRecommendLayout = view;
    view = finder.findRequiredView(source, R.id.image_open_audio_recommend, "field 'mOpenAudioRecommend'");
    target.mOpenAudioRecommend = finder.castView(view, R.id.image_open_audio_recommend, "field 'mOpenAudioRecommend'");
    view = finder.findRequiredView(source, R.id.previewButton, "field 'mPreviewButton'");
    target.mPreviewButton = finder.castView(view, R.id.previewButton, "field 'mPreviewButton'");
    view = finder.findRequiredView(source, R.id.deleteButton, "field 'mDeleteButton'");
    // This is the last binding. Adding a field needs a lookup pair here and a matching null
    // assignment in unbind, or the target keeps that view after unbinding.
    target.mDeleteButton = finder.castView(view, R.id.deleteButton, "field 'mDeleteButton'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field set in bind without touching the views themselves. After this, any code in
    // the target that dereferences these fields throws a NullPointerException.
    target.mLLTest = null;
    target.mBtnTest720 = null;
    target.mBtnTest480 = null;
    target.mLLTestBitrate = null;
    target.mBtnTestBitrate1 = null;
    target.mBtnTestBitrate2 = null;
    target.mLlTestEncode = null;
    target.mBtnTestEncode1 = null;
    target.mBtnTestEncode2 = null;
    target.mNavigationButton = null;
    target.mSquareLayout = null;
    target.mRecordController = null;
    target.mBottomLayout = null;
    target.mSurfaceView = null;
    target.mProgressView = null;
    target.mCountDownText = null;
    target.mSoundList = null;
    target.mCancelRecordButton = null;
    target.mAudioNameText = null;
    target.mListViewFilter = null;
    target.mListViewEffect = null;
    target.mListSoundTop = null;
    target.mLrcScrollView = null;
    target.mLrcLayout = null;
    target.mRecordTimeLeft = null;
    target.mNumberPart = null;
    // mRecordInfoLayout is cleared like the others; its plain View type makes no difference when
    // nulling.
    target.mRecordInfoLayout = null;
    target.mTranslucentLayout = null;
    target.mSoundLayout = null;
    target.mLoadAudioProgress = null;
    target.mRecordStatusText = null;
    target.layoutFilter = null;
    target.layoutFilterColor = null;
    target.layoutEffectImage = null;
    target.layoutSwitchCamera = null;
    target.layout3Second = null;
    target.lineIconFilter = null;
    target.lineIconEffect = null;
    target.lineIconSwitchCamera = null;
    target.line3Second = null;
    target.layoutDetailFilter = null;
    target.layoutProgressDownloadAudio = null;
    target.mIvStatusAudio = null;
    target.mRlLyricClick = null;
    target.mRlLyricClickBottom = null;
    target.mIvHideLyric = null;
    target.mIvBeautyBtn = null;
    target.mSearchList = null;
    target.mClearButton = null;
    target.mSearchInput = null;
    target.mCloseAudioRecommend = null;
    target.mRecommendLayout = null;
    target.mOpenAudioRecommend = null;
    target.mPreviewButton = null;
    // The order here mirrors bind, which makes it easy to check that a newly bound field is also
    // cleared.
    target.mDeleteButton = null;
  }
}

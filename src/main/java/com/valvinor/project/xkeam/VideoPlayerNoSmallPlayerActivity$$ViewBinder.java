/*
 * Fills the video player activity's view fields from its inflated layout, and empties them again.
 * bind looks up each view by id with the finder's required-view lookup, then casts it to the
 * field's declared type, and assigns it straight to the target's package-private field. unbind
 * sets the same twenty-five fields back to null. The id and field pairs must match the @Bind
 * annotations in the activity, because ButterKnife.bind in onCreate routes through this class.
 */
package com.valvinor.project.xkeam;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.widget.view.SurfaceVideoView;

/**
 * ButterKnife finds this binder from the activity's class name plus the $$ViewBinder suffix, so
 * the name has to follow the activity's name. The type bound T lets bind and unbind write the
 * activity's fields with no reflection, which only works while those fields are not private.
 */
public class VideoPlayerNoSmallPlayerActivity$$ViewBinder<T extends VideoPlayerNoSmallPlayerActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * For an activity binding, source is the activity itself, so each lookup searches the content
     * view that setContentView installed. ButterKnife's required lookups fail with an error that
     * quotes the given field description when an id is missing or the view has the wrong type. A
     * layout change shows up at bind time rather than as a later null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // mRootLayout, mPlayerStatus and mLoading are declared as plain View, so they are assigned
        // without a castView step. Every other field goes through castView to reach its concrete
        // widget type.
        view = (View) finder.findRequiredView(source, R.id.layout_root, "field 'mRootLayout'");
        target.mRootLayout = view;
        view = (View) finder.findRequiredView(source, R.id.layout_audio_info, "field 'mAudioInfoLayout'");
        target.mAudioInfoLayout = (RelativeLayout) finder.castView(view, R.id.layout_audio_info, "field 'mAudioInfoLayout'");
        view = (View) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
        target.mScrollView = (ScrollView) finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
        view = (View) finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatarImage'");
        target.mAvatarImage = (ImageView) finder.castView(view, R.id.image_avatar, "field 'mAvatarImage'");
        view = (View) finder.findRequiredView(source, R.id.text_time, "field 'mTimeText'");
        target.mTimeText = (TextView) finder.castView(view, R.id.text_time, "field 'mTimeText'");
        view = (View) finder.findRequiredView(source, R.id.text_audio_name, "field 'mAudioNameText'");
        target.mAudioNameText = (TextView) finder.castView(view, R.id.text_audio_name, "field 'mAudioNameText'");
        view = (View) finder.findRequiredView(source, R.id.text_video_count, "field 'mVideoCountText'");
        target.mVideoCountText = (TextView) finder.castView(view, R.id.text_video_count, "field 'mVideoCountText'");
        view = (View) finder.findRequiredView(source, R.id.text_like_count, "field 'mLikeCountText'");
        target.mLikeCountText = (TextView) finder.castView(view, R.id.text_like_count, "field 'mLikeCountText'");
        view = (View) finder.findRequiredView(source, R.id.text_comment_count, "field 'mCommentCountText'");
        target.mCommentCountText = (TextView) finder.castView(view, R.id.text_comment_count, "field 'mCommentCountText'");
        // The layout's videoview element must be a SurfaceVideoView, or a subclass of it. The
        // activity calls its player-specific methods, such as reOpen, isRelease and
        // dispatchKeyEvent, on the result.
        view = (View) finder.findRequiredView(source, R.id.videoview, "field 'mVideoView'");
        target.mVideoView = (SurfaceVideoView) finder.castView(view, R.id.videoview, "field 'mVideoView'");
        view = (View) finder.findRequiredView(source, R.id.image_preview, "field 'mPreviewImage'");
        target.mPreviewImage = (ImageView) finder.castView(view, R.id.image_preview, "field 'mPreviewImage'");
        view = (View) finder.findRequiredView(source, R.id.play_status, "field 'mPlayerStatus'");
        target.mPlayerStatus = view;
        view = (View) finder.findRequiredView(source, R.id.loading, "field 'mLoading'");
        target.mLoading = view;
        view = (View) finder.findRequiredView(source, R.id.list_comments, "field 'mCommentList'");
        target.mCommentList = (ListView) finder.castView(view, R.id.list_comments, "field 'mCommentList'");
        view = (View) finder.findRequiredView(source, R.id.text_input_comment, "field 'mCommentInput'");
        target.mCommentInput = (EditText) finder.castView(view, R.id.text_input_comment, "field 'mCommentInput'");
        view = (View) finder.findRequiredView(source, R.id.button_send_comment, "field 'mSendCommentButton'");
        // The send button is bound as an ImageView, not an ImageButton. The activity only needs
        // setImageResource and a click listener on it.
        target.mSendCommentButton = (ImageView) finder.castView(view, R.id.button_send_comment, "field 'mSendCommentButton'");
        view = (View) finder.findRequiredView(source, R.id.image_heart, "field 'mHeartButton'");
        target.mHeartButton = (ImageButton) finder.castView(view, R.id.image_heart, "field 'mHeartButton'");
        view = (View) finder.findRequiredView(source, R.id.image_share, "field 'mShareButton'");
        target.mShareButton = (ImageButton) finder.castView(view, R.id.image_share, "field 'mShareButton'");
        view = (View) finder.findRequiredView(source, R.id.image_more, "field 'mMoreButton'");
        target.mMoreButton = (ImageButton) finder.castView(view, R.id.image_more, "field 'mMoreButton'");
        view = (View) finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
        target.mBackButton = (ImageButton) finder.castView(view, R.id.button_back, "field 'mBackButton'");
        view = (View) finder.findRequiredView(source, R.id.button_follow, "field 'mFollowButton'");
        target.mFollowButton = (Button) finder.castView(view, R.id.button_follow, "field 'mFollowButton'");
        view = (View) finder.findRequiredView(source, R.id.progress_video_player, "field 'mVideoPlayerProgress'");
        target.mVideoPlayerProgress = (ProgressBar) finder.castView(view, R.id.progress_video_player, "field 'mVideoPlayerProgress'");
        view = (View) finder.findRequiredView(source, R.id.text_no_comments, "field 'mNoCommentsText'");
        target.mNoCommentsText = (TextView) finder.castView(view, R.id.text_no_comments, "field 'mNoCommentsText'");
        view = (View) finder.findRequiredView(source, R.id.text_name, "field 'mNameText'");
        target.mNameText = (TextView) finder.castView(view, R.id.text_name, "field 'mNameText'");
        view = (View) finder.findRequiredView(source, R.id.progress_loading_comments, "field 'mLoadingCommentLoading'");
        target.mLoadingCommentLoading = (ProgressBar) finder.castView(view, R.id.progress_loading_comments, "field 'mLoadingCommentLoading'");
    }

    /**
     * unbind drops every view reference that bind set, so the views can be released with the
     * activity. After this call, any use of these fields by the activity would hit null.
     */
    @Override
    public void unbind(T target) {
        // This list mirrors the fields that bind assigns. A field added to bind should also be
        // cleared here, so that no stale view outlives an unbind.
        target.mRootLayout = null;
        target.mAudioInfoLayout = null;
        target.mScrollView = null;
        target.mAvatarImage = null;
        target.mTimeText = null;
        target.mAudioNameText = null;
        target.mVideoCountText = null;
        target.mLikeCountText = null;
        target.mCommentCountText = null;
        target.mVideoView = null;
        target.mPreviewImage = null;
        target.mPlayerStatus = null;
        target.mLoading = null;
        target.mCommentList = null;
        target.mCommentInput = null;
        target.mSendCommentButton = null;
        target.mHeartButton = null;
        target.mShareButton = null;
        target.mMoreButton = null;
        target.mBackButton = null;
        target.mFollowButton = null;
        target.mVideoPlayerProgress = null;
        target.mNoCommentsText = null;
        target.mNameText = null;
        target.mLoadingCommentLoading = null;
    }
}

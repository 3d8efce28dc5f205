/*
 * Copies view references from the inflated profile layout into the fields of NewProfileActivity,
 * and clears them again. bind looks up each view by its resource id through the ButterKnife
 * Finder, casts it to the widget type of the field and assigns it. unbind sets the same fields
 * back to null. bind has to run after the content view is set, because every lookup here is
 * required, so a missing id stops binding. The quoted field names passed along only label the
 * error that the Finder produces.
 */
package com.valvinor.project.xkeam;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Generic over T so the same binder serves NewProfileActivity and any subclass of it. It writes
 * the target's fields directly, so those fields must stay non-private and visible from this
 * package.
 */
public class NewProfileActivity$$ViewBinder<T extends NewProfileActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * When reached through ButterKnife.bind(this) in onCreate, source and target are the same
     * activity: views are searched in it and stored on it.
     */
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The header is stored as a plain View, so no cast follows its lookup. The activity later
        // changes its layout height and its translationY.
        view = finder.findRequiredView(source, R.id.header, "field 'mHeaderLayoutView'");
        target.mHeaderLayoutView = view;
        // Each remaining pair first finds the view and then checks it with castView against the
        // declared widget type. A layout that puts a different class under this id fails during
        // binding, not at first use.
        view = finder.findRequiredView(source, R.id.button_follow, "field 'mFollowButton'");
        target.mFollowButton = finder.<Button>castView(view, R.id.button_follow, "field 'mFollowButton'");
        view = finder.findRequiredView(source, R.id.image_more, "field 'mMoreButton'");
        target.mMoreButton = finder.<ImageView>castView(view, R.id.image_more, "field 'mMoreButton'");
        view = finder.findRequiredView(source, R.id.button_navigation, "field 'mNavigationButton'");
        target.mNavigationButton = finder.<ImageButton>castView(view, R.id.button_navigation, "field 'mNavigationButton'");
        view = finder.findRequiredView(source, R.id.text_main_title, "field 'mTitleText'");
        target.mTitleText = finder.<TextView>castView(view, R.id.text_main_title, "field 'mTitleText'");
        view = finder.findRequiredView(source, R.id.image_cover, "field 'mCoverImage'");
        target.mCoverImage = finder.<ImageView>castView(view, R.id.image_cover, "field 'mCoverImage'");
        view = finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatarImage'");
        target.mAvatarImage = finder.<ImageView>castView(view, R.id.image_avatar, "field 'mAvatarImage'");
        view = finder.findRequiredView(source, R.id.iv_follow_video, "field 'mIvFollowVideo'");
        target.mIvFollowVideo = finder.<ImageView>castView(view, R.id.iv_follow_video, "field 'mIvFollowVideo'");
        view = finder.findRequiredView(source, R.id.tv_profile_username, "field 'mTvUsername'");
        target.mTvUsername = finder.<TextView>castView(view, R.id.tv_profile_username, "field 'mTvUsername'");
        view = finder.findRequiredView(source, R.id.tv_count_fan, "field 'mTvCountFan'");
        target.mTvCountFan = finder.<TextView>castView(view, R.id.tv_count_fan, "field 'mTvCountFan'");
        // The fan and ido count containers are bound as LinearLayouts. The activity later gives
        // them click listeners that open the two lists in FanActivity.
        view = finder.findRequiredView(source, R.id.tv_count_fan_layout, "field 'mtvCountFanLayout'");
        target.mtvCountFanLayout = finder.<LinearLayout>castView(view, R.id.tv_count_fan_layout, "field 'mtvCountFanLayout'");
        view = finder.findRequiredView(source, R.id.tv_count_ido, "field 'mTvCountIdo'");
        target.mTvCountIdo = finder.<TextView>castView(view, R.id.tv_count_ido, "field 'mTvCountIdo'");
        view = finder.findRequiredView(source, R.id.tv_count_ido_layout, "field 'mtvCountIdoLayout'");
        target.mtvCountIdoLayout = finder.<LinearLayout>castView(view, R.id.tv_count_ido_layout, "field 'mtvCountIdoLayout'");
        view = finder.findRequiredView(source, R.id.tv_count_videos, "field 'mTvCountVideos'");
        target.mTvCountVideos = finder.<TextView>castView(view, R.id.tv_count_videos, "field 'mTvCountVideos'");
        view = finder.findRequiredView(source, R.id.tv_count_likes, "field 'mTvCountLikes'");
        target.mTvCountLikes = finder.<TextView>castView(view, R.id.tv_count_likes, "field 'mTvCountLikes'");
        // The videos and likes counts share one RelativeLayout row. The pager tab rows, indicators
        // and titles that follow are toggled together by the activity's selected state.
        view = finder.findRequiredView(source, R.id.ll_layout_count_video_like, "field 'mLlCountVideoLike'");
        target.mLlCountVideoLike = finder.<RelativeLayout>castView(view, R.id.ll_layout_count_video_like, "field 'mLlCountVideoLike'");
        view = finder.findRequiredView(source, R.id.rl_profile_pager_my_video, "field 'mRlPagerMyVideo'");
        target.mRlPagerMyVideo = finder.<RelativeLayout>castView(view, R.id.rl_profile_pager_my_video, "field 'mRlPagerMyVideo'");
        view = finder.findRequiredView(source, R.id.rl_profile_pager_video_share, "field 'mRlPagerVideoShare'");
        target.mRlPagerVideoShare = finder.<RelativeLayout>castView(view, R.id.rl_profile_pager_video_share, "field 'mRlPagerVideoShare'");
        view = finder.findRequiredView(source, R.id.iv_profile_new_pager_my_video, "field 'mIvPagerIndicatorMyVideo'");
        target.mIvPagerIndicatorMyVideo = finder.<ImageView>castView(view, R.id.iv_profile_new_pager_my_video, "field 'mIvPagerIndicatorMyVideo'");
        view = finder.findRequiredView(source, R.id.iv_profile_new_pager_video_share, "field 'mIvPagerIndicatorVideoShare'");
        target.mIvPagerIndicatorVideoShare = finder.<ImageView>castView(view, R.id.iv_profile_new_pager_video_share, "field 'mIvPagerIndicatorVideoShare'");
        view = finder.findRequiredView(source, R.id.tv_profile_new_pager_my_video, "field 'mTvPagerTitleMyVideo'");
        target.mTvPagerTitleMyVideo = finder.<TextView>castView(view, R.id.tv_profile_new_pager_my_video, "field 'mTvPagerTitleMyVideo'");
        view = finder.findRequiredView(source, R.id.tv_profile_new_pager_video_share, "field 'mTvPagerTitleVideoShare'");
        target.mTvPagerTitleVideoShare = finder.<TextView>castView(view, R.id.tv_profile_new_pager_video_share, "field 'mTvPagerTitleVideoShare'");
    }

    /**
     * Nulls every field that bind assigned, so the target no longer holds references into the view
     * tree. Any read of these fields after this call sees null.
     */
    @Override public void unbind(T target) {
        target.mHeaderLayoutView = null;
        target.mFollowButton = null;
        target.mMoreButton = null;
        target.mNavigationButton = null;
        target.mTitleText = null;
        target.mCoverImage = null;
        target.mAvatarImage = null;
        target.mIvFollowVideo = null;
        target.mTvUsername = null;
        target.mTvCountFan = null;
        target.mtvCountFanLayout = null;
        target.mTvCountIdo = null;
        target.mtvCountIdoLayout = null;
        target.mTvCountVideos = null;
        target.mTvCountLikes = null;
        target.mLlCountVideoLike = null;
        target.mRlPagerMyVideo = null;
        target.mRlPagerVideoShare = null;
        target.mIvPagerIndicatorMyVideo = null;
        target.mIvPagerIndicatorVideoShare = null;
        target.mTvPagerTitleMyVideo = null;
        target.mTvPagerTitleVideoShare = null;
    }
}

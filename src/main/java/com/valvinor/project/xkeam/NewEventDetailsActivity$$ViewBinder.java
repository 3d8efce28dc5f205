/*
 * Binds the twenty @Bind fields of NewEventDetailsActivity to views looked up by id, and clears
 * them again. ButterKnife.bind(this) in the activity's onCreate reaches bind, which finds each id
 * through the Finder, casts the view to the field's type and stores it on the target. unbind sets
 * the same fields back to null so the activity stops holding its views. The header math, click
 * listeners and player setup in the activity all read these fields, so bind has to run before any
 * of them.
 */
package com.valvinor.project.xkeam;

import android.support.v4.view.ViewPager;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import me.relex.seamlessviewpagerheader.widget.TouchCallbackLayout;

/**
 * T is bounded to the activity so bind and unbind can write its package-private fields directly,
 * without reflection.
 */
public class NewEventDetailsActivity$$ViewBinder<T extends com.valvinor.project.xkeam.NewEventDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup here is required: if an id is missing from the inflated layout, findRequiredView
   * fails and names the field through the description string, so a layout change that drops a view
   * surfaces at bind time instead of as a later NullPointerException.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored on the target right after
    // it is found and cast.
    View view;
    view = finder.findRequiredView(source, R.id.scrollable_layout, "field 'mScrollableLayout'");
    // castView checks the found view against the field's declared type and reports the same field
    // description when they differ.
    target.mScrollableLayout = (TouchCallbackLayout) finder.castView(view, R.id.scrollable_layout, "field 'mScrollableLayout'");
    // The header is kept as a plain View, so unlike the other fields it needs no cast and takes
    // any view type at this id.
    view = finder.findRequiredView(source, R.id.header, "field 'mHeaderLayoutView'");
    target.mHeaderLayoutView = view;
    view = finder.findRequiredView(source, R.id.tv_event_new_description, "field 'mTvDescription'");
    target.mTvDescription = (TextView) finder.castView(view, R.id.tv_event_new_description, "field 'mTvDescription'");
    view = finder.findRequiredView(source, R.id.tv_event_new_title, "field 'mTvTitle'");
    target.mTvTitle = (TextView) finder.castView(view, R.id.tv_event_new_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_event_new_thumb, "field 'mIvImageThumb'");
    target.mIvImageThumb = (ImageView) finder.castView(view, R.id.iv_event_new_thumb, "field 'mIvImageThumb'");
    view = finder.findRequiredView(source, R.id.sv_event_new_video, "field 'youtubePlayerView'");
    target.youtubePlayerView = (SurfaceView) finder.castView(view, R.id.sv_event_new_video, "field 'youtubePlayerView'");
    view = finder.findRequiredView(source, R.id.btn_event_new_join, "field 'mBtnJoin'");
    target.mBtnJoin = (Button) finder.castView(view, R.id.btn_event_new_join, "field 'mBtnJoin'");
    view = finder.findRequiredView(source, R.id.ib_event_new_share, "field 'mIbShare'");
    target.mIbShare = (ImageButton) finder.castView(view, R.id.ib_event_new_share, "field 'mIbShare'");
    view = finder.findRequiredView(source, R.id.ib_event_new_back, "field 'mIbBack'");
    target.mIbBack = (ImageButton) finder.castView(view, R.id.ib_event_new_back, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.play_status, "field 'mPlayerStatus'");
    target.mPlayerStatus = (ImageView) finder.castView(view, R.id.play_status, "field 'mPlayerStatus'");
    view = finder.findRequiredView(source, R.id.rl_event_pager_hot, "field 'mRlPagerHot'");
    target.mRlPagerHot = (RelativeLayout) finder.castView(view, R.id.rl_event_pager_hot, "field 'mRlPagerHot'");
    view = finder.findRequiredView(source, R.id.rl_event_pager_new, "field 'mRlPagerNew'");
    target.mRlPagerNew = (RelativeLayout) finder.castView(view, R.id.rl_event_pager_new, "field 'mRlPagerNew'");
    view = finder.findRequiredView(source, R.id.rl_event_pager_detail, "field 'mRlPagerDetail'");
    target.mRlPagerDetail = (RelativeLayout) finder.castView(view, R.id.rl_event_pager_detail, "field 'mRlPagerDetail'");
    view = finder.findRequiredView(source, R.id.tv_event_new_pager_hot, "field 'mTvPagerHot'");
    target.mTvPagerHot = (TextView) finder.castView(view, R.id.tv_event_new_pager_hot, "field 'mTvPagerHot'");
    view = finder.findRequiredView(source, R.id.tv_event_new_pager_new, "field 'mTvPagerNew'");
    target.mTvPagerNew = (TextView) finder.castView(view, R.id.tv_event_new_pager_new, "field 'mTvPagerNew'");
    view = finder.findRequiredView(source, R.id.tv_event_new_pager_detail, "field 'mTvPagerDetail'");
    target.mTvPagerDetail = (TextView) finder.castView(view, R.id.tv_event_new_pager_detail, "field 'mTvPagerDetail'");
    view = finder.findRequiredView(source, R.id.iv_event_new_pager_hot, "field 'mIvPagerHot'");
    target.mIvPagerHot = (ImageView) finder.castView(view, R.id.iv_event_new_pager_hot, "field 'mIvPagerHot'");
    view = finder.findRequiredView(source, R.id.iv_event_new_pager_new, "field 'mIvPagerNew'");
    target.mIvPagerNew = (ImageView) finder.castView(view, R.id.iv_event_new_pager_new, "field 'mIvPagerNew'");
    view = finder.findRequiredView(source, R.id.iv_event_new_pager_detail, "field 'mIvPagerDetail'");
    target.mIvPagerDetail = (ImageView) finder.castView(view, R.id.iv_event_new_pager_detail, "field 'mIvPagerDetail'");
    // The pager is bound last. Its translation is set only after layout, so bind order carries no
    // timing rule for it.
    view = finder.findRequiredView(source, R.id.vp_event_new, "field 'mVpEvent'");
    target.mVpEvent = (ViewPager) finder.castView(view, R.id.vp_event_new, "field 'mVpEvent'");
  }

  /**
   * Clears exactly the twenty fields that bind set; any later access through them in the activity
   * would throw a NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mScrollableLayout = null;
    target.mHeaderLayoutView = null;
    target.mTvDescription = null;
    target.mTvTitle = null;
    target.mIvImageThumb = null;
    target.youtubePlayerView = null;
    target.mBtnJoin = null;
    target.mIbShare = null;
    target.mIbBack = null;
    target.mPlayerStatus = null;
    target.mRlPagerHot = null;
    target.mRlPagerNew = null;
    target.mRlPagerDetail = null;
    target.mTvPagerHot = null;
    target.mTvPagerNew = null;
    target.mTvPagerDetail = null;
    target.mIvPagerHot = null;
    target.mIvPagerNew = null;
    target.mIvPagerDetail = null;
    target.mVpEvent = null;
  }
}

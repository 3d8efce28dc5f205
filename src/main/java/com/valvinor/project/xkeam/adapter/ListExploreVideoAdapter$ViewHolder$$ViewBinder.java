/*
 * Binds the nine view fields of ListExploreVideoAdapter.ViewHolder to the views of a video row and
 * releases them again in unbind. Each id is looked up with findRequiredView, so a row layout
 * missing any of them fails at bind time instead of leaving a null field.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListExploreVideoAdapter$ViewHolder$$ViewBinder<T extends ListExploreVideoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs when the holder's constructor calls ButterKnife.bind(this, v); source is that row view.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_cover, "field 'mCoverImage'");
    target.mCoverImage = finder.castView(view, R.id.image_cover, "field 'mCoverImage'");
    view = finder.findRequiredView(source, R.id.layout_play, "field 'mPlayLayout'");
    // mPlayLayout is declared as a plain View, so the found view is assigned directly without
    // castView.
    target.mPlayLayout = view;
    view = finder.findRequiredView(source, R.id.text_stt, "field 'mSttText'");
    target.mSttText = finder.castView(view, R.id.text_stt, "field 'mSttText'");
    view = finder.findRequiredView(source, R.id.image_top, "field 'mTopImage'");
    target.mTopImage = finder.castView(view, R.id.image_top, "field 'mTopImage'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'mTitleText'");
    target.mTitleText = finder.castView(view, R.id.text_title, "field 'mTitleText'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'mTimeText'");
    target.mTimeText = finder.castView(view, R.id.text_time, "field 'mTimeText'");
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'mUserAvatar'");
    target.mUserAvatar = finder.castView(view, R.id.image_avatar, "field 'mUserAvatar'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.text_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.text_like_count, "field 'mLikeCountText'");
    target.mLikeCountText = finder.castView(view, R.id.text_like_count, "field 'mLikeCountText'");
  }

  /**
   * Clears all nine fields so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.mCoverImage = null;
    target.mPlayLayout = null;
    target.mSttText = null;
    target.mTopImage = null;
    target.mTitleText = null;
    target.mTimeText = null;
    target.mUserAvatar = null;
    target.mNameText = null;
    target.mLikeCountText = null;
  }
}

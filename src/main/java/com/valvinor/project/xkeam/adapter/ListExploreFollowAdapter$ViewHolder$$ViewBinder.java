/*
 * Binds the six view fields of ListExploreFollowAdapter.ViewHolder to the views of a row and
 * releases them again. ButterKnife calls bind when the holder binds itself to a row view, and
 * unbind clears the same fields.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListExploreFollowAdapter$ViewHolder$$ViewBinder<T extends ListExploreFollowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is fetched with findRequiredView, which fails when the layout lacks it, and castView
   * converts the view to the field's declared type; the quoted field name appears only in those
   * failure messages.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatarImage'");
    target.mAvatarImage = finder.castView(view, R.id.image_avatar, "field 'mAvatarImage'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.text_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.button_follow, "field 'mFollowButton'");
    target.mFollowButton = finder.castView(view, R.id.button_follow, "field 'mFollowButton'");
    view = finder.findRequiredView(source, R.id.text_fan, "field 'mFanText'");
    target.mFanText = finder.castView(view, R.id.text_fan, "field 'mFanText'");
    view = finder.findRequiredView(source, R.id.text_stt, "field 'mSttText'");
    target.mSttText = finder.castView(view, R.id.text_stt, "field 'mSttText'");
    view = finder.findRequiredView(source, R.id.image_top, "field 'mTopImage'");
    target.mTopImage = finder.castView(view, R.id.image_top, "field 'mTopImage'");
  }

  /**
   * Nulls every field set in bind, so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.mAvatarImage = null;
    target.mNameText = null;
    target.mFollowButton = null;
    target.mFanText = null;
    target.mSttText = null;
    target.mTopImage = null;
  }
}

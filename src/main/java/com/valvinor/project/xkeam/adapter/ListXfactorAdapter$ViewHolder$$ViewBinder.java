/*
 * Connects each view field of a ListXfactorAdapter row holder to its required view in a row,
 * casting each one to the field's type. unbind sets all six fields back to null. The quoted text
 * in each lookup names the field for the finder's error message when an id is missing from the
 * layout.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class ListXfactorAdapter$ViewHolder$$ViewBinder<T extends ListXfactorAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

  @Override public void unbind(T target) {
    target.mAvatarImage = null;
    target.mNameText = null;
    target.mFollowButton = null;
    target.mFanText = null;
    target.mSttText = null;
    target.mTopImage = null;
  }
}

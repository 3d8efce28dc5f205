/*
 * Copies the nine views of the menu screen into the activity's bound fields. `bind` looks up each
 * required view by id and, except for the profile button, casts it to the field's declared type.
 * `unbind` sets every one of those fields back to null. `MoreActivity` relies on all of them being
 * set before `setupListFunctions` and `onResume` touch them.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class MoreActivity$$ViewBinder<T extends com.valvinor.project.xkeam.MoreActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the layout must contain every one of these ids or binding fails
    // with a message naming the field.
    view = finder.findRequiredView(source, R.id.list, "field 'mListFunctions'");
    target.mListFunctions = finder.castView(view, R.id.list, "field 'mListFunctions'");
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatarImage'");
    target.mAvatarImage = finder.castView(view, R.id.image_avatar, "field 'mAvatarImage'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.text_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.text_followers, "field 'mFollowersText'");
    target.mFollowersText = finder.castView(view, R.id.text_followers, "field 'mFollowersText'");
    view = finder.findRequiredView(source, R.id.image_setting, "field 'mSettingsButton'");
    target.mSettingsButton = finder.castView(view, R.id.image_setting, "field 'mSettingsButton'");
    view = finder.findRequiredView(source, R.id.button_my_profile, "field 'mMyProfileButton'");
    // No cast is needed because `mMyProfileButton` is declared as a plain View.
    target.mMyProfileButton = view;
    view = finder.findRequiredView(source, R.id.image_notifications, "field 'mNotificationButton'");
    target.mNotificationButton = finder.castView(view, R.id.image_notifications, "field 'mNotificationButton'");
    view = finder.findRequiredView(source, R.id.imageBanner, "field 'mBanner'");
    target.mBanner = finder.castView(view, R.id.imageBanner, "field 'mBanner'");
    view = finder.findRequiredView(source, R.id.text_num_notify, "field 'mNumNotifyText'");
    target.mNumNotifyText = finder.castView(view, R.id.text_num_notify, "field 'mNumNotifyText'");
  }

  /**
   * Clears exactly the fields `bind` assigned, so the activity stops referencing the views.
   */
  @Override public void unbind(T target) {
    target.mListFunctions = null;
    target.mAvatarImage = null;
    target.mNameText = null;
    target.mFollowersText = null;
    target.mSettingsButton = null;
    target.mMyProfileButton = null;
    target.mNotificationButton = null;
    target.mBanner = null;
    target.mNumNotifyText = null;
  }
}

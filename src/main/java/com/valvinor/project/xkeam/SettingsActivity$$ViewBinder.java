/*
 * Binds the eleven views of the settings screen onto the activity's fields by id. Five fields are
 * declared as plain View and take the found view directly. The other six are cast to
 * RelativeLayout, TextView or Switch. unbind nulls all eleven.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class SettingsActivity$$ViewBinder<T extends com.valvinor.project.xkeam.SettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_logout, "field 'mLogoutLayout'");
    // No castView here because the field is a plain View, so any view type with this id is
    // accepted.
    target.mLogoutLayout = view;
    view = finder.findRequiredView(source, R.id.layout_about, "field 'mAboutLayout'");
    target.mAboutLayout = view;
    view = finder.findRequiredView(source, R.id.layout_rate_app, "field 'mRateAppLayout'");
    target.mRateAppLayout = view;
    view = finder.findRequiredView(source, R.id.layout_feedback, "field 'mFeedbackLayout'");
    target.mFeedbackLayout = view;
    view = finder.findRequiredView(source, R.id.layout_fanpage, "field 'mFanpageLayout'");
    target.mFanpageLayout = view;
    view = finder.findRequiredView(source, R.id.layout_clear_cache, "field 'mClearCacheLayout'");
    // From here on, castView converts to the field's declared type. A view of another type raises
    // an error naming the quoted field.
    target.mClearCacheLayout = finder.castView(view, R.id.layout_clear_cache, "field 'mClearCacheLayout'");
    view = finder.findRequiredView(source, R.id.text_cache_size, "field 'mCacheSizeText'");
    target.mCacheSizeText = finder.castView(view, R.id.text_cache_size, "field 'mCacheSizeText'");
    view = finder.findRequiredView(source, R.id.rl_notify, "field 'mRlNotification'");
    target.mRlNotification = finder.castView(view, R.id.rl_notify, "field 'mRlNotification'");
    view = finder.findRequiredView(source, R.id.switch_upload_on_3g, "field 'mUploadOn3GSwitch'");
    target.mUploadOn3GSwitch = finder.castView(view, R.id.switch_upload_on_3g, "field 'mUploadOn3GSwitch'");
    // The id spelling ("versition") must match the layout resource exactly as it stands.
    view = finder.findRequiredView(source, R.id.tv_setting_current_versition, "field 'mTvCurrentVersion'");
    target.mTvCurrentVersion = finder.castView(view, R.id.tv_setting_current_versition, "field 'mTvCurrentVersion'");
    view = finder.findRequiredView(source, R.id.rl_tv_setting_current_versition, "field 'mLayoutCurrentVersion'");
    target.mLayoutCurrentVersion = finder.castView(view, R.id.rl_tv_setting_current_versition, "field 'mLayoutCurrentVersion'");
  }

  /**
   * Nulls every field bound above, in the same order, so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.mLogoutLayout = null;
    target.mAboutLayout = null;
    target.mRateAppLayout = null;
    target.mFeedbackLayout = null;
    target.mFanpageLayout = null;
    target.mClearCacheLayout = null;
    target.mCacheSizeText = null;
    target.mRlNotification = null;
    target.mUploadOn3GSwitch = null;
    target.mTvCurrentVersion = null;
    target.mLayoutCurrentVersion = null;
  }
}

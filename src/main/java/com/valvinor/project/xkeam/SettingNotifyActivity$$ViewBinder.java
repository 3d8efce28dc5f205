package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class SettingNotifyActivity$$ViewBinder<T extends com.valvinor.project.xkeam.SettingNotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.switch_all_notify, "field 'mSwicthAllNotify'");
    target.mSwicthAllNotify = finder.castView(view, R.id.switch_all_notify, "field 'mSwicthAllNotify'");
    view = finder.findRequiredView(source, R.id.switch_fan_notify, "field 'mSwitchFan'");
    target.mSwitchFan = finder.castView(view, R.id.switch_fan_notify, "field 'mSwitchFan'");
    view = finder.findRequiredView(source, R.id.switch_interactive_notify, "field 'mSwitchInteractive'");
    target.mSwitchInteractive = finder.castView(view, R.id.switch_interactive_notify, "field 'mSwitchInteractive'");
    view = finder.findRequiredView(source, R.id.switch_comment_notify, "field 'mSwitchCommnet'");
    target.mSwitchCommnet = finder.castView(view, R.id.switch_comment_notify, "field 'mSwitchCommnet'");
    view = finder.findRequiredView(source, R.id.ll_idol_video, "field 'mLlIdol'");
    target.mLlIdol = finder.castView(view, R.id.ll_idol_video, "field 'mLlIdol'");
    view = finder.findRequiredView(source, R.id.ll_notify_content, "field 'mLlContent'");
    target.mLlContent = finder.castView(view, R.id.ll_notify_content, "field 'mLlContent'");
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBtnBack'");
    target.mBtnBack = finder.castView(view, R.id.button_back, "field 'mBtnBack'");
  }

  /**
   * Nulls every bound field, so callbacks that arrive after unbind must not touch them.
   */
  @Override public void unbind(T target) {
    target.mSwicthAllNotify = null;
    target.mSwitchFan = null;
    target.mSwitchInteractive = null;
    target.mSwitchCommnet = null;
    target.mLlIdol = null;
    target.mLlContent = null;
    target.mBtnBack = null;
  }
}

/*
 * Binds CreateUserNameActivity's close button, username field, prompt text and next button to its
 * fields by resource id, and clears them on unbind. bind has to run before the activity touches
 * these fields. Each lookup is required, so a layout missing any of the four ids makes the finder
 * fail instead of leaving a field null.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

public class CreateUserNameActivity$$ViewBinder<T extends com.valvinor.project.xkeam.CreateUserNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBtnClose'");
    target.mBtnClose = finder.castView(view, R.id.button_back, "field 'mBtnClose'");
    view = finder.findRequiredView(source, R.id.ed_create_account_username, "field 'mEdUserName'");
    target.mEdUserName = finder.castView(view, R.id.ed_create_account_username, "field 'mEdUserName'");
    view = finder.findRequiredView(source, R.id.tv_create_account_username_prompt, "field 'mTvPrompt'");
    target.mTvPrompt = finder.castView(view, R.id.tv_create_account_username_prompt, "field 'mTvPrompt'");
    view = finder.findRequiredView(source, R.id.bnt_create_account_next, "field 'mBtnNext'");
    target.mBtnNext = finder.castView(view, R.id.bnt_create_account_next, "field 'mBtnNext'");
  }

  /**
   * Nulls the same four fields so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.mBtnClose = null;
    target.mEdUserName = null;
    target.mTvPrompt = null;
    target.mBtnNext = null;
  }
}

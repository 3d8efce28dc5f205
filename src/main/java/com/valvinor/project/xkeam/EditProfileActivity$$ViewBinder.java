/*
 * Wires the edit-profile screen's views into the activity's fields when ButterKnife binds the
 * activity, and clears them again on unbind. bind looks up each view by its layout id in the given
 * source and casts it to the type of the matching field. unbind sets the same thirteen fields back
 * to null.
 */
package com.valvinor.project.xkeam;

import android.view.View;

import butterknife.ButterKnife;

/**
 * T is bounded to the activity type so that the package-private view fields below can be assigned
 * directly.
 */
public class EditProfileActivity$$ViewBinder<T extends com.valvinor.project.xkeam.EditProfileActivity> extends java.lang.Object implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds the view by id, failing with the quoted field description if
   * the layout lacks it, then casts it to the declared type of the target field. The local view
   * variable is simply reused between lookups. The activity's fields are package-private so that
   * this class, which sits in the same package, can assign them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_edit_profile_save, "field 'mTvSave'");
    target.mTvSave = finder.castView(view, R.id.tv_edit_profile_save, "field 'mTvSave'");
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBtnBack'");
    target.mBtnBack = finder.castView(view, R.id.button_back, "field 'mBtnBack'");
    view = finder.findRequiredView(source, R.id.civ_edit_profile_avater, "field 'mCivAvatar'");
    target.mCivAvatar = finder.castView(view, R.id.civ_edit_profile_avater, "field 'mCivAvatar'");
    view = finder.findRequiredView(source, R.id.ll_edit_profile_name, "field 'mLlName'");
    target.mLlName = finder.castView(view, R.id.ll_edit_profile_name, "field 'mLlName'");
    view = finder.findRequiredView(source, R.id.tv_edit_profile_name, "field 'mTvDisplayName'");
    target.mTvDisplayName = finder.castView(view, R.id.tv_edit_profile_name, "field 'mTvDisplayName'");
    view = finder.findRequiredView(source, R.id.ll_edit_profile_birthday, "field 'mLlBirthday'");
    target.mLlBirthday = finder.castView(view, R.id.ll_edit_profile_birthday, "field 'mLlBirthday'");
    view = finder.findRequiredView(source, R.id.tv_edit_profile_birthday, "field 'mTvBirthday'");
    target.mTvBirthday = finder.castView(view, R.id.tv_edit_profile_birthday, "field 'mTvBirthday'");
    view = finder.findRequiredView(source, R.id.ll_edit_profile_gender, "field 'mLlGender'");
    target.mLlGender = finder.castView(view, R.id.ll_edit_profile_gender, "field 'mLlGender'");
    view = finder.findRequiredView(source, R.id.tv_edit_profile_gender, "field 'mTvGender'");
    target.mTvGender = finder.castView(view, R.id.tv_edit_profile_gender, "field 'mTvGender'");
    view = finder.findRequiredView(source, R.id.ll_edit_profile_nick_name, "field 'mLlNickName'");
    target.mLlNickName = finder.castView(view, R.id.ll_edit_profile_nick_name, "field 'mLlNickName'");
    view = finder.findRequiredView(source, R.id.tv_edit_profile_nick_name, "field 'mTvNickName'");
    target.mTvNickName = finder.castView(view, R.id.tv_edit_profile_nick_name, "field 'mTvNickName'");
    view = finder.findRequiredView(source, R.id.btn_edit_profile_create_account, "field 'mBtnCreateAccount'");
    target.mBtnCreateAccount = finder.castView(view, R.id.btn_edit_profile_create_account, "field 'mBtnCreateAccount'");
    view = finder.findRequiredView(source, R.id.btn_edit_profile_reset_password, "field 'mBtnShowDialogResetPassword'");
    target.mBtnShowDialogResetPassword = finder.castView(view, R.id.btn_edit_profile_reset_password, "field 'mBtnShowDialogResetPassword'");
  }

  /**
   * Nulls every field that bind assigned, so the activity no longer holds view references after
   * unbinding. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mTvSave = null;
    target.mBtnBack = null;
    target.mCivAvatar = null;
    target.mLlName = null;
    target.mTvDisplayName = null;
    target.mLlBirthday = null;
    target.mTvBirthday = null;
    target.mLlGender = null;
    target.mTvGender = null;
    target.mLlNickName = null;
    target.mTvNickName = null;
    target.mBtnCreateAccount = null;
    target.mBtnShowDialogResetPassword = null;
  }
}

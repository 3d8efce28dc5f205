/*
 * Binds the six views of the change-password screen to a ResetPasswordActivity's fields and later
 * clears them. bind must run after the layout is set. unbind nulls the same six fields. The fields
 * are assigned directly, so they cannot be private in the activity.
 */
package com.valvinor.project.xkeam;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each view is found by id with findRequiredView and converted with castView to the field's
   * type. The quoted description names the field in ButterKnife's error when a view is missing or
   * mistyped.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.button_back, "field 'mBtnClose'");
    target.mBtnClose = ((ImageButton)finder.castView(view, R.id.button_back, "field 'mBtnClose'"));
    View view1 = (View)finder.findRequiredView(source, R.id.ed_reset_password_old, "field 'mEdPasswordOld'");
    target.mEdPasswordOld = ((EditText)finder.castView(view1, R.id.ed_reset_password_old, "field 'mEdPasswordOld'"));
    View view2 = (View)finder.findRequiredView(source, R.id.ed_reset_password_new, "field 'mEdPasswordNew'");
    target.mEdPasswordNew = ((EditText)finder.castView(view2, R.id.ed_reset_password_new, "field 'mEdPasswordNew'"));
    View view3 = (View)finder.findRequiredView(source, R.id.ed_reset_re_password_new, "field 'mEdPasswordReNew'");
    target.mEdPasswordReNew = ((EditText)finder.castView(view3, R.id.ed_reset_re_password_new, "field 'mEdPasswordReNew'"));
    View view4 = (View)finder.findRequiredView(source, R.id.tv_reset_password_prompt, "field 'mTvPrompt'");
    target.mTvPrompt = ((TextView)finder.castView(view4, R.id.tv_reset_password_prompt, "field 'mTvPrompt'"));
    View view5 = (View)finder.findRequiredView(source, R.id.bnt_reset_password_save, "field 'mBtnSave'");
    target.mBtnSave = ((Button)finder.castView(view5, R.id.bnt_reset_password_save, "field 'mBtnSave'"));
  }

  /**
   * Clears the same six fields that bind set; a field added to bind needs a matching line here.
   */
  public void unbind(T target)
  {
    target.mBtnClose = null;
    target.mEdPasswordOld = null;
    target.mEdPasswordNew = null;
    target.mEdPasswordReNew = null;
    target.mTvPrompt = null;
    target.mBtnSave = null;
  }
}

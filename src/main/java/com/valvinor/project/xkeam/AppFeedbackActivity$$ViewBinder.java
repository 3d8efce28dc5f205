/*
 * Binds the feedback comment field and send button by id with required lookups, so a layout
 * missing either id fails at bind; unbind clears both fields.
 */
package com.valvinor.project.xkeam;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class AppFeedbackActivity$$ViewBinder<T extends AppFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_comment, "field 'mCommentText'");
    target.mCommentText = finder.castView(view, R.id.text_comment, "field 'mCommentText'");
    view = finder.findRequiredView(source, R.id.button_send, "field 'mSendButton'");
    target.mSendButton = finder.castView(view, R.id.button_send, "field 'mSendButton'");
  }

  @Override public void unbind(T target) {
    target.mCommentText = null;
    target.mSendButton = null;
  }
}

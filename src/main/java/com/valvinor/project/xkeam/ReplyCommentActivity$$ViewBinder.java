/*
 * Binds the views of the reply-comment screen to the fields of a ReplyCommentActivity and later
 * clears those fields. bind runs once the layout has been set and fills all eight view fields.
 * unbind sets the same eight fields back to null, so the activity stops holding those views. The
 * fields are written directly on the target, so they cannot be private in ReplyCommentActivity.
 */
package com.valvinor.project.xkeam;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ReplyCommentActivity$$ViewBinder<T extends ReplyCommentActivity>
  implements ButterKnife.ViewBinder<T>
{
  /**
   * Each view is found in two steps. findRequiredView looks the id up in source, and castView
   * converts the view to the field's type. The quoted field description is the text ButterKnife
   * uses in its error when a view is missing or has the wrong type.
   */
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
    target.mBackButton = ((ImageButton)finder.castView(view, R.id.button_back, "field 'mBackButton'"));
    View view1 = (View)finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatarImage'");
    target.mAvatarImage = ((ImageView)finder.castView(view1, R.id.image_avatar, "field 'mAvatarImage'"));
    View view2 = (View)finder.findRequiredView(source, R.id.text_name, "field 'mNameText'");
    target.mNameText = ((TextView)finder.castView(view2, R.id.text_name, "field 'mNameText'"));
    View view3 = (View)finder.findRequiredView(source, R.id.text_comment, "field 'mCommentText'");
    target.mCommentText = ((TextView)finder.castView(view3, R.id.text_comment, "field 'mCommentText'"));
    View view4 = (View)finder.findRequiredView(source, R.id.text_time, "field 'mTimeText'");
    target.mTimeText = ((TextView)finder.castView(view4, R.id.text_time, "field 'mTimeText'"));
    View view5 = (View)finder.findRequiredView(source, R.id.list_comments, "field 'mCommentList'");
    target.mCommentList = ((ListView)finder.castView(view5, R.id.list_comments, "field 'mCommentList'"));
    View view6 = (View)finder.findRequiredView(source, R.id.text_input_comment, "field 'mCommentInput'");
    target.mCommentInput = ((EditText)finder.castView(view6, R.id.text_input_comment, "field 'mCommentInput'"));
    View view7 = (View)finder.findRequiredView(source, R.id.button_send_comment, "field 'mSendCommentButton'");
    target.mSendCommentButton = ((TextView)finder.castView(view7, R.id.button_send_comment, "field 'mSendCommentButton'"));
  }

  /**
   * Nulls exactly the eight fields that bind assigned, so any field added to bind must also be
   * cleared here.
   */
  public void unbind(T target)
  {
    target.mBackButton = null;
    target.mAvatarImage = null;
    target.mNameText = null;
    target.mCommentText = null;
    target.mTimeText = null;
    target.mCommentList = null;
    target.mCommentInput = null;
    target.mSendCommentButton = null;
  }
}

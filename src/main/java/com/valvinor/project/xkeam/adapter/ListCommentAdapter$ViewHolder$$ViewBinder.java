/*
 * Binds the fourteen views of one comment row to the fields of ListCommentAdapter.ViewHolder, and
 * clears them again. bind looks up each id in source through the ButterKnife Finder, casts the
 * view to the field's type and stores it on target; unbind sets the same fields back to null.
 * ButterKnife.bind in the holder's constructor uses this binder, so every field is filled before
 * getView reads it.
 */
package com.valvinor.project.xkeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

/**
 * T is bounded by the holder type so the field assignments compile against its package-private
 * fields.
 */
public class ListCommentAdapter$ViewHolder$$ViewBinder<T extends ListCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, which fails when the id is absent from source; the quoted
   * field name labels that failure. So the row layout must contain all fourteen ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // mContainerLayout is declared as a plain View, so no castView step is needed for it.
    view = finder.findRequiredView(source, R.id.layout_container, "field 'mContainerLayout'");
    target.mContainerLayout = view;
    view = finder.findRequiredView(source, R.id.image_avatar, "field 'mAvatarImage'");
    // castView converts the found view to the field's declared type, here ImageView, and names the
    // field if the cast fails.
    target.mAvatarImage = finder.castView(view, R.id.image_avatar, "field 'mAvatarImage'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'mNameText'");
    target.mNameText = finder.castView(view, R.id.text_name, "field 'mNameText'");
    view = finder.findRequiredView(source, R.id.text_comment, "field 'mCommentText'");
    target.mCommentText = finder.castView(view, R.id.text_comment, "field 'mCommentText'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'mTimeText'");
    target.mTimeText = finder.castView(view, R.id.text_time, "field 'mTimeText'");
    view = finder.findRequiredView(source, R.id.text_show_reply_comments, "field 'mShowReplyComments'");
    target.mShowReplyComments = finder.castView(view, R.id.text_show_reply_comments, "field 'mShowReplyComments'");
    view = finder.findRequiredView(source, R.id.layout_reply, "field 'mReplyLayout'");
    target.mReplyLayout = finder.castView(view, R.id.layout_reply, "field 'mReplyLayout'");
    view = finder.findRequiredView(source, R.id.image_avatar_reply, "field 'mReplyAvatarImage'");
    target.mReplyAvatarImage = finder.castView(view, R.id.image_avatar_reply, "field 'mReplyAvatarImage'");
    view = finder.findRequiredView(source, R.id.text_name_reply, "field 'mReplyNameText'");
    target.mReplyNameText = finder.castView(view, R.id.text_name_reply, "field 'mReplyNameText'");
    view = finder.findRequiredView(source, R.id.text_comment_reply, "field 'mReplyCommentText'");
    target.mReplyCommentText = finder.castView(view, R.id.text_comment_reply, "field 'mReplyCommentText'");
    view = finder.findRequiredView(source, R.id.text_time_reply, "field 'mReplyTimeText'");
    target.mReplyTimeText = finder.castView(view, R.id.text_time_reply, "field 'mReplyTimeText'");
    view = finder.findRequiredView(source, R.id.layout_vote_comment, "field 'mLayoutVoteComment'");
    target.mLayoutVoteComment = finder.castView(view, R.id.layout_vote_comment, "field 'mLayoutVoteComment'");
    view = finder.findRequiredView(source, R.id.like_icon, "field 'mLikeIcon'");
    target.mLikeIcon = finder.castView(view, R.id.like_icon, "field 'mLikeIcon'");
    view = finder.findRequiredView(source, R.id.like_number, "field 'mLikeNumber'");
    target.mLikeNumber = finder.castView(view, R.id.like_number, "field 'mLikeNumber'");
  }

  /**
   * Nulls the same fields bind filled, so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.mContainerLayout = null;
    target.mAvatarImage = null;
    target.mNameText = null;
    target.mCommentText = null;
    target.mTimeText = null;
    target.mShowReplyComments = null;
    target.mReplyLayout = null;
    target.mReplyAvatarImage = null;
    target.mReplyNameText = null;
    target.mReplyCommentText = null;
    target.mReplyTimeText = null;
    target.mLayoutVoteComment = null;
    target.mLikeIcon = null;
    target.mLikeNumber = null;
  }
}

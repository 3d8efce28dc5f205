/*
 * Fills each row of a comment list from a Comment and wires its taps: the avatar opens the
 * author's profile, the reply preview opens the reply screen, the vote area toggles a like, and
 * the row opens an action sheet. getView reuses rows through the ViewHolder kept as the view's
 * tag, and reads the signed-in user from MyApplication to decide who may delete. A vote changes
 * the counter and the Comment at once, then posts it through RestClient while the vote area stays
 * unclickable. Deletes go through RestClient.deleteReply or deleteComment and report to
 * commentCallback, which also receives the comment for other sheet choices.
 */
package com.valvinor.project.xkeam.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.model.Comment;
import com.valvinor.project.xkeam.util.AppNavigation;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.ImageUtils;
import com.valvinor.project.xkeam.util.Util;

import java.util.List;

public class ListCommentAdapter extends ArrayAdapter<Comment> {
    final int resource;
    final LayoutInflater inflater;
    final Context context;
    final String videoId;
    /**
     * Receives null after a comment is removed from the list, and the Comment itself when it is
     * kept, edited or picked for a non-deleting choice.
     */
    final OnProcessDoneListener<Comment> commentCallback;
    /**
     * Switches the action sheet between the comment layout (two titles, delete at index 1) and the
     * reply layout (one title, delete at index 0).
     */
    final boolean isReply;
    /**
     * Optional; told when the sheet opens and when it is dismissed, and skipped when null.
     */
    final ActionSheetListener actionSheetListener;
    /**
     * Id of the video's owner, compared with the signed-in user's id to grant delete rights.
     */
    final String userId_Video;

    public ListCommentAdapter(Context context, int resource, List<Comment> commentList
            , String videoId, String userId_Video, boolean isReply
            , OnProcessDoneListener<Comment> commentCallback, ActionSheetListener actionSheetListener) {
        super(context, resource, commentList);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.videoId = videoId;
        this.commentCallback = commentCallback;
        this.isReply = isReply;
        this.actionSheetListener = actionSheetListener;
        this.userId_Video = userId_Video;
    }

    /**
     * Sets userId_Video to "-1", so the owner half of the delete check only passes if the
     * signed-in id is exactly "-1"; otherwise only a comment's author may delete it.
     */
    public ListCommentAdapter(Context context, int resource, List<Comment> commentList
            , String videoId, boolean isReply
            , OnProcessDoneListener<Comment> commentCallback, ActionSheetListener actionSheetListener) {
        super(context, resource, commentList);
        this.context = context;
        this.resource = resource;
        this.inflater = LayoutInflater.from(context);
        this.videoId = videoId;
        this.commentCallback = commentCallback;
        this.isReply = isReply;
        this.actionSheetListener = actionSheetListener;
        this.userId_Video = "-1";
    }

    static class ViewHolder {
        @Bind(R.id.text_name)
        TextView mNameText;
        @Bind(R.id.image_avatar)
        ImageView mAvatarImage;
        @Bind(R.id.layout_container)
        View mContainerLayout;
        @Bind(R.id.text_comment)
        TextView mCommentText;
        @Bind(R.id.text_time)
        TextView mTimeText;
        @Bind(R.id.text_show_reply_comments)
        TextView mShowReplyComments;
        @Bind(R.id.layout_reply)
        RelativeLayout mReplyLayout;
        @Bind(R.id.image_avatar_reply)
        ImageView mReplyAvatarImage;
        @Bind(R.id.text_name_reply)
        TextView mReplyNameText;
        @Bind(R.id.text_comment_reply)
        TextView mReplyCommentText;
        @Bind(R.id.text_time_reply)
        TextView mReplyTimeText;
        @Bind(R.id.layout_vote_comment)
        RelativeLayout mLayoutVoteComment;
        @Bind(R.id.like_icon)
        ImageView mLikeIcon;
        @Bind(R.id.like_number)
        TextView mLikeNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Every branch sets visibility both ways and every listener is set again, because a recycled
     * row still carries the state and handlers of the comment it showed before.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Comment item = getItem(position);
        // Requires context to be an Activity, and later a FragmentActivity for the action sheet;
        // the user profile must be non-null for the id checks below.
        final MyApplication myApp = (MyApplication) ((Activity) context).getApplication();
        ViewHolder holder = null;
        if (convertView == null) {
            // A new row gets a holder stored as its tag; a recycled row gives its holder back
            // through getTag.
            convertView = inflater.inflate(resource, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The comment's author and the video's owner may both delete the comment
        final boolean canDelete = (item.getUser().getId().equals(myApp.getUserProfile().getId())
                || userId_Video.equals(myApp.getUserProfile().getId()));
        // Unlike canDelete, this covers only the author; it picks between removing the row and
        // replacing its text after deleteComment succeeds.
        final boolean isOwnComment = (item.getUser().getId().equals(myApp.getUserProfile().getId()));

        ImageUtils.showImage(item.getUser().getAvatar(), holder.mAvatarImage);
        holder.mNameText.setText(item.getUser().getName());
        holder.mCommentText.setText(Util.clearLineWhiteSpace(item.getMessage()));
        holder.mTimeText.setText(Util.diffTime(item.getTimestamp()));
        // The counter text is later parsed back with Integer.parseInt by the vote handler, so it
        // must stay a plain number.
        holder.mLikeNumber.setText(item.getLikeCount() + "");
        // A null or empty reply list hides both the preview and the see-all label.
        if (item.getReplyComments() != null && item.getReplyComments().size() != 0) {
            holder.mReplyLayout.setVisibility(View.VISIBLE);
            // Only the first reply is previewed, even when several are present.
            Comment replyComment = item.getReplyComments().get(0);
            ImageUtils.showImage(replyComment.getUser().getAvatar(), holder.mReplyAvatarImage);
            holder.mReplyNameText.setText(replyComment.getUser().getName());
            holder.mReplyCommentText.setText(Util.clearLineWhiteSpace(replyComment.getMessage()));
            holder.mReplyTimeText.setText(Util.diffTime(replyComment.getTimestamp()));

            // The see-all label appears only for more than one reply; with a reply count of 1 the
            // preview alone is shown.
            if (item.getReplyCount() > 1) {
                holder.mShowReplyComments.setText("Xem tất cả " + item.getReplyCount() + " trả lời");
                holder.mShowReplyComments.setVisibility(View.VISIBLE);
                holder.mShowReplyComments.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppNavigation.showReplyComment((Activity) context, item);
                    }
                });
            } else {
                holder.mShowReplyComments.setVisibility(View.GONE);
            }

            holder.mReplyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppNavigation.showReplyComment((Activity) context, item);
                }
            });
        } else {
            holder.mReplyLayout.setVisibility(View.GONE);
            holder.mShowReplyComments.setVisibility(View.GONE);
        }
        holder.mAvatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppNavigation.showProfile((Activity) context, item.getUser());
            }
        });

        // checkStatus decides whether this comment shows the active like icon, and the vote
        // handler uses the same check to choose unlike or like.
        if (myApp.checkStatus(item.getId())) {
            holder.mLikeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.like_icon_active));
        } else {
            holder.mLikeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.like_icon));
        }
        // The listener needs a final reference to the holder bound at this moment.
        final ViewHolder finalHolder = holder;
        holder.mLayoutVoteComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!myApp.isUserLoggedIn()) {
                    DialogUtils.showLoginDialog((Activity) context);
                } else {
                    // Stays unclickable until the request reports success or failure, so a second
                    // tap cannot send another vote while one is in flight.
                    finalHolder.mLayoutVoteComment.setClickable(false);
                    if (myApp.checkStatus(item.getId())) {
                        // The new count comes from the shown text, not from the Comment: for
                        // example "5" becomes 4, and "0" becomes -1, which is shown and stored as
                        // 0.
                        int like = Integer.parseInt(finalHolder.mLikeNumber.getText().toString());
                        like--;
                        if (like >= 0) {
                            finalHolder.mLikeNumber.setText(like + "");
                        } else {
                            finalHolder.mLikeNumber.setText("0");
                        }
                        // Kept on the comment, so a rebound row shows the new count.
                        item.setLikeCount(Math.max(like, 0));
                        finalHolder.mLikeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.like_icon));

                        // Fills the {UID} and {commentID} placeholders of the endpoint and appends
                        // value=-1 to withdraw the vote.
                        String service = ServiceEndpoint.UPDATE_VOTE_COMMENTS.replace("{UID}", myApp.getUserProfile().getId())
                                .replace("{commentID}", item.getId()) + "?value=-1";
                        // Records the vote in MyApplication before the request is sent, so the
                        // local state does not wait for the server.
                        myApp.addNewCommentCache(item.getId(), -1);
                        // Both outcomes only re-enable the vote area; a failed request leaves the
                        // count and icon already changed.
                        RestClient.postVoteCommment(context, service, new OnProcessDoneListener() {
                            @Override
                            public void onSuccess(Object object) {
                                finalHolder.mLayoutVoteComment.setClickable(true);
                            }

                            @Override
                            public void onFailure(String message) {
                                finalHolder.mLayoutVoteComment.setClickable(true);
                            }
                        });
                    } else {
                        // Mirror of the unlike branch: for example "5" becomes 6, the icon turns
                        // active and value=1 is posted.
                        int like = Integer.parseInt(finalHolder.mLikeNumber.getText().toString());
                        like++;
                        if (like >= 0) {
                            finalHolder.mLikeNumber.setText(like + "");
                        } else {
                            finalHolder.mLikeNumber.setText("0");
                        }
                        item.setLikeCount(Math.max(like, 0));
                        finalHolder.mLikeIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.like_icon_active));

                        String service = ServiceEndpoint.UPDATE_VOTE_COMMENTS.replace("{UID}", myApp.getUserProfile().getId())
                                .replace("{commentID}", item.getId()) + "?value=1";
                        myApp.addNewCommentCache(item.getId(), 1);
                        RestClient.postVoteCommment(context, service, new OnProcessDoneListener() {
                            @Override
                            public void onSuccess(Object object) {
                                finalHolder.mLayoutVoteComment.setClickable(true);
                            }

                            @Override
                            public void onFailure(String message) {
                                finalHolder.mLayoutVoteComment.setClickable(true);
                            }
                        });
                    }
                }
            }
        });

        // Opens an ActionSheet whose titles depend on isReply and canDelete; the sheet is built on
        // every tap.
        holder.mContainerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionSheetListener != null) {
                    actionSheetListener.onClick();
                }
                ActionSheet.Builder builder = ActionSheet.createBuilder((FragmentActivity) context, ((FragmentActivity) context).getSupportFragmentManager())
                        .setCancelButtonTitle("Hủy bỏ")
                        .setIsMargin(false)
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
                                if (actionSheetListener != null) {
                                    actionSheetListener.onDismiss();
                                }
                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, final int index) {
                                // Any choice by a signed-out user only shows the login dialog.
                                if (!myApp.isUserLoggedIn()) {
                                    DialogUtils.showLoginDialog((Activity) context);
                                } else if (canDelete) {
                                    if (isReply && index == 0) {
                                        // In reply mode the single title at index 0 is the delete
                                        // option, so that index deletes the reply.
                                        RestClient.deleteReply(context, myApp.getUserProfile().getId(), videoId, item.getId(), new OnProcessDoneListener() {
                                            @Override
                                            public void onSuccess(Object object) {
                                                try {
                                                    // Removes the row before telling commentCallback,
                                                    // which then gets null.
                                                    remove(item);
                                                } catch (Exception e) {
                                                }
                                                commentCallback.onSuccess(null);
                                                Log.e("CommentAdapter", "delete ok");
                                            }

                                            @Override
                                            public void onFailure(String message) {
                                                Log.e("CommentAdapter", "delete faile");
                                            }
                                        });
                                    } else if (index == 1) {
                                        // In comment mode index 1 is the delete title, present
                                        // only when canDelete is true.
                                        RestClient.deleteComment(context, videoId, myApp.getUserProfile().getId(), item.getId(), new OnProcessDoneListener() {
                                            @Override
                                            public void onSuccess(Object object) {
                                                // The author's own comment is removed from the list;
                                                // a comment deleted by the video owner stays, with
                                                // its text replaced.
                                                if (isOwnComment) {
                                                    remove(item);
                                                    commentCallback.onSuccess(null);
                                                } else {
                                                    item.setMessage("Bình luận đã bị xoá.");
                                                    commentCallback.onSuccess(item);
                                                }
                                            }

                                            @Override
                                            public void onFailure(String message) {

                                            }
                                        });
                                    } else {
                                        // A delete-capable user picked a non-delete title, such as
                                        // index 0 in comment mode, so the comment is handed to
                                        // commentCallback.
                                        commentCallback.onSuccess(item);
                                    }
                                } else {
                                    // Without delete rights only index 0 exists, and its choice is
                                    // passed to commentCallback with the comment.
                                    commentCallback.onSuccess(item);
                                }
                            }
                        });

                // Comments always offer the first title and add the delete title only with delete
                // rights; replies offer only the delete title, and only with delete rights.
                if (!isReply) {
                    if (canDelete) {
                        builder.setOtherButtonTitles("Trả lời", "Xóa bình luận");
                    } else {
                        builder.setOtherButtonTitles("Trả lời");
                    }
                } else {
                    if (canDelete) {
                        builder.setOtherButtonTitles("Xóa bình luận");
                    }
                }

                // A reply the user cannot delete has no titles, so the sheet is never shown for
                // it, though actionSheetListener.onClick has already run.
                if (!isReply || canDelete) {
                    builder.show();
                }
            }
        });

        return convertView;
    }
}

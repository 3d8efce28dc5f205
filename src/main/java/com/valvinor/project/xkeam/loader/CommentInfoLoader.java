/*
 * Loads one comment together with its video and replies and returns them in a CommentDetail.
 * execute() fills {UID}, {COMMENT_ID} and {REPLY_ID} in the GET_COMMENT_INFO template, sends a GET
 * through RestClient, unzips and parses the body, and checks a response code carried inside the
 * protobuf message. Only code 200 builds the detail. Any other code, and any decompression, parse
 * or HTTP error, ends in onFailure.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;
import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.CommentDetail;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PCommentDetailInfoOuterClass;

import java.io.IOException;

import org.apache.http.Header;

public class CommentInfoLoader {

    private final OnProcessDoneListener callback;
    private Context context;
    private String commentId;
    private String replyId;
    private MyApplication myApp;

    public CommentInfoLoader(Context context, String commentId, String replyId,
                             OnProcessDoneListener<CommentDetail> callback) {
        this.callback = callback;
        this.context = context;
        this.commentId = commentId;
        this.replyId = replyId;

        // The context must be an Activity whose application is MyApplication, or construction
        // throws ClassCastException.
        this.myApp = ((MyApplication) ((Activity) context).getApplication());
    }

    public void execute() {
        // The user id is read from the application's profile at execute time, not at construction.
        RestClient.get(this.context, ServiceEndpoint.GET_COMMENT_INFO.replace("{UID}", myApp.getUserProfile().getId())
                .replace("{COMMENT_ID}", commentId).replace("{REPLY_ID}", replyId), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    PCommentDetailInfoOuterClass.PCommentDetailInfo pCommentDetailInfo = PCommentDetailInfoOuterClass.PCommentDetailInfo.parseFrom(Util.unzipByteArray(bytes));
                    // This code comes from the decoded message, not from the HTTP status, so a
                    // successful HTTP reply can still fail here.
                    if (pCommentDetailInfo.getResponseCode() == 200) {
                        CommentDetail commentDetail = new CommentDetail();
                        commentDetail.setComment(ProtobufHelper.convertComment(pCommentDetailInfo.getComment()));
                        commentDetail.setVideo(ProtobufHelper.convertVideo(pCommentDetailInfo.getVideo()));
                        // Replies arrive as a nested comment list and are converted with the same
                        // method that handles top-level comment lists.
                        commentDetail.setReplys(ProtobufHelper.convertListComment(pCommentDetailInfo.getReplys().
                                getCommentsList()));
                        callback.onSuccess(commentDetail);
                    } else {
                        // Any code other than 200 yields this fixed message; the code itself is
                        // not passed on.
                        callback.onFailure("Bình luận đã bị xóa");
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // HTTP failures use a different fixed message than the non-200 branch above.
                callback.onFailure("Không thể tải dữ liệu!");
            }
        });
    }
}

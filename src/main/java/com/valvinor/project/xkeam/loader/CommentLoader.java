/*
 * Loads one page of comments for a video and returns them with the response's older value in
 * ReturnListComment. execute() fills {VIDEO_ID}, {LAST}, {UID} and {LENGTH} in the
 * GET_VIDEO_COMMENTS template and sends a GET through RestClient. It unzips and parses the body
 * and accepts it only when the response code inside the message is 200. Every error path,
 * including runtime exceptions raised during conversion, ends in onFailure.
 */
package com.valvinor.project.xkeam.loader;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.ReturnListComment;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListCommentsResponseOuterClass;

import java.io.IOException;

import org.apache.http.Header;

/**
 * get the list comments of a video
 */
public class CommentLoader {
    private static final String TAG = CommentLoader.class.getSimpleName();
    /**
     * Number of comments requested per call through {LENGTH}.
     */
    private static final int DEFAULT_NUMBER_LOAD_COMMENTS = 15;
    private final OnProcessDoneListener callback;
    private Context context;
    /**
     * Written into the URL in Java's double string form, so 0 becomes "0.0".
     */
    private double last;
    private String videoId;
    private String userId;

    public CommentLoader(Context context, String userId, String videoId, double last,
                         OnProcessDoneListener<ReturnListComment> callback) {
        this.callback = callback;
        this.context = context;
        this.last = last;
        this.userId = userId;
        this.videoId = videoId;
    }

    public void execute() {
        RestClient.get(this.context, ServiceEndpoint.GET_VIDEO_COMMENTS.replace("{VIDEO_ID}", videoId)
                .replace("{LAST}", "" + last)
                .replace("{UID}", userId)
                .replace("{LENGTH}", "" + DEFAULT_NUMBER_LOAD_COMMENTS), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    PListCommentsResponseOuterClass.PListCommentsResponse pListCommentsResponse = PListCommentsResponseOuterClass.PListCommentsResponse.parseFrom(Util.unzipByteArray(bytes));
                    if (pListCommentsResponse.getResponseCode() == 200) {
                        ReturnListComment returnListComment = new ReturnListComment();
                        returnListComment.setComments(ProtobufHelper.convertListComment(pListCommentsResponse.getCommentsList()));
                        // The result's last field is filled from the response's older field, not
                        // from a field named last.
                        returnListComment.setLast(pListCommentsResponse.getOlder());

                        callback.onSuccess(returnListComment);
                    } else {
                        callback.onFailure("Không thể tải dữ liệu!");
                    }
                } catch (InvalidProtocolBufferException e) {
                    // InvalidProtocolBufferException is a subclass of IOException, so its catch
                    // clause must come before the IOException one.
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                } catch (Exception e) {
                    // Catches any other exception, such as one thrown during conversion; only the
                    // tag and a fixed marker are logged, not the exception.
                    Logger.e(TAG, "--------ERROR---------");
                    // getMessage can return null, so the listener may receive null here.
                    callback.onFailure(e.getMessage());
                }

            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // HTTP failures send the same fixed text as a non-200 response code.
                callback.onFailure("Không thể tải dữ liệu!");
            }
        });
    }
}

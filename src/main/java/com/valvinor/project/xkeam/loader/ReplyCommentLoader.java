/*
 * Fetches one page of replies to a comment: execute fills the reply endpoint template with the
 * comment id, cursor, a fixed page size and the current user's id, then sends a GET. The async
 * handler unzips and parses the protobuf body and passes a ReturnListComment or an error message
 * to the listener.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;
import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.ReturnListComment;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListCommentsResponseOuterClass;

import java.io.IOException;

import org.apache.http.Header;

/**
 * Get comments
 * 
 */
public class ReplyCommentLoader {

	private final OnProcessDoneListener callback;
	private static final int DEFAULT_NUMBER_LOAD_COMMENTS = 15;
	/**
	 * Cursor sent as {LAST}; string concatenation writes the double in Java's default form, so 0
	 * is sent as "0.0".
	 */
	private double last;
	private Context context;
	private String commentId;

	public ReplyCommentLoader(Context context,String commentId, double last, OnProcessDoneListener<ReturnListComment> callback) {
		
		super();
		this.callback = callback;
		this.context = context;
		this.last = last;
		this.commentId = commentId;
	}

	public void execute() {
		
		// The context must be an Activity or this cast throws ClassCastException; the
		// application's user profile supplies the id for {UID}.
		MyApplication myApp = (MyApplication) ((Activity)context).getApplication();
		RestClient.get(context,ServiceEndpoint.GET_VIDEO_REPLY_COMMENTS
				.replace("{COMMENT_ID}", commentId)
				.replace("{LAST}",""+ last)
				.replace("{LENGTH}", DEFAULT_NUMBER_LOAD_COMMENTS + "")
				.replace("{UID}", myApp.getUserProfile().getId()),
				new DataAsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int i, Header[] headers,
							byte[] bytes) {
						try {
							// The body is decompressed before parsing; a decompression error
							// raises IOException and a malformed message raises
							// InvalidProtocolBufferException, and both are reported through
							// onFailure with the exception message.
							PListCommentsResponseOuterClass.PListCommentsResponse listComments = PListCommentsResponseOuterClass.PListCommentsResponse
									.parseFrom(Util.unzipByteArray(bytes));
							ReturnListComment rtListComment = new ReturnListComment();
							rtListComment.setComments(ProtobufHelper
									.convertListComment(listComments
											.getCommentsList()));
							// The response's older value becomes the returned last.
							rtListComment.setLast(listComments.getOlder());
							callback.onSuccess(rtListComment);
						} catch (InvalidProtocolBufferException e) {
							e.printStackTrace();
							callback.onFailure(e.getMessage());
						} catch (IOException e1) {
							e1.printStackTrace();
							callback.onFailure(e1.getMessage());
						}

					}

					@Override
					public void onFailure(int i,
							Header[] headers, byte[] bytes,
							Throwable throwable) {
						// HTTP failures drop the status, headers and body and report only this
						// fixed text.
						callback.onFailure("cannot load data");
					}

				});

	}
}

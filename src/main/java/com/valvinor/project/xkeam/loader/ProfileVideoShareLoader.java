/*
 * Loads one page of shared videos for a given user id and returns the videos and the next cursor
 * in a ReturnListVideo. The URL comes from the fixed ServiceEndpoint.GET_LIST_VIDEO_SHARE
 * template, and the current user's id is appended to its end rather than substituted into it. The
 * response is unzipped, parsed as PListVideosResponse and converted with
 * ProtobufHelper.convertListVideo. Its response code is only logged. Decoding errors forward the
 * exception message, and HTTP failures forward a fixed string.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;
import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListVideosResponseOuterClass;

import java.io.IOException;

import org.apache.http.Header;

public class ProfileVideoShareLoader {

    private final OnProcessDoneListener<ReturnListVideo> callback;
    private Context context;
    private MyApplication myApp;
    private String viewId;
    private double last;
    /**
     * Page size, written into {LENGTH} as "18".
     */
    private static final int DEFAULT_NUMBER_LOAD_VIDEOS = 18;

    public ProfileVideoShareLoader(Context context, String viewId, double last, OnProcessDoneListener<ReturnListVideo> callback) {
        this.callback = callback;
        this.context = context;
        this.last = last;
        this.viewId = viewId;
        // Requires an Activity context, because the cast throws ClassCastException for any other
        // Context.
        myApp = (MyApplication) ((Activity) context).getApplication();

    }

    public void execute() {
        // The placeholder here is spelled "{uId}", and String.replace is case-sensitive, so only
        // that exact spelling is filled. With viewId "7", last 0 and current id "3", the template
        // gets "7", "0.0" and "18" filled in, followed directly by "3".
        String urlR = ServiceEndpoint.GET_LIST_VIDEO_SHARE.replace("{uId}", viewId).replace("{LAST}", String.valueOf(last)).replace("{LENGTH}", String.valueOf(DEFAULT_NUMBER_LOAD_VIDEOS)) + myApp.getUserProfile().getId();
        Logger.d("get list video share, url: " + urlR);
        RestClient.get(context, urlR, new DataAsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] content) {
                try {
                    PListVideosResponseOuterClass.PListVideosResponse pListVideosResponse = PListVideosResponseOuterClass.PListVideosResponse.parseFrom(Util.unzipByteArray(content));
                    // The code is logged but does not change the outcome; the listener gets
                    // onSuccess whatever its value is.
                    int code = pListVideosResponse.getResponseCode();
                    Logger.d("get list video share, code: " + code);
                    ReturnListVideo returnListVideo = new ReturnListVideo();
                    returnListVideo.setVideoList(ProtobufHelper.convertListVideo(pListVideosResponse.getVideosList()));
                    returnListVideo.setLast(pListVideosResponse.getLast());
                    callback.onSuccess(returnListVideo);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());

                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] content, Throwable error) {
                callback.onFailure("cannot load data");
                // This log line runs after the listener has already been told about the failure.
                Logger.d("get list video share, onFailure ");

            }
        });
    }
}

/*
 * Fetches one page of videos for a profile view and returns it together with the paging cursor.
 * The constructor stores the URL template, the viewed id and the cursor, and takes MyApplication
 * from the Activity. execute() fills the template and sends a GET through RestClient, then
 * converts the unzipped PListVideosResponse into a ReturnListVideo. The response's last value is
 * passed back so that the caller can build the next loader with it. Errors reach the listener's
 * onFailure.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;
import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListVideosResponseOuterClass;

import java.io.IOException;

import org.apache.http.Header;

public class ProfileVideoLoader {

    private final OnProcessDoneListener<ReturnListVideo> callback;
    private Context context;
    private String url;
    private MyApplication myApp;
    private String viewId;
    /**
     * Paging cursor held as a double. It is written into the URL by string concatenation, so 0
     * appears as "0.0".
     */
    private double last;
    /**
     * Page size; it replaces {LENGTH} as the text "18".
     */
    private static final int DEFAULT_NUMBER_LOAD_VIDEOS = 18;

    public ProfileVideoLoader(Context context, String url, String viewId, double last, OnProcessDoneListener<ReturnListVideo> callback) {
        this.callback = callback;
        this.context = context;
        this.last = last;
        this.url = url;
        this.viewId = viewId;
        // Requires an Activity context, because the cast throws ClassCastException for any other
        // Context.
        myApp = (MyApplication) ((Activity) context).getApplication();

    }

    public void execute() {
        // Each replace swaps every occurrence in order. With last = 0, viewId "7" and current user
        // id "3", {LAST} becomes "0.0", {LENGTH} becomes "18", {VIEW_ID} becomes "3" and {UID}
        // becomes "7". A placeholder missing from the template leaves the string unchanged.
        RestClient.get(context, url.replace("{LAST}", last + "").replace("{LENGTH}", DEFAULT_NUMBER_LOAD_VIDEOS + "").replace("{VIEW_ID}", myApp.getUserProfile().getId()).replace("{UID}", viewId), new DataAsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] content) {
                try {
                    PListVideosResponseOuterClass.PListVideosResponse pListVideosResponse = PListVideosResponseOuterClass.PListVideosResponse.parseFrom(Util.unzipByteArray(content));
                    ReturnListVideo returnListVideo = new ReturnListVideo();
                    returnListVideo.setVideoList(ProtobufHelper.convertListVideo(pListVideosResponse.getVideosList()));
                    // The server's cursor is copied as it is so that the next page request can
                    // start from it.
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
            }
        });
    }
}

/*
 * Loads one page of videos linked to an audio id and returns them with a last value in
 * ReturnListVideo. The constructor stores the URL template and its arguments. execute() fills
 * {TYPE}, {AUDIO_ID}, {LAST} and {LENGTH}, sends a GET through RestClient, unzips and parses the
 * body as a protobuf video list, and converts the videos before onSuccess. Errors from
 * decompression, parsing or HTTP reach onFailure.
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

/**
 * get the list videos from audioId
 */
public class AudioVideoLoader {

    /**
     * Page size written into {LENGTH} on every request.
     */
    private static final int DEFAULT_NUMBER_LOAD_VIDEOS = 15;
    private final OnProcessDoneListener callback;
    private Context context;
    private String type;
    /**
     * Inserted through string concatenation of a double, so 0 becomes "0.0" and 1234567890.0
     * appears as "1.23456789E9".
     */
    private double last;
    private String url;
    private String audioId;
    private MyApplication myApp;

    public AudioVideoLoader(Context context, String url, String audioId, String type, double last,
                            OnProcessDoneListener<ReturnListVideo> callback) {
        this.callback = callback;
        this.context = context;
        this.last = last;
        this.url = url;
        this.type = type;
        this.audioId = audioId;

        // Requires an Activity whose application is MyApplication; otherwise the casts throw
        // ClassCastException.
        this.myApp = ((MyApplication) ((Activity) context).getApplication());
    }

    public void execute() {
        // The template in the field is left untouched, so execute can be called repeatedly and
        // rebuilds the same URL each time.
        RestClient.get(this.context, this.url.replace("{TYPE}", type)
                .replace("{AUDIO_ID}", audioId)
                .replace("{LAST}", "" + last)
                .replace("{LENGTH}", "" + DEFAULT_NUMBER_LOAD_VIDEOS), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    PListVideosResponseOuterClass.PListVideosResponse pListVideosResponse = PListVideosResponseOuterClass.PListVideosResponse.parseFrom(Util.unzipByteArray(bytes));
                    ReturnListVideo returnListVideo = new ReturnListVideo();
                    returnListVideo.setVideoList(ProtobufHelper.convertListVideo(pListVideosResponse.getVideosList()));
                    // The last value returned by the server is copied alongside the converted
                    // list.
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
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                callback.onFailure("cannot load data");
            }
        });
    }

}

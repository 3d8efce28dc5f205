/*
 * Fetches the list of videos tied to one video for one user and returns it as a ReturnListVideo.
 * execute builds the URL from the endpoint template and sends it. On success it decompresses and
 * parses the body, then copies the converted videos and the last value into the result. Failures
 * at parse time or request time go to onFailure with a message.
 */
package com.valvinor.project.xkeam.loader;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListVideosResponseOuterClass;

import java.io.IOException;

import org.apache.http.Header;

public class VideoInvolveLoader {
    private final OnProcessDoneListener callback;
    private Context context;
    private String videoId;
    private String uid;

    /**
     * Unlike UserLoader, this does not cast context to an Activity or read the application object.
     */
    public VideoInvolveLoader(Context context, String videoId, String uid, OnProcessDoneListener<ReturnListVideo> callback) {
        this.callback = callback;
        this.context = context;
        this.videoId = videoId;
        this.uid = uid;
    }

    public void execute() {
        // {videoId} is substituted, but uid is concatenated onto the end, so the template must end
        // exactly where the uid belongs; e.g. template "a/{videoId}/b?u=" with videoId "7" and uid
        // "9" gives "a/7/b?u=9".
        String url = ServiceEndpoint.GET_VIDEO_INVOLVE.replace("{videoId}", videoId) + uid;

        RestClient.get(context, url, new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    PListVideosResponseOuterClass.PListVideosResponse pListVideosResponse = PListVideosResponseOuterClass.PListVideosResponse.parseFrom(Util.unzipByteArray(responseBody));
                    ReturnListVideo returnListVideo = new ReturnListVideo();
                    returnListVideo.setVideoList(ProtobufHelper.convertListVideo(pListVideosResponse.getVideosList()));
                    // last is taken unchanged from the response.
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
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Request-level failures report a fixed message and discard status and body.
                callback.onFailure("cannot load data");
            }
        });
    }
}

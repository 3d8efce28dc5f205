/*
 * Loads one video's details from a given URL and reports a VideoEntity. The response body is
 * decompressed and parsed into a protobuf, and its embedded response code picks the outcome. A 404
 * becomes a failure, a 200 becomes a converted entity, and any other code becomes a success
 * carrying null.
 */
package com.valvinor.project.xkeam.loader;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.VideoEntity;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PVideoInfoOuterClass;

import java.io.IOException;

import org.apache.http.Header;

public class VideoInfoLoader {
    private final OnProcessDoneListener callback;
    private Context context;
    private String url;

    public VideoInfoLoader(Context context, String url, OnProcessDoneListener<VideoEntity> callback) {
        this.callback = callback;
        this.context = context;
        this.url = url;
    }

    public void execute() {
        RestClient.get(context, url, new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    PVideoInfoOuterClass.PVideoInfo pVideoInfo = PVideoInfoOuterClass.PVideoInfo.parseFrom(Util.unzipByteArray(responseBody));
                    // Example: code 404 gives onFailure("null"), 200 gives onSuccess with the
                    // converted video, and 500 or 0 gives onSuccess(null), so listeners must
                    // handle a null entity on success.
                    if (pVideoInfo.getResponseCode() == 404) {
                        callback.onFailure("null");
                    } else if (pVideoInfo.getResponseCode() == 200) {
                        callback.onSuccess(ProtobufHelper.convertVideo(pVideoInfo));
                    } else {
                        callback.onSuccess(null);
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
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Request-level errors drop the status and body and report a fixed message.
                callback.onFailure("cannot load data");
            }
        });
    }
}

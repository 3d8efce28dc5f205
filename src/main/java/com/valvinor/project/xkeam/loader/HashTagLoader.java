/*
 * Fetches a hashtag list from a URL supplied by the caller and hands the result to one
 * OnProcessDoneListener. execute() sends a GET through RestClient. The response body is passed
 * through Util.unzipByteArray, parsed as a PListHashTagInfo message, and mapped by
 * ProtobufHelper.convertListHasTag before onSuccess is called. Decoding errors and HTTP failures
 * both end in onFailure with a message string.
 */
package com.valvinor.project.xkeam.loader;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.HashTagEntity;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListHashTagInfoOuterClass;

import java.io.IOException;
import java.util.List;

import org.apache.http.Header;

public class HashTagLoader {
    private final OnProcessDoneListener<List<HashTagEntity>> callback;
    private Context context;
    private String url;

    public HashTagLoader(Context context, String url,OnProcessDoneListener<List<HashTagEntity>> callback) {
        this.callback = callback;
        this.context = context;
        this.url=url;
    }

    public void execute() {
        RestClient.get(context, url, new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] content) {
                // InvalidProtocolBufferException extends IOException, so it must be caught first
                // or the code would not compile. Both branches print the stack trace and forward
                // the exception message.
                try {
                    PListHashTagInfoOuterClass.PListHashTagInfo pListHashTagResponse = PListHashTagInfoOuterClass.PListHashTagInfo.parseFrom(Util.unzipByteArray(content));
                    callback.onSuccess(ProtobufHelper.convertListHasTag(pListHashTagResponse.getHashTagsList()));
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
                // The status code, body and error are dropped, and the listener only receives this
                // fixed text.
                callback.onFailure("cannot load data");
            }
        });
    }
}

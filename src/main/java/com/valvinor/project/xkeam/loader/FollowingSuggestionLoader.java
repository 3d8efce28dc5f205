/*
 * Loads a list of suggested users from a ready-made URL and hands the converted List<User> to the
 * callback. The body is unzipped and parsed as a PListUserResponse before
 * ProtobufHelper.convertListUser maps its users. Decompression, parse and HTTP errors are all
 * reported through onFailure.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;
import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListUserResponseOuterClass;

import java.io.IOException;
import java.util.List;

import org.apache.http.Header;

public class FollowingSuggestionLoader {
    private final OnProcessDoneListener callback;
    private Context context;
    private String url;
    private MyApplication myApp;

    public FollowingSuggestionLoader(Context context, String url, OnProcessDoneListener<List<User>> callback) {
        this.callback = callback;
        this.context = context;
        this.url = url;
        // Requires an Activity context, otherwise this cast throws ClassCastException when the
        // loader is built.
        this.myApp = (MyApplication) ((Activity) context).getApplication();
    }

    public void execute() {
        // The URL is used exactly as given, with no placeholders replaced.
        RestClient.get(context, url, new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    //decompress
                    byte[] decompressed = Util.unzipByteArray(responseBody);

                    // Parsing runs on the unzipped bytes; an unreadable body raises
                    // InvalidProtocolBufferException, handled below.
                    PListUserResponseOuterClass.PListUserResponse pListUserResponse =
                            PListUserResponseOuterClass.PListUserResponse.parseFrom(decompressed);

                    // Only the users list of the reply is passed on; any other fields in the
                    // message are not read.
                    callback.onSuccess(ProtobufHelper.convertListUser(pListUserResponse.getUsersList()));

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
                // HTTP-level failures lose their status and cause and report only this text.
                callback.onFailure("cannot load data");
            }
        });
    }

}

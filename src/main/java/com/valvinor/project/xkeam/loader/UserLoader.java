/*
 * Loads a page of users from a URL supplied by the caller and reports it as a ReturnListUser.
 * execute sends the request unchanged. On success the body is decompressed and parsed as a
 * protobuf list response, and its users and last value are copied into the result before
 * onSuccess. Parse or read errors and request failures go to onFailure with a message.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;
import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.ReturnListUser;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListUserResponseOuterClass;

import java.io.IOException;

import org.apache.http.Header;

public class UserLoader {
    private final OnProcessDoneListener callback;
    private Context context;
    private String url;


    private MyApplication myApp;

    public UserLoader(Context context, String url, OnProcessDoneListener<ReturnListUser> callback) {
        this.callback = callback;
        this.context = context;
        this.url = url;
        // Precondition: context must be an Activity hosted by MyApplication, otherwise this cast
        // throws ClassCastException.
        myApp = (MyApplication) ((Activity) context).getApplication();
    }

    public void execute() {
        // The URL is used exactly as given, with no placeholder substitution, so the caller must
        // pass a finished address.
        RestClient.get(context, url, new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    PListUserResponseOuterClass.PListUserResponse pListUserResponse = PListUserResponseOuterClass.PListUserResponse.parseFrom(Util.unzipByteArray(responseBody));
                    ReturnListUser returnListUser = new ReturnListUser();
                    // The list size is not checked, so a response with no users still goes to
                    // onSuccess.
                    returnListUser.setUsers(ProtobufHelper.convertListUser(pListUserResponse.getUsersList()));
                    // The response's last value is copied unchanged into the result.
                    returnListUser.setLast(pListUserResponse.getLast());
                    callback.onSuccess(returnListUser);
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
                // Request-level failures discard status and body and report a fixed message.
                callback.onFailure("cannot load data");
            }
        });
    }
}

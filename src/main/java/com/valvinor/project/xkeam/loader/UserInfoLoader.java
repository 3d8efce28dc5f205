/*
 * Fetches one user's profile as seen by the signed-in user and passes it to an
 * OnProcessDoneListener. The constructor resolves the application object. execute fills the
 * endpoint template with both ids and sends the request. The response handler decompresses the
 * body, parses it into a protobuf, and either converts it to a User or reports a failure message.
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
import com.quatador.protobuff.model.PUserInfoOuterClass;

import java.io.IOException;

import org.apache.http.Header;

public class UserInfoLoader {
    private final OnProcessDoneListener callback;
    private Context context;
    private String userId;


    private MyApplication myApp;

    public UserInfoLoader(Context context, String userId, OnProcessDoneListener<User> callback) {
        this.callback = callback;
        this.context = context;
        this.userId = userId;
        // Precondition: context must be an Activity whose Application is MyApplication; any other
        // Context throws ClassCastException here, before execute can run.
        myApp = (MyApplication) ((Activity) context).getApplication();
    }

    public void execute() {
        // {VIEW_ID} takes the signed-in profile's id, read when execute runs rather than when the
        // loader is built.
        RestClient.get(context, ServiceEndpoint.GET_USER_INFO.replace("{UID}", userId).replace("{VIEW_ID}", myApp.getUserProfile().getId()), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    PUserInfoOuterClass.PUserInfo pUserInfo = PUserInfoOuterClass.PUserInfo.parseFrom(Util.unzipByteArray(responseBody));
                    // The 404 check reads the protobuf's own response code, not the HTTP status,
                    // so a "not found" body still reaches onFailure, with the literal text "null"
                    // as the message.
                    if (pUserInfo.getResponseCode() == 404) {
                        callback.onFailure("null");                    
                    } else {
                        callback.onSuccess(ProtobufHelper.convertUser(pUserInfo));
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
                // Transport or HTTP-level errors ignore the status and body and report one fixed
                // message.
                callback.onFailure("cannot load data");
            }
        });
    }
}

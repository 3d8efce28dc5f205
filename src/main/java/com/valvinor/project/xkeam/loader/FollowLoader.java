/*
 * Fetches one page of users for a follow list and returns them wrapped in a ReturnListUser. The
 * URL template is filled with the paging value last, a fixed page size, the signed-in user's id
 * and the viewerId argument. After unzipping and parsing the protobuf reply, the converted users
 * and the server's last value travel together to the callback, and any failure goes to onFailure.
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

public class FollowLoader {
    /**
     * Fixed page size of 20; unlike EventLoader, no constructor overrides it.
     */
    private static final int DEFAULT_NUMBER_LOAD_USERS = 20;
    private final OnProcessDoneListener callback;
    private Context context;
    private double last;
    private String url;
    private String viewerId;
    private MyApplication myApp;

    public FollowLoader(Context context, String url, String viewerId, double last, OnProcessDoneListener<ReturnListUser> callback) {
        this.callback = callback;
        this.context = context;
        this.last = last;
        this.url = url;
        this.viewerId = viewerId;
        // Requires an Activity context; any other Context fails this cast at construction.
        this.myApp = (MyApplication) ((Activity) context).getApplication();
    }

    public void execute() {
        // {VIEW_ID} is filled with the signed-in user's id, while {UID} takes the viewerId
        // argument; last is concatenated as a double, e.g. 0.0 becomes "0.0".
        RestClient.get(context, url.replace("{LAST}", "" + last).replace("{LENGTH}", "" + DEFAULT_NUMBER_LOAD_USERS)
                .replace("{VIEW_ID}", this.myApp.getUserProfile().getId())
                .replace("{UID}", viewerId), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    //decompress
                    byte[] decompressed = Util.unzipByteArray(responseBody);

                    PListUserResponseOuterClass.PListUserResponse pListUserResponse = PListUserResponseOuterClass.PListUserResponse.parseFrom(decompressed);

                    ReturnListUser returnListUser = new ReturnListUser();
                    returnListUser.setUsers(ProtobufHelper.convertListUser(pListUserResponse.getUsersList()));
                    // The last value comes from the server reply, not from the last passed in.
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
                // Status, body and error are discarded; only a fixed message is reported.
                callback.onFailure("cannot load data");
            }
        });
    }

}

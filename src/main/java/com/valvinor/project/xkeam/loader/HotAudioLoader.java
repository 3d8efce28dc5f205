/*
 * Loads the hot-audio categories for the signed-in user and wraps them in a HotAudioEntity for one
 * listener. The constructor takes the MyApplication from the given Activity. execute() reads the
 * current user profile id from it, fills the endpoint template and sends a GET through RestClient.
 * The body is unzipped through Util, parsed as PListCategoryInfo and converted with
 * ProtobufHelper.convertListCategory. Parse or I/O errors report the exception message, while HTTP
 * failures report a fixed string.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;
import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.HotAudioEntity;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListCategoryInfoOuterClass;

import java.io.IOException;

import org.apache.http.Header;

public class HotAudioLoader {
    private final OnProcessDoneListener<HotAudioEntity> callback;
    private Context context;
    private MyApplication mApp;

    public HotAudioLoader(Context context, OnProcessDoneListener<HotAudioEntity> callback) {
        this.callback = callback;
        this.context = context;
        // The context must be an Activity because it is cast to one here; any other Context throws
        // ClassCastException at construction.
        mApp = (MyApplication) ((Activity) context).getApplication();
    }

    public void execute() {
        Logger.d("ServiceEndpoint.GET_HOT_AUDIOS_MAIN.replace(\"{UID}\", mApp.getUserProfile().getId()): " + ServiceEndpoint.GET_HOT_AUDIOS_MAIN.replace("{UID}", mApp.getUserProfile().getId()));
        // The profile id is read when execute() runs, not when the loader is built, and it
        // replaces every "{UID}" in the template.
        RestClient.get(context, ServiceEndpoint.GET_HOT_AUDIOS_MAIN.replace("{UID}", mApp.getUserProfile().getId()), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] content) {
                try {
                    PListCategoryInfoOuterClass.PListCategoryInfo pListCategoryInfo = PListCategoryInfoOuterClass.PListCategoryInfo.parseFrom(Util.unzipByteArray(content));
                    // Only the category list is set on the entity; its other fields keep their
                    // defaults.
                    HotAudioEntity hotAudioEntity = new HotAudioEntity();
                    hotAudioEntity.setCategories(ProtobufHelper.convertListCategory(pListCategoryInfo.getCategorysList()));
                    callback.onSuccess(hotAudioEntity);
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

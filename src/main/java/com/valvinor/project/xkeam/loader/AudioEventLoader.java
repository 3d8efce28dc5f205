/*
 * Fetches the audio list for one event and reports it through a callback. The constructor fills
 * the {EVENT_ID} and {UID} placeholders of the given URL template once. execute() then sends a GET
 * through RestClient, unzips the body, parses it as a protobuf audio list, converts the entries to
 * AudioEntity objects and passes them to onSuccess. Unzip errors, parse errors and HTTP failures
 * all end in onFailure.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;
import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListAudioResponseOuterClass;

import java.io.IOException;
import java.util.List;

import org.apache.http.Header;

public class AudioEventLoader {
    private final OnProcessDoneListener callback;
    private Context context;
    private String url;
    private long evenId;
    private MyApplication myApp;

    public AudioEventLoader(Context context, String url, long eventId, OnProcessDoneListener<List<AudioEntity>> callback){
        this.callback = callback;
        this.context = context;
        this.url = url;
        this.evenId = eventId;
        // The context must be an Activity whose application is MyApplication, or these casts throw
        // ClassCastException.
        myApp = ((MyApplication) ((Activity) context).getApplication());

        // The user profile is read here, so it must be loaded before construction; the filled URL
        // replaces the template in the field.
        this.url = this.url.replace("{EVENT_ID}", String.valueOf(evenId)).replace("{UID}", myApp.getUserProfile().getId());
    }

    public void execute() {
        RestClient.get(this.context, this.url, new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    // Either decompression or parsing can throw; both are caught below and
                    // reported with the exception message.
                    PListAudioResponseOuterClass.PListAudioResponse pListAudioResponse = PListAudioResponseOuterClass.PListAudioResponse.parseFrom(Util.unzipByteArray(bytes));
                    List<AudioEntity> audioEntities = ProtobufHelper.convertListAudio(pListAudioResponse.getAudiosList());
                    callback.onSuccess(audioEntities);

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
                // HTTP failures give this fixed text; the status code, body and throwable are
                // dropped.
                callback.onFailure("cannot load data");
            }
        });
    }
}

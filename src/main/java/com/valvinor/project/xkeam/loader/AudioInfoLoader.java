/*
 * Loads the details of a single audio item by id and hands one AudioEntity to the callback.
 * execute() builds the URL from the GET_AUDIO_INFO template by filling {AUDIO_ID} and {UID}, sends
 * a GET through RestClient, then unzips, parses and converts the body as a protobuf audio info
 * message. Decompression, parse and HTTP errors are reported through onFailure.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PAudioInfoOuterClass;

import java.io.IOException;

import org.apache.http.Header;

public class AudioInfoLoader {

    private final OnProcessDoneListener callback;
    private Activity context;
    private String audioId;

    public AudioInfoLoader(Activity context, String audioId, OnProcessDoneListener<AudioEntity> callback) {
        this.callback = callback;
        this.context = context;
        this.audioId = audioId;
    }

    public void execute() {
        // The application and user profile are read on every execute call, not at construction, so
        // the profile must exist by then.
        MyApplication myApp = ((MyApplication) context.getApplication());
        RestClient.get(this.context, ServiceEndpoint.GET_AUDIO_INFO.replace("{AUDIO_ID}", audioId)
                .replace("{UID}", myApp.getUserProfile().getId()), new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    PAudioInfoOuterClass.PAudioInfo pAudioInfo = PAudioInfoOuterClass.PAudioInfo.parseFrom(Util.unzipByteArray(bytes));
                    AudioEntity audio = ProtobufHelper.convertAudio(pAudioInfo);
                    callback.onSuccess(audio);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // The caught exception's message is forwarded as the failure text.
                    callback.onFailure(e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                // Same fixed text whatever the status code.
                callback.onFailure("cannot load data");
            }
        });
    }

}

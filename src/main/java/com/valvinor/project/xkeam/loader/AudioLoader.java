/*
 * Loads a list of audio items from a URL given by the caller and passes them to the callback as
 * AudioEntity objects. The URL is sent as is through RestClient. The reply body is unzipped,
 * parsed as a protobuf audio list and converted before onSuccess. Any unzip, parse or HTTP error
 * goes to onFailure instead.
 */
package com.valvinor.project.xkeam.loader;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListAudioResponseOuterClass;

import java.io.IOException;
import java.util.List;

import org.apache.http.Header;

public class AudioLoader {

    /**
     * The field uses the raw listener type, but the constructor only accepts a listener typed for
     * a list of AudioEntity.
     */
    private final OnProcessDoneListener callback;
    private Context context;
    private String url;

    public AudioLoader(Context context, String url, OnProcessDoneListener<List<AudioEntity>> callback){
        this.callback = callback;
        this.context = context;
        this.url = url;
    }

    public void execute() {
        RestClient.get(this.context, this.url, new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    PListAudioResponseOuterClass.PListAudioResponse pListAudioResponse = PListAudioResponseOuterClass.PListAudioResponse.parseFrom(Util.unzipByteArray(bytes));
                    // Only the audio entries are used; the last value that AudioLoadMoreLoader
                    // reads from the same message type is dropped here.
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
                callback.onFailure("cannot load data");
            }
        });
    }


}

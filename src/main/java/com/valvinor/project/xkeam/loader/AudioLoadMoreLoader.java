/*
 * Fetches a page of audio items from a caller-supplied URL and returns them wrapped in
 * ReturnListAudio. execute() issues a GET through RestClient, unzips the body, parses it as a
 * protobuf audio list, converts the entries and copies the response's last value beside them
 * before calling onSuccess. The URL is used exactly as given, with no placeholder substitution.
 */
package com.valvinor.project.xkeam.loader;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.ReturnListAudio;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListAudioResponseOuterClass;

import java.io.IOException;

import org.apache.http.Header;

public class AudioLoadMoreLoader {

    private final OnProcessDoneListener callback;
    private Context context;
    private String url;

    public AudioLoadMoreLoader(Context context, String url, OnProcessDoneListener<ReturnListAudio> callback) {
        this.callback = callback;
        this.context = context;
        this.url = url;
    }

    public void execute() {
        RestClient.get(this.context, url, new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    PListAudioResponseOuterClass.PListAudioResponse pListAudioResponse = PListAudioResponseOuterClass.PListAudioResponse.parseFrom(Util.unzipByteArray(bytes));
                    ReturnListAudio returnListAudio = new ReturnListAudio();
                    returnListAudio.setAudioList(ProtobufHelper.convertListAudio(pListAudioResponse.getAudiosList()));
                    // The server's last value is stored unchanged alongside the converted list.
                    returnListAudio.setLast(pListAudioResponse.getLast());

                    callback.onSuccess(returnListAudio);

                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    // Unzip and parse errors forward the exception message, while HTTP failures
                    // below send a fixed string.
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

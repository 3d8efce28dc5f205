/*
 * Fetches a combined list of audio items and topics and returns both in one
 * ReturnListTrendingAudio. execute() logs the URL, sends a GET through RestClient, unzips the body
 * and parses it as a PListAudioHot message. Its audio and topic lists are converted separately and
 * set on the result before onSuccess. Decompression or parse errors forward the exception message
 * to onFailure, and HTTP errors send a fixed string.
 */
package com.valvinor.project.xkeam.loader;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.ReturnListTrendingAudio;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListAudioHotOuterClass;

import java.io.IOException;
import java.util.List;

import org.apache.http.Header;

public class AudioTrendingLoader {

    private final OnProcessDoneListener callback;
    private Context context;
    private String url;

    public AudioTrendingLoader(Context context, String url, OnProcessDoneListener<ReturnListTrendingAudio> callback) {
        this.callback = callback;
        this.context = context;
        this.url = url;
    }

    public void execute() {
        // Logs the full URL before each request, including any parameters embedded in it.
        Logger.d("url: " + url);
        RestClient.get(this.context, url, new DataAsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] bytes) {
                try {
                    PListAudioHotOuterClass.PListAudioHot pListAudioHot = PListAudioHotOuterClass.PListAudioHot.parseFrom(Util.unzipByteArray(bytes));
                    ReturnListTrendingAudio mReturnListTrendingAudio = new ReturnListTrendingAudio();
                    List<AudioEntity> audios = ProtobufHelper.convertListAudio(pListAudioHot.getAudiosList());
                    mReturnListTrendingAudio.setAudios(audios);
                    // Topics go through convertListTopic, while audios use the same
                    // convertListAudio as the other audio loaders.
                    mReturnListTrendingAudio.setTopics(ProtobufHelper.convertListTopic(pListAudioHot.getTopicsList()));

                    callback.onSuccess(mReturnListTrendingAudio);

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
                // Fixed text regardless of the status code or throwable.
                callback.onFailure("cannot load data");
            }
        });
    }
}

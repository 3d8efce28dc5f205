/*
 * Loads a page of videos from a URL template and returns it as a ReturnListVideo, with two request
 * paths that share the same parsing. Both executeOld and execute fill {LAST}, {LENGTH} and {UID}
 * from the constructor's paging values and the signed-in profile. Each then decompresses the body,
 * parses it as a protobuf list response, and copies the converted videos and the response's last
 * value into the result. executeOld goes through RestClient.get with an async-http handler.
 * execute goes through RestClient.get2 with an OkHttp Callback and checks the HTTP status itself.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;
import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.ReturnListVideo;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListVideosResponseOuterClass;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.apache.http.Header;

public class VideoLoader {
    private final OnProcessDoneListener callback;
    private Context context;
    private String url;
    /**
     * Paging value written into {LAST}; because it is a double, its text follows Double.toString,
     * e.g. 0 becomes "0.0" and 12345678 becomes "1.2345678E7".
     */
    private double last;


    private MyApplication myApp;
    /**
     * Page size written into {LENGTH}; it is 20 unless the five-argument constructor replaces it.
     */
    private int DEFAULT_NUMBER_LOAD_VIDEOS = 20;

    public VideoLoader(Context context, String url, double last, OnProcessDoneListener<ReturnListVideo> callback) {
        this.callback = callback;
        this.context = context;
        this.last = last;
        this.url = url;

        // Precondition: context must be an Activity under MyApplication or this cast throws
        // ClassCastException.
        myApp = (MyApplication) ((Activity) context).getApplication();
    }

    public VideoLoader(Context context, String url, double last, int length, OnProcessDoneListener<ReturnListVideo> callback) {
        // Delegates so the cast and field setup happen once, then overrides the page size; e.g.
        // length 50 makes {LENGTH} "50".
        this(context, url, last, callback);
        this.DEFAULT_NUMBER_LOAD_VIDEOS = length;
    }

    public void executeOld() {
        // Placeholders are replaced one after another. A key missing from the template is simply
        // skipped, and the profile id is read at call time.
        RestClient.get(context,
                url.replace("{LAST}", ""+last).replace("{LENGTH}", ""+DEFAULT_NUMBER_LOAD_VIDEOS).replace("{UID}", myApp.getUserProfile().getId())
                , new DataAsyncHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        try {
                            PListVideosResponseOuterClass.PListVideosResponse pListVideosResponse = PListVideosResponseOuterClass.PListVideosResponse.parseFrom(Util.unzipByteArray(responseBody));
                            ReturnListVideo returnListVideo = new ReturnListVideo();
                            returnListVideo.setVideoList(ProtobufHelper.convertListVideo(pListVideosResponse.getVideosList()));
                            returnListVideo.setLast(pListVideosResponse.getLast());
                            callback.onSuccess(returnListVideo);
                        } catch (InvalidProtocolBufferException e) {
                            // Listed before the IOException catch because
                            // InvalidProtocolBufferException is its subclass.
                            e.printStackTrace();
                            callback.onFailure(e.getMessage());
                        } catch (IOException e) {
                            e.printStackTrace();
                            callback.onFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        callback.onFailure("cannot load data");
                    }
                });
    }

    /**
     * Builds the same URL as executeOld, but over OkHttp, where onResponse must check the status
     * itself.
     */
    public void execute() {
        RestClient.get2(context,
                url.replace("{LAST}", ""+last).replace("{LENGTH}", ""+DEFAULT_NUMBER_LOAD_VIDEOS).replace("{UID}", myApp.getUserProfile().getId())
                , new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                callback.onFailure("cannot load data");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // OkHttp calls onResponse for any HTTP status, so codes outside 200 to 299 are
                // turned into failures here. The body is closed because it is never read on this
                // path.
                if (!response.isSuccessful()) {
                    response.body().close();
                    callback.onFailure("cannot load data");
                    return;
                }

                try {
                    // bytes() reads the whole body and closes it, so the success path needs no
                    // separate close.
                    PListVideosResponseOuterClass.PListVideosResponse pListVideosResponse = PListVideosResponseOuterClass.PListVideosResponse.parseFrom(Util.unzipByteArray(response.body().bytes()));
                    ReturnListVideo returnListVideo = new ReturnListVideo();
                    returnListVideo.setVideoList(ProtobufHelper.convertListVideo(pListVideosResponse.getVideosList()));
                    returnListVideo.setLast(pListVideosResponse.getLast());
                    callback.onSuccess(returnListVideo);
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage());
                }
            }
        });
    }
}

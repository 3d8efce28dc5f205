/*
 * Loads a list of audio items from a caller-supplied URL: execute sends a GET through RestClient.
 * The handler unzips and parses the protobuf body, converts its audios to entities and returns
 * them with the response's last value through the listener. Decompression and parse errors, and
 * HTTP failures, are reported as failure messages.
 */
package com.valvinor.project.xkeam.loader;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.AudioEntity;
import com.valvinor.project.xkeam.model.ReturnListAudio;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListAudioResponseOuterClass;

import java.io.IOException;
import java.util.List;

import org.apache.http.Header;

/**
 * 
 * load list of audio
 * 
 */
public class ReturnAudioLoader {

	private Context context;
	private final OnProcessDoneListener callback;
	private String url;

	public ReturnAudioLoader(Context context, String url,
			OnProcessDoneListener<ReturnListAudio> callback) {

		super();
		this.callback = callback;
		this.context = context;
		this.url = url;
	}

	public void execute() {
		RestClient.get(context, url, new DataAsyncHttpResponseHandler() {
			@Override
			public void onSuccess(int i, Header[] headers, byte[] bytes) {
				try {
					PListAudioResponseOuterClass.PListAudioResponse listAudios = PListAudioResponseOuterClass.PListAudioResponse
							.parseFrom(Util.unzipByteArray(bytes));

					// last is copied unchanged from the response into the result, next to the
					// converted list.
					double last = listAudios.getLast();
					List<AudioEntity> listEntities = ProtobufHelper
							.convertListAudio(listAudios.getAudiosList());
					ReturnListAudio rtListAudios = new ReturnListAudio();
					rtListAudios.setLast(last);
					rtListAudios.setAudioList(listEntities);
					callback.onSuccess(rtListAudios);

				} catch (InvalidProtocolBufferException e) {
					e.printStackTrace();
					callback.onFailure(e.getMessage());
				} catch (IOException e1) {
					e1.printStackTrace();
					callback.onFailure(e1.getMessage());
				}
			}

			@Override
			public void onFailure(int i, Header[] headers,
					byte[] bytes, Throwable throwable) {
				// The status code, headers and body are dropped, so callers only see this fixed
				// text.
				callback.onFailure("cannot load data");
			}

		});
	}
}

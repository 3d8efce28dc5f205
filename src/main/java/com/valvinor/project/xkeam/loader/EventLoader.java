/*
 * Loads a page of events for the signed-in user and stores the converted list in MyApplication
 * through setmAllEventActive. Completion is signalled with onSuccess(null), so listeners must read
 * the events from the application object rather than from the callback argument. Errors from
 * decompression, parsing or HTTP reach onFailure.
 */
package com.valvinor.project.xkeam.loader;

import android.app.Activity;
import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.MyApplication;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PListEventInfoOuterClass;

import java.io.IOException;
import java.util.List;

import org.apache.http.Header;

public class EventLoader
{
	/**
	 * Page size sent as {LENGTH}; it is an instance field so the five-argument constructor can
	 * override it for this loader only.
	 */
	private int DEFAULT_NUMBER_LOAD_EVENTS = 20;
	private final OnProcessDoneListener callback;
	private Context context;
	private double last;
	private String url;
	private MyApplication myApp;

	public EventLoader(Context context, String url, double last, OnProcessDoneListener<List<EventEntity>> callback)
	{
		this.callback = callback;
		this.context = context;
		this.last = last;
		this.url = url;
		// The context must be an Activity, otherwise this cast throws ClassCastException during
		// construction.
		this.myApp = (MyApplication)((Activity)context).getApplication();
	}

	public EventLoader(Context context, String url, double last, final int length, OnProcessDoneListener<List<EventEntity>> callback)
	{
		this(context, url, last, callback);
		this.DEFAULT_NUMBER_LOAD_EVENTS = length;
	}

	public void execute()
	{
		// Placeholders are filled by string concatenation, e.g. last 0.0 becomes "0.0" and the
		// default length becomes "20"; {UID} requires getUserProfile() to be non-null when execute
		// runs.
		RestClient.get(context, url.replace("{LAST}", "" + last).replace("{LENGTH}", "" + DEFAULT_NUMBER_LOAD_EVENTS)
				.replace("{UID}", this.myApp.getUserProfile().getId()), new DataAsyncHttpResponseHandler() {
		    @Override
		    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					//decompress
					byte[] decompressed = Util.unzipByteArray(responseBody);

					PListEventInfoOuterClass.PListEventInfoOrBuilder pListEventInfo =
							PListEventInfoOuterClass.PListEventInfo.parseFrom(decompressed);

					//update myApp data
					myApp.setmAllEventActive(ProtobufHelper.convertListEvent(pListEventInfo.getEventsList()));

					// The shared application state is updated before this call, so listeners see
					// the new list when it fires.
					callback.onSuccess(null);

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
				// HTTP-level failures carry only this fixed message.
				callback.onFailure("cannot load data");
			}
		});
	}

}

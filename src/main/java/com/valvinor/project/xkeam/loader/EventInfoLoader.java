/*
 * Fetches one event by id with RestClient.get and expects a compressed protobuf PEventInfo body.
 * On success the body is unzipped, parsed, converted by ProtobufHelper.convertEvent, and the
 * EventEntity is passed to the callback. Decompression or parse errors and HTTP failures all end
 * in callback.onFailure.
 */
package com.valvinor.project.xkeam.loader;

import android.content.Context;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PEventInfoOuterClass;

import java.io.IOException;

import org.apache.http.Header;

public class EventInfoLoader
{
	private final OnProcessDoneListener callback;
	private Context context;
	private String eventId;
	
	public EventInfoLoader(Context context, String eventId, OnProcessDoneListener<EventEntity> callback)
	{
		this.callback = callback;
		this.context = context;
		this.eventId = eventId;
	}

	public void execute()
	{
		// String.replace substitutes every occurrence of the {event_id} placeholder with the given
		// id.
		String url = ServiceEndpoint.GET_EVENT_INFO_BY_ID.replace("{event_id}", eventId);

		RestClient.get(context, url, new DataAsyncHttpResponseHandler() {
		    @Override
		    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				try {
					//decompress
					byte[] decompressed = Util.unzipByteArray(responseBody);
					// Unzipping must come first because the body is parsed only after
					// Util.unzipByteArray; either step can throw IOException.
					PEventInfoOuterClass.PEventInfo eventInfo =
							PEventInfoOuterClass.PEventInfo.parseFrom(decompressed);

					// The message's response code is only logged here, not checked, and conversion
					// proceeds regardless.
					Logger.d("EventInfoLoader, code: " + eventInfo.getResponseCode());
					callback.onSuccess(ProtobufHelper.convertEvent(eventInfo));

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
				// The status code, body and error are dropped; callers see only this fixed text.
				callback.onFailure("cannot load data");
			}
		});
	}

}

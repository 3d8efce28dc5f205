/*
 * Looks up a user by name: execute fills the account search endpoint with the uid and token,
 * appends the encoded name and sends a GET. The handler unzips and parses the protobuf user info.
 * It then branches on the response code inside that message rather than on the HTTP status: 200
 * converts and returns the user, 401 ends the session through MuvikManager, and any other code
 * fails with the text "null".
 */
package com.valvinor.project.xkeam.loader;

import android.content.Context;
import android.net.Uri;

import com.google.protobuf.InvalidProtocolBufferException;
import com.valvinor.project.xkeam.account.AccountServiceEndpoint;
import com.valvinor.project.xkeam.listener.OnProcessDoneListener;
import com.valvinor.project.xkeam.model.User;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PUserInfoOuterClass;

import java.io.IOException;

import org.apache.http.Header;

/**
 * Gets user info data from server
 * 
 */
public class SearchUserInfoLoader {

	private String uid;
	private String userToken;
	private String userName;
	private Context context;
	private final OnProcessDoneListener callback;

	public SearchUserInfoLoader(Context context, String uid,
			String userToken,String userName, OnProcessDoneListener<User> callback) {

		super();
		this.callback = callback;
		this.context = context;
		this.uid = uid;
		this.userToken = userToken;
		this.userName = userName;
	}

	/**
	 * Uri.encode escapes reserved characters, so a name "a b" is sent as "a%20b", while the logged
	 * URL shows the raw name.
	 */
	public void execute() {
		// userName is encoded and appended after the placeholders are replaced, at the
		// end of the URL.
		String url = AccountServiceEndpoint.SEARCH_USER_NAME.replace("{userId}", uid)
				.replace("{user_token}", userToken)+ Uri.encode(userName);
		// log the url without the user token
		Logger.d("Search ido, url: "+AccountServiceEndpoint.SEARCH_USER_NAME.replace("{userId}", uid) + userName);
		RestClient.get(context,url,
				new DataAsyncHttpResponseHandler() {

					@Override
					public void onSuccess(int i,
							Header[] headers, byte[] bytes) {
						try {
							PUserInfoOuterClass.PUserInfo userInfo = PUserInfoOuterClass.PUserInfo
									.parseFrom(Util
											.unzipByteArray(bytes));

							int code = userInfo
									.getResponseCode();
							Logger.d("Search ido, code: "+code);
							// 404 and the final else branch give the same "null" failure text.
							if (code == 404) {
								callback.onFailure("null");
							} else if(code == 200) {

								callback.onSuccess(ProtobufHelper
										.convertUser(userInfo));
							}
							else if(code == 401){
								// On 401 the listener gets neither onSuccess nor onFailure, so a
								// caller waiting on it is never notified.
								MuvikManager.getInstance().sessionExpired(context);
							}
							else {
								
								callback.onFailure("null");
							}
						} catch (InvalidProtocolBufferException e) {
							e.printStackTrace();
							callback.onFailure(e.getMessage());
						} catch (IOException e1) {
							e1.printStackTrace();
							callback.onFailure(e1.getMessage());
						}
					}

					@Override
					public void onFailure(int i,
							Header[] headers, byte[] bytes,
							Throwable throwable) {
						// Transport failures never reach the response-code branches and report
						// only this fixed text.
						callback.onFailure("cannot load data");
					}

				});

	}
}

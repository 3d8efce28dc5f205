/*
 * Collects a new username, checks it locally, then asks the account service whether it can be
 * used. The request URL is built from the signed-in user's id and token, and the reply is unzipped
 * and parsed as a protobuf PResPonseInfo. The code inside that reply, not the HTTP status, picks
 * the outcome: open CreatePasswordActivity, show a prompt message, or expire the session. The
 * isOnPause flag keeps late network callbacks from writing to the prompt while the screen is
 * paused. When the password step returns RESULT_OK, this screen closes as well.
 */
package com.valvinor.project.xkeam;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.account.AccountServiceEndpoint;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.widget.view.LemonProgressDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.quatador.protobuff.model.PResponse;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpStatus;

/**
 * Activity to let the user create the new username before create account.
 * 
 */
public class CreateUserNameActivity extends BaseActivity implements View.OnClickListener {

	@Bind(R.id.button_back) ImageButton mBtnClose;
	@Bind(R.id.ed_create_account_username) EditText mEdUserName;
	@Bind(R.id.tv_create_account_username_prompt) TextView mTvPrompt;
	@Bind(R.id.bnt_create_account_next) Button mBtnNext;
	/**
	 * Not cancelable, so the user cannot dismiss it while a check is running. It is shown before
	 * the request and dismissed in both the success and the failure callbacks.
	 */
	private LemonProgressDialog loadingDialog;
	private UserProfile mUser;
	/**
	 * Set in onPause and cleared in onResume. Every prompt update and the session-expiry call from
	 * the network callbacks check it first.
	 */
	private boolean isOnPause = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_create_username);
		ButterKnife.bind(this);
		mBtnClose.setOnClickListener(this);
		mBtnNext.setOnClickListener(this);
		mTvPrompt.setVisibility(View.VISIBLE);
		loadingDialog = new LemonProgressDialog(this);
		loadingDialog.setCancelable(false);
		mUser = mApp.getUserProfile();
		// checkUserName reads the profile's id and token, so without a profile the screen closes
		// at once.
		if(mUser == null){
			finish();
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		isOnPause = false;
	}
	
	/**
	 * The whole string must consist of letters, digits, '_' or '@'; for example "ab_c@1" passes
	 * and "ab-c" fails. Because of the '*', an empty string also matches, which is why onClick
	 * tests for emptiness before calling this.
	 */
	public  boolean isAlphaNumeric(String s){
	    String pattern= "^[a-zA-Z0-9_@]*$";
	    return s.matches(pattern);
	  }
	
	private long mLastClick = 0;
	@Override
	public void onClick(View view) {
		// Drops any click within 500 ms of the last accepted one, and only accepted clicks move
		// mLastClick. Clicks at 1000 and 1300 ms: the second is ignored. A click at 1600 ms is
		// accepted, since 1600 - 1000 = 600.
		if(SystemClock.elapsedRealtime() - mLastClick < 500)
			return;
		mLastClick = SystemClock.elapsedRealtime();
		
		switch (view.getId()) {
		case R.id.button_back:
			onBackPressed();
			finish();
			break;
		case R.id.bnt_create_account_next:
			String username = mEdUserName.getText().toString();
			// Connectivity is checked before validation, so an offline user gets a toast and the
			// prompt text is left unchanged.
			if(!Util.isConnectingToInternet(this)){
				NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
				return;
			}
			// check valid name
			if (username == null || TextUtils.isEmpty(username)) {
				mTvPrompt.setText("Vui lòng điền tên đăng nhập");
				return;
			} else if(username.length() < 6){
				mTvPrompt.setText("Tên đăng nhập từ 6 đến 20 ký tự!");
				return;
			} else if(!isAlphaNumeric(username)){
				// No return here, but the branch still ends at the break without calling the
				// service.
				mTvPrompt.setText("Tên đăng nhập chỉ gồm ký tự A-Z, a-z, 0-9, _, @");
			} else {
				mTvPrompt.setText("");
				checkUserName(username);
			}
			
			break;

		default:
			break;
		}		
	}
	
	/**
	 * Check user name is valid or not.
	 * @param username Username to check.
	 */
	private void checkUserName(final String username) {
		// check user name is valid or not.
		String url = AccountServiceEndpoint.CHECK_USER_NAME.replace("{userId}", mUser.getId()).replace("{user_token}", mUser.getUserToken());
		// The user's id and token are substituted into the endpoint template, and the username is
		// then appended unchanged to the end of the URL.
		url += username;
		
		Logger.d("create username, username: " + username);
		// log the endpoint template so the user token stays out of the log
		Logger.d("create username, url : " + AccountServiceEndpoint.CHECK_USER_NAME + username);
		// Shown before the post; every outcome in the handler dismisses it again.
		if (loadingDialog != null) {
			loadingDialog.show();
		}
		
		// call service to check username 
		RestClient.post(this,url,new byte[] {}, new AsyncHttpResponseHandler(){
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) { 
				try {
					// The body is unzipped and parsed before any code is read. A parse or unzip
					// failure drops into the catch blocks, which show the generic error.
					PResponse.PResPonseInfo info = PResponse.PResPonseInfo.parseFrom(Util.unzipByteArray(responseBody));
					int code = info.getResponseCode();
					Logger.d("create username,  check username, code: " + code);
					if (code == HttpStatus.SC_OK) { // go to create password
						// Skips navigation if the screen is already closing when the reply
						// arrives. Request code 1 is not checked by onActivityResult.
						if(!isFinishing()){
							Intent intent = new Intent(CreateUserNameActivity.this, CreatePasswordActivity.class);
							intent.putExtra("extra.key.create.username", username);
							startActivityForResult(intent, 1);
						}
					} else if(code == HttpStatus.SC_CONFLICT){ // exist user name -> let user create new name
						if(!isOnPause){
							mTvPrompt.setText("Tên đăng nhập đã được sử dụng");
						}
					} else if(code == 417){
						if(!isOnPause){
							mTvPrompt.setText("Tên đăng nhập chỉ gồm ký tự A-Z, a-z, 0-9, _, @");
						}
						
					} else if(code == HttpStatus.SC_UNAUTHORIZED){ // session expired
						if(!isOnPause) {
							// A 401 code hands session expiry to MuvikManager, but only while the
							// screen is in the foreground.
							MuvikManager.getInstance().sessionExpired(CreateUserNameActivity.this);
						}
					} else {
						showError();
					}
				} catch (IOException e) {
					showError();
				} catch (Exception e) {
					showError();
				}
				
				// Runs after every branch, including both catches, because neither catch rethrows.
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
			}
			
			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) { 
				// Transport failures dismiss the dialog and show a network message; no error body
				// is parsed here.
				if (loadingDialog != null && loadingDialog.isShowing()) {
					loadingDialog.dismiss();
				}
				if(!isOnPause)
					mTvPrompt.setText("Kết nối mạng gặp sự cố. Vui lòng thử lại sau");
			}
		});	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK closes this screen, whatever the request code was, so finishing the
		// password step also takes the user back past the username step.
		if(resultCode == RESULT_OK){
			onBackPressed();
			finish();
		}
	}
	
	/**
	 * Writes the generic error message, honoring the same pause guard as the other callbacks.
	 */
	private void showError(){
		if(!isOnPause)
			mTvPrompt.setText("Có lỗi xảy ra. Vui lòng thử lại sau");
	}

	@Override
	protected void onPause() {
		// The flag is set before super.onPause, so callbacks arriving during the pause are already
		// ignored.
		isOnPause = true;
		super.onPause();
	}
	
}

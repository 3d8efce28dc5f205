/*
 * Collects a password and its confirmation, and checks them locally before any request. onClick
 * drops repeated taps, then applies the checks in a fixed order and shows only the first failing
 * one in the prompt view. createAccount posts a protobuf signup for the stored user name under a
 * non-cancelable progress dialog. The reply's response code picks success, one of several prompts,
 * or session expiry. Prompts from replies go through showPrompt, which the pause flag gates.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valvinor.project.xkeam.account.AccountProvider;
import com.valvinor.project.xkeam.account.AccountServiceEndpoint;
import com.valvinor.project.xkeam.account.PreferenceUtil;
import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.model.UserProfile;
import com.valvinor.project.xkeam.util.Logger;
import com.valvinor.project.xkeam.util.MuvikManager;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;
import com.valvinor.project.xkeam.widget.view.LemonProgressDialog;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.quatador.protobuff.model.PResponse;
import com.quatador.protobuff.model.PSignupInfoOuterClass;

import org.apache.http.Header;

/**
 * Second step of creating a login account: the user name chosen in CreateUserNameActivity (extra
 * "extra.key.create.username") gets a password. The account is created on the server for the
 * signed-in user; on success the profile remembers its user name and the screen returns
 * RESULT_OK, which closes the user name screen too.
 */
public class CreatePasswordActivity extends BaseActivity implements View.OnClickListener {

    private ImageButton mBtnClose;
    private EditText mEdPassword;
    private EditText mEdRePassword;
    private TextView mTvPrompt;
    private Button mBtnSave;
    private LemonProgressDialog loadingDialog;
    private UserProfile mUser;
    private String mUserName;
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds. With mLastClick at 10000, a
     * tap at 10300 is dropped and one at 10600 goes through.
     */
    private long mLastClick = 0L;
    /**
     * Set in onPause and cleared in onResume; replies do not write prompts while it is set.
     */
    private boolean isOnPause = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_password);
        mBtnClose = (ImageButton) findViewById(R.id.button_back);
        mEdPassword = (EditText) findViewById(R.id.ed_create_password);
        mEdRePassword = (EditText) findViewById(R.id.ed_create_re_password);
        mTvPrompt = (TextView) findViewById(R.id.tv_create_password_prompt);
        mBtnSave = (Button) findViewById(R.id.bnt_create_password_save);
        mBtnClose.setOnClickListener(this);
        mBtnSave.setOnClickListener(this);
        mTvPrompt.setText("");

        loadingDialog = new LemonProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while the request runs; only the reply
        // callbacks close it.
        loadingDialog.setCancelable(false);
        mUserName = getIntent().getStringExtra("extra.key.create.username");
        mUser = mApp.getUserProfile();
        // Without a user name or a signed-in profile there is nothing to create.
        if (mUser == null || TextUtils.isEmpty(mUserName)) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnPause = false;
    }

    @Override
    protected void onPause() {
        isOnPause = true;
        super.onPause();
    }

    /**
     * Same characters as for the user name: letters, digits, underscore and @.
     */
    public boolean isAlphaNumeric(String s) {
        // The whole string must match, and the star also accepts an empty string, which onClick
        // rules out earlier. For example "abc_1@" passes and "abc-1" fails on the hyphen.
        return s.matches("^[a-zA-Z0-9_@]*$");
    }

    @Override
    public void onClick(View v) {
        // elapsedRealtime counts from boot and is not moved by changes to the wall clock.
        if (SystemClock.elapsedRealtime() - mLastClick < 500L) {
            return;
        }
        mLastClick = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            case R.id.button_back:
                onBackPressed();
                break;
            case R.id.bnt_create_password_save:
                String password = mEdPassword.getText().toString();
                // Only the first failing check is reported. A 4-character password with a wrong
                // confirmation therefore shows the length message, not the mismatch.
                if (!Util.isConnectingToInternet(this)) {
                    NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
                } else if (TextUtils.isEmpty(password)) {
                    mTvPrompt.setText("Vui lòng điền mật khẩu");
                } else if (password.length() < 6 || password.length() > 20) {
                    mTvPrompt.setText("Mật khẩu từ 6 đến 20 ký tự!");
                } else if (!isAlphaNumeric(password)) {
                    mTvPrompt.setText("Mật khẩu chỉ gồm ký tự A-Z, a-z, 0-9, _, @");
                } else if (!mEdRePassword.getText().toString().equals(password)) {
                    // The confirmation is compared only after the password itself has passed every
                    // rule.
                    mTvPrompt.setText("Xác nhận mật khẩu không đúng!");
                } else {
                    createAccount(password);
                }
                break;
            default:
                break;
        }
    }

    private void createAccount(String password) {
        // Clears any message left from an earlier failed attempt before the new request starts.
        mTvPrompt.setText("");
        Logger.d("Create account, username: " + mUserName);

        PSignupInfoOuterClass.PSignupInfo signupInfo = PSignupInfoOuterClass.PSignupInfo.newBuilder()
                .setUsername(mUserName)
                .setPassword(password)
                .setProvider(AccountProvider.FIVEPLAY.getValue())
                .build();
        // The user's id replaces {userId} in the endpoint, and the token is appended right after
        // the template with no separator added here.
        String url = AccountServiceEndpoint.CREATE_ACCOUNT.replace("{userId}", mUser.getId()) + mUser.getUserToken();

        if (loadingDialog != null) {
            loadingDialog.show();
        }
        RestClient.post(this, url, signupInfo.toByteArray(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The isShowing check avoids dismissing a dialog that is no longer up.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                try {
                    // The reply is unzipped before parsing. Any exception in this block, including
                    // a bad zip or protobuf, lands in the catch and shows the generic error.
                    PResponse.PResPonseInfo info = PResponse.PResPonseInfo.parseFrom(Util.unzipByteArray(responseBody));
                    int code = info.getResponseCode();
                    Logger.d("Create account, code: " + code);
                    // Only 200 changes the profile. The user name is stored, marked as existing
                    // and no longer changeable, and saved to preferences before the screen closes
                    // with RESULT_OK.
                    if (code == 200) {
                        mUser.setUsername(mUserName);
                        mUser.setUserNameExist(true);
                        mUser.setCanUpdateUsername(false);
                        PreferenceUtil.storeUserCredentials(CreatePasswordActivity.this, mUser);
                        NotificationUtils.showToast(CreatePasswordActivity.this, "Tạo tài khoản thành công");
                        setResult(RESULT_OK);
                        finish();
                    } else if (code == 409) {
                        showPrompt("Tên đăng nhập đã được sử dụng");
                    } else if (code == 417) {
                        showPrompt("Mật khẩu chỉ gồm ký tự A-Z, a-z, 0-9, _, @");
                    } else if (code == 401) {
                        // An expired session is handed to MuvikManager, and no prompt is written.
                        MuvikManager.getInstance().sessionExpired(CreatePasswordActivity.this);
                    } else {
                        showPrompt("Có lỗi xảy ra. Vui lòng thử lại sau");
                    }
                } catch (Exception e) {
                    showPrompt("Có lỗi xảy ra. Vui lòng thử lại sau");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // A transport failure keeps the screen open with the entered values, so the user
                // can tap save again.
                showPrompt("Kết nối mạng gặp sự cố. Vui lòng thử lại sau");
            }
        });
    }

    private void showPrompt(String text) {
        // A reply that arrives while paused is dropped, not deferred, so its message is never
        // shown.
        if (!isOnPause) {
            mTvPrompt.setText(text);
        }
    }
}

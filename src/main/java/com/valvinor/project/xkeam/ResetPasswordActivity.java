/*
 * Lets the logged-in user change the password by entering the old password and the new one twice.
 * onClick debounces taps and validates the input locally, showing the first problem in the prompt
 * view. When the input is accepted, reSetPassword sends a protobuf request and maps the response
 * code to a toast, a prompt or a session-expiry handler. isOnPause, set by onPause and cleared by
 * onResume, stops asynchronous callbacks from writing prompts while the screen is paused.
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
import com.quatador.protobuff.model.PResetPasswordOuterClass;
import com.quatador.protobuff.model.PResponse;

import java.io.IOException;

import org.apache.http.Header;

public class ResetPasswordActivity extends BaseActivity
  implements View.OnClickListener
{
  @Bind(R.id.button_back)
  ImageButton mBtnClose;

  @Bind(R.id.bnt_reset_password_save)
  Button mBtnSave;

  @Bind(R.id.ed_reset_password_new)
  EditText mEdPasswordNew;

  @Bind(R.id.ed_reset_password_old)
  EditText mEdPasswordOld;

  @Bind(R.id.ed_reset_re_password_new)
  EditText mEdPasswordReNew;

  @Bind(R.id.tv_reset_password_prompt)
  TextView mTvPrompt;
  private LemonProgressDialog loadingDialog;
  private UserProfile mUser;
  /**
   * Time of the last accepted click, from SystemClock.elapsedRealtime; starting at 0 lets the
   * first click through.
   */
  private long mLastClick = 0L;

  /**
   * Read by the network callbacks and showError to skip prompt updates while the activity is
   * paused.
   */
  private boolean isOnPause = false;

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reset_password);
    ButterKnife.bind(this);
    this.mBtnClose.setOnClickListener(this);
    this.mBtnSave.setOnClickListener(this);
    this.mTvPrompt.setVisibility(View.VISIBLE);
    this.mTvPrompt.setText("");
    this.mUser = this.mApp.getUserProfile();
    if (this.mUser == null) {
      finish();
    }
    this.loadingDialog = new LemonProgressDialog(this);
    this.loadingDialog.setCancelable(false);
  }

  protected void onResume()
  {
    super.onResume();
    this.isOnPause = false;
  }

  /**
   * Accepts only letters, digits, underscore and @. For example "abc_12@" passes and "abc-12"
   * fails. Because of the * an empty string also matches, but onClick rejects empty passwords
   * before calling this.
   */
  public boolean isAlphaNumeric(String str)
  {
    String pattern = "^[a-zA-Z0-9_@]*$";

    return str.matches(pattern);
  }

  public void onClick(View v)
  {
    // Any click within 500 ms of the previous accepted one is ignored. For example, clicks at 1000
    // and 1300 ms run only the first; one at 1600 ms runs.
    if (SystemClock.elapsedRealtime() - this.mLastClick < 500L) {
      return;
    }
    this.mLastClick = SystemClock.elapsedRealtime();

    switch (v.getId())
    {
    case R.id.button_back:
      onBackPressed();
      finish();
      break;
    case R.id.bnt_reset_password_save:
      // Checks run in a fixed order and stop at the first failure. The order is: connectivity, old
      // password present and at least 6 characters, new password present, at least 6 characters
      // and of allowed characters, confirmation equal to it, and old and new different. Only then
      // is the request sent.
      String oldPassword = this.mEdPasswordOld.getText().toString();
      if (!Util.isConnectingToInternet(this)) {
        NotificationUtils.showToast(this, getString(R.string.no_internet_connection));
      }
      else if ((oldPassword == null) || (TextUtils.isEmpty(oldPassword))) {
        this.mTvPrompt.setText("Vui lòng điền mật khẩu cũ");
      }
      else if (oldPassword.length() < 6) {
        this.mTvPrompt.setText("Mật khẩu cũ từ 6 đến 20 ký tự!");
      }
      else {
        String newPassword = this.mEdPasswordNew.getText().toString();
        if ((newPassword == null) || (TextUtils.isEmpty(newPassword))) {
          this.mTvPrompt.setText("Vui lòng điền mật khẩu mới");
        }
        else if (newPassword.length() < 6) {
          this.mTvPrompt.setText("Mật khẩu mới từ 6 đến 20 ký tự!");
        }
        else if (!isAlphaNumeric(newPassword)) {
          this.mTvPrompt.setText("Mật khẩu mới chỉ gồm ký tự A-Z, a-z, 0-9, _, @");
        }
        else {
          String reNewPassword = this.mEdPasswordReNew.getText().toString();
          if (!reNewPassword.equals(newPassword)) {
            this.mTvPrompt.setText("Xác nhận mật khẩu mới không đúng!");
          }
          else if (oldPassword.equals(newPassword)) {
            this.mTvPrompt.setText("Mật khẩu mới và mật khẩu cũ trùng nhau");
          } else {
            reSetPassword(oldPassword, newPassword);
          }
        }
      }
      break;
    default:
      break;
    }
  }

  /**
   * Shows the loading dialog and posts the serialized request. The dialog is dismissed in both
   * callbacks, after the response has been handled.
   */
  private void reSetPassword(String oldPassword, String newPassword)
  {
    this.mTvPrompt.setText("");
    this.mTvPrompt.setVisibility(View.VISIBLE);

    String userName = this.mUser.getUsername();
    // The stored id is a string, so Long.parseLong throws NumberFormatException if it is not a
    // decimal number.
    long userId = Long.parseLong(this.mUser.getId());

    Logger.d("Reset password, userName: " + userName);
    Logger.d("Reset password, userId: " + userId);

    PResetPasswordOuterClass.PResetPassword pResetPassword = PResetPasswordOuterClass.PResetPassword.newBuilder().setUsername(userName.trim()).setUserId(userId).setOldPassword(oldPassword.trim()).setNewPassword(newPassword.trim()).build();

    // The endpoint template gets its {userId} placeholder replaced by the user's id, and the user
    // token is appended directly to the end.
    String url = AccountServiceEndpoint.RESET_PASSWORD.replace("{userId}", this.mUser.getId()) + this.mUser.getUserToken();

    if (this.loadingDialog != null) {
      this.loadingDialog.show();
    }

    RestClient.post(this, url, pResetPassword.toByteArray(), new AsyncHttpResponseHandler(){
      @Override
      public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
          // The response body is unzipped before parsing. Any failure in unzipping or parsing
          // lands in the catch blocks and shows the generic error.
          PResponse.PResPonseInfo pResPonseInfo = PResponse.PResPonseInfo.parseFrom(Util.unzipByteArray(responseBody));
          int code = pResPonseInfo.getResponseCode();
          Logger.d("Reset password, code: " + code);
          // Codes are handled as follows: 200 shows a success toast and closes the screen. 417 and
          // 404 show their own prompts. 401 hands over to MuvikManager's session-expiry handling.
          // Any other code shows the generic error.
          if (code == 200) {
            NotificationUtils.showToast(ResetPasswordActivity.this,
                    "Đặt lại mật khẩu thành công");
            ResetPasswordActivity.this.finish();
          } else if (code == 417) {
            if (!ResetPasswordActivity.this.isOnPause) {
              ResetPasswordActivity.this.mTvPrompt.setVisibility(View.VISIBLE);
              ResetPasswordActivity.this.mTvPrompt.setText("Mật khẩu chỉ gồm ký tự A-Z, a-z, 0-9, _, @");
            }
          } else if (code == 404) {
            if (!ResetPasswordActivity.this.isOnPause) {
              ResetPasswordActivity.this.mTvPrompt.setVisibility(View.VISIBLE);
              ResetPasswordActivity.this.mTvPrompt.setText("Mật khẩu không đúng");
            }
          } else if (code == 401) {
            MuvikManager.getInstance().sessionExpired(ResetPasswordActivity.this);
          } else {
            ResetPasswordActivity.this.showError();
          }
        } catch (IOException e) {
          ResetPasswordActivity.this.showError();
        } catch (Exception e) {
          ResetPasswordActivity.this.showError();
        }
        // Runs after the whole try/catch, so the dialog is dismissed whatever code came back or
        // whatever failed.
        if ((ResetPasswordActivity.this.loadingDialog != null) && (ResetPasswordActivity.this.loadingDialog.isShowing()))
          ResetPasswordActivity.this.loadingDialog.dismiss();
      }

      @Override
      public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if ((ResetPasswordActivity.this.loadingDialog != null) && (ResetPasswordActivity.this.loadingDialog.isShowing())) {
          ResetPasswordActivity.this.loadingDialog.dismiss();
        }
        // While paused the loading dialog is still dismissed, but no prompt is set.
        if (ResetPasswordActivity.this.isOnPause) {
          return;
        }
        if (!ResetPasswordActivity.this.isOnPause)
          ResetPasswordActivity.this.mTvPrompt.setText("Kết nối mạng gặp sự cố. Vui lòng thử lại sau");
      }
    });
  }
  /**
   * Shared generic-error path for unexpected response codes and parse failures; skipped while
   * paused.
   */
  private void showError() {
    if (!this.isOnPause) {
      this.mTvPrompt.setVisibility(View.VISIBLE);
      this.mTvPrompt.setText("Có lỗi xảy ra. Vui lòng thử lại sau");
    }
  }

  /**
   * The flag is set before super.onPause so that any callback after this point already sees the
   * paused state.
   */
  protected void onPause()
  {
    this.isOnPause = true;

    super.onPause();
  }
}

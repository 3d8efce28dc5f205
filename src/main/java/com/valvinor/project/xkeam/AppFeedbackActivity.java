/*
 * Lets a logged-in user send a text comment as feedback. A send click checks login, then non-empty
 * text, then posts the text as a PAudioFeedBack protobuf to the feedback endpoint for that user's
 * id. The reply body is unzipped and parsed as a PResPonseInfo, and only a response code of 200 in
 * it counts as success.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.valvinor.project.xkeam.util.DialogUtils;
import com.valvinor.project.xkeam.util.NotificationUtils;
import com.valvinor.project.xkeam.util.Util;
import com.loopj.android.http.DataAsyncHttpResponseHandler;
import com.quatador.protobuff.model.PAudioFeedBackOuterClass;
import com.quatador.protobuff.model.PResponse;

import java.io.IOException;

import org.apache.http.Header;

public class AppFeedbackActivity extends BaseActivity {
    @Bind(R.id.text_comment)
    EditText mCommentText;
    @Bind(R.id.button_send)
    Button mSendButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_feedback);
        ButterKnife.bind(this);

        setupBackButton();

        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked first because the user profile id is needed to build the
                // endpoint path.
                if (!mApp.isUserLoggedIn()) {
                    DialogUtils.showLoginDialog(AppFeedbackActivity.this);
                } else {
                    // Only completely empty text is rejected; whitespace-only text is sent.
                    if (mCommentText.getText().toString().length() <= 0) {
                        NotificationUtils.showToast(AppFeedbackActivity.this, "Vui lòng nhập nội dung góp ý");
                    } else {
                        final PAudioFeedBackOuterClass.PAudioFeedBack feedBack = PAudioFeedBackOuterClass.PAudioFeedBack.newBuilder()
                                .setText(mCommentText.getText().toString())
                                .build();

                        RestClient.post(
                                AppFeedbackActivity.this,
                                ServiceEndpoint.POST_FEEDBACK_APP.replace("{UID}", mApp.getUserProfile().getId()),
                                feedBack.toByteArray(),
                                new DataAsyncHttpResponseHandler() {
                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                        try {
                                            // Success is judged by the responseCode inside the
                                            // parsed body, not by the HTTP status, so an HTTP
                                            // success carrying a code other than 200 shows the
                                            // error toast.
                                            PResponse.PResPonseInfo pResPonseInfo = PResponse.PResPonseInfo.parseFrom(Util.unzipByteArray(responseBody));
                                            if (pResPonseInfo.getResponseCode() == 200) {
                                                NotificationUtils.showToast(AppFeedbackActivity.this, "Gửi thành công");
                                                // The comment text is not cleared after a successful
                                                // send.
                                                Util.hideKeyboard(AppFeedbackActivity.this);
                                            } else {
                                                NotificationUtils.showToast(AppFeedbackActivity.this, "Có lỗi xảy ra! Xin hãy thử lại");
                                            }
                                        } catch (IOException e) {
                                            // An IOException from unzipping or parsing the reply
                                            // gets the same error toast as a failed request.
                                            e.printStackTrace();
                                            NotificationUtils.showToast(AppFeedbackActivity.this, "Có lỗi xảy ra! Xin hãy thử lại");
                                        }
                                    }

                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                                        // Any HTTP-level failure shows the generic error toast;
                                        // the text is kept so the user can send again.
                                        NotificationUtils.showToast(AppFeedbackActivity.this, "Có lỗi xảy ra! Xin hãy thử lại");
                                    }
                                });
                    }
                }
            }
        });
    }
}

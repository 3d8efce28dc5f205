/*
 * Shows a spinner while one asynchronous GET fetches the about text. The response body is decoded
 * as UTF-8 into the single text view. A failed request, or a body that cannot be decoded, shows
 * the no-connection message instead.
 */
package com.valvinor.project.xkeam;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valvinor.project.xkeam.loader.RestClient;
import com.valvinor.project.xkeam.loader.ServiceEndpoint;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import java.io.UnsupportedEncodingException;

/**
 * About the app and its terms of use: the text the server keeps at GET_APP_ABOUT, shown as is.
 * Opened from the settings and from the rules link of the login dialog.
 */
public class AboutActivity extends BaseActivity {

    private TextView mAboutText;
    private ProgressBar mLoading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setupBackButton();
        mAboutText = (TextView) findViewById(R.id.text_about);
        mLoading = (ProgressBar) findViewById(R.id.progress_about);
        // Called last, after both views are found, because the reply callbacks write to them.
        loadAbout();
    }

    private void loadAbout() {
        mLoading.setVisibility(View.VISIBLE);
        RestClient.get(this, ServiceEndpoint.GET_APP_ABOUT, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Both callbacks hide the spinner before touching the text, so either outcome
                // clears it.
                mLoading.setVisibility(View.GONE);
                try {
                    // A null body gives empty text rather than a NullPointerException from the
                    // String constructor.
                    mAboutText.setText(responseBody != null ? new String(responseBody, "UTF-8") : "");
                } catch (UnsupportedEncodingException e) {
                    mAboutText.setText(getString(R.string.no_internet_connection));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                mLoading.setVisibility(View.GONE);
                mAboutText.setText(getString(R.string.no_internet_connection));
            }
        });
    }
}

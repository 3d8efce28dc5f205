/*
 * Shows a web page whose URL comes from the launching intent's data, under a title taken from the
 * "key.title.webview" extra or, if that is empty, from the page itself. onCreate reads the intent
 * first, then configures the WebView and loads the URL. Downloads started by the page are handed
 * to the system DownloadManager. Links open in the same view, and a progress bar follows loading.
 * Zoom stays enabled while its on-screen controls are hidden, through settings or reflection.
 */
package com.valvinor.project.xkeam;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ZoomButtonsController;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.util.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebViewActivity extends BaseActivity {
    private static String TAG = WebViewActivity.class.getSimpleName();
    @Bind(R.id.wv_web_view)
    WebView wvMydevice;
    @Bind(R.id.pbValue)
    ProgressBar pbValue;
    @Bind(R.id.ib_webview_back)
    ImageButton mIbBack;
    @Bind(R.id.tv_webview_title)
    TextView mTvTitle;

    /**
     * Null or empty means the page's own title fills the header.
     */
    private String title;
    private String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        // getUrl must run first, because iniWebView reads both title and url.
        getUrl();
        iniWebView();
    }

    public void getUrl() {
        // The intent must carry a data URI and an extras bundle; the title extra inside that
        // bundle may be absent.
        url = getIntent().getData().toString();
        title = getIntent().getExtras().getString("key.title.webview");
    }

    private void iniWebView() {
        if (title != null && !TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        pbValue.setProgress(0);
        wvMydevice.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // The file name is derived from the URL, the Content-Disposition header and the
                // MIME type.
                String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);

                //Then use the DownloadManager.Request
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                request.setMimeType(mimetype);
                // Files are saved to the public Downloads directory under the guessed name.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
                request.allowScanningByMediaScanner();
                //Show a notification when the download is completed
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                //Then just add the request with:
                manager.enqueue(request);
            }
        });

        wvMydevice.setWebChromeClient(new WebChromeClient() {

            //Display a progressbar with a current progress value available
            public void onProgressChanged(WebView view, int progress) {
                Logger.d(TAG, "current progress is " + progress);
                // Below 100 the bar is shown and set, so 40 shows a bar at 40; at 100 it is
                // removed from the layout.
                if (progress != 100) {
                    if (pbValue.getVisibility() != View.VISIBLE) {
                        pbValue.setVisibility(View.VISIBLE);
                    }
                    pbValue.setProgress(progress);
                } else {
                    pbValue.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String urlTitle) {
                super.onReceivedTitle(view, urlTitle);
                // A title passed in the intent takes priority, so the page's title is used only
                // when none was given.
                if (title == null || TextUtils.isEmpty(title)) {
                    mTvTitle.setText(urlTitle);
                }
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                return;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String s) {
                return;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {
                return;
            }
        });

        wvMydevice.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        wvMydevice.getSettings().setJavaScriptEnabled(true);
        wvMydevice.getSettings().setAllowFileAccess(false);
        //Setting the Support Zoom
        wvMydevice.getSettings().setSupportZoom(true);
        //Setting Build In Zoom Control
        wvMydevice.getSettings().setBuiltInZoomControls(true);
        // From Honeycomb on, a setting hides the on-screen zoom buttons while pinch zoom stays
        // enabled; older versions go through reflection instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            wvMydevice.getSettings().setDisplayZoomControls(false);
        } else {
            disableShowZoom(wvMydevice);
        }
        // This runs on every version, in addition to the branch above.
        setZoomControlGone(wvMydevice);
        //Other Setting Constants
        wvMydevice.getSettings().setUseWideViewPort(true);
        wvMydevice.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        wvMydevice.getSettings().setLoadWithOverviewMode(true);
        wvMydevice.getSettings().setAppCacheEnabled(true);
        wvMydevice.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        wvMydevice.setAlwaysDrawnWithCacheEnabled(true);
        wvMydevice.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //Load the url
        wvMydevice.loadUrl(url);
    }

    /**
     * Finds the WebView's getZoomButtonsController method by reflection and hides that
     * controller's container. Each reflection failure is printed and ignored, which leaves the
     * controls as they were.
     */
    private void disableShowZoom(WebView webView) {
        try {
            Method method = webView.getClass().getMethod("getZoomButtonsController");
            if (method != null) {
                ZoomButtonsController controls = (ZoomButtonsController) method.invoke(webView, null);
                if (controls != null) {
                    controls.getContainer().setVisibility(View.GONE);
                }
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces WebView's private mZoomButtonsController field with a new controller whose zoom
     * controls are hidden. The argument must be a WebView, because the field is written on that
     * object. A missing or inaccessible field is printed and ignored.
     */
    public void setZoomControlGone(View view) {
        Class classType;
        Field field;
        try {
            classType = WebView.class;
            field = classType.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(view);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            field.set(view, mZoomButtonsController);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}

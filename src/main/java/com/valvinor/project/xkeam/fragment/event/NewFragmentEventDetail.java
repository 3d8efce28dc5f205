/*
 * Shows an event's detail page in a WebView inside a scroll view that acts as one page of a
 * seamless view-pager header. newInstance puts the event, index and type in the arguments.
 * onCreate reads the event back, and onCreateView binds the views and configures the WebView,
 * which then loads the event's detail URL. Links open in the same WebView and file downloads go to
 * the system DownloadManager. Zoom stays available while its on-screen buttons are hidden in a way
 * that depends on the platform version. isViewBeingDragged answers the pager base class through a
 * ScrollViewDelegate.
 */
package com.valvinor.project.xkeam.fragment.event;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.ZoomButtonsController;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;
import com.valvinor.project.xkeam.adapter.WebViewAdapter;
import com.valvinor.project.xkeam.loader.VideoLoader;
import com.valvinor.project.xkeam.model.EventEntity;
import com.valvinor.project.xkeam.model.ReturnListVideo;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import me.relex.seamlessviewpagerheader.delegate.ScrollViewDelegate;
import me.relex.seamlessviewpagerheader.fragment.BaseViewPagerFragment;

public class NewFragmentEventDetail extends BaseViewPagerFragment  {

	private List<List<Object>> mHotVideoData;
	private List<Object> mVideoData;
	private static final String BUNDLE_FRAGMENT_INDEX = "BaseFragment.BUNDLE_FRAGMENT_INDEX";
	private EventEntity mEventEntity;
	private ReturnListVideo mReturnListVideo;
	private View mRootView,mFooterLoadMore;
	private VideoLoader mVideoLoader;
	private String mType;
	private WebViewAdapter mWebviewAdapter;
	private boolean isOnPause = false;
	private ScrollViewDelegate mScrollViewDelegate = new ScrollViewDelegate();

	@Bind(R.id.scroll_view)
	ScrollView mScrollView;
	@Bind(R.id.webView)
	WebView mWebView;
	@Bind(R.id.layout_no_video)
	View mEmptyLayout;


	public static NewFragmentEventDetail newInstance(int index, EventEntity eventEntity,String type) {
		NewFragmentEventDetail f = new NewFragmentEventDetail();
		Bundle b = new Bundle();
		b.putSerializable("event_entity", eventEntity);
		b.putInt(BUNDLE_FRAGMENT_INDEX, index);
		b.putString("type",type);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// onCreate runs before onCreateView, so mEventEntity is set by the time iniWebView loads
		// its URL.
		mEventEntity = (EventEntity) getArguments().getSerializable("event_entity");
		mType = getArguments().getString("type");
		if (mEventEntity == null) {

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		isOnPause = false;
	}


	/**
	 * Does nothing, since this page holds no video list for a like or delete to update.
	 */
	@Override
	public void updateLikeVideo(String action,String videoId,int likeCount) {
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mRootView = inflater.inflate(R.layout.fragment_event_detail, null);
		ButterKnife.bind(this, mRootView);
		mFooterLoadMore = inflater.inflate(R.layout.footer_load_more, null);
		// Must follow the bind call, which assigns mWebView.
		iniWebView();
		return mRootView;
	}

	@Override
	public boolean isViewBeingDragged(MotionEvent event) {
		// Answers from the bound scroll view, so it only has meaning after onCreateView has bound
		// mScrollView.
		return mScrollViewDelegate.isViewBeingDragged(event,mScrollView);
	}

	private void iniWebView(){
		mWebView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // Derives the file name from the URL, Content-Disposition and MIME type; for
                // example, a URL ending in /files/report.pdf with no disposition gives report.pdf.
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
                FragmentActivity activity = getActivity();
                // "download" is the string value of Context.DOWNLOAD_SERVICE.
                DownloadManager dm = (DownloadManager) activity.getSystemService("download");
                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(url));

                request.setMimeType(mimetype);
                // The file lands in the public Downloads directory under the guessed name and is
                // made visible to the media scanner, and its notification stays after completion.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                dm.enqueue(request);
            }
        });
		mWebView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Loading the URL in the same view and returning true keeps navigation inside this
				// WebView instead of handing it to another app.
				view.loadUrl(url);
				return true;
			}
		});

		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setSupportZoom(true);
		mWebView.getSettings().setBuiltInZoomControls(true);
		// From Honeycomb on, the settings API hides the zoom buttons while keeping pinch zoom.
		// Older versions lack setDisplayZoomControls, so reflection is used instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			mWebView.getSettings().setDisplayZoomControls(false);
		} else {
			disableShowZoom(mWebView);
		}
		// Runs on every version and swaps in a controller with hidden controls. If the private
		// field is missing, the reflective path only prints a stack trace.
		setZoomControlGone(mWebView);
		mWebView.getSettings().setUseWideViewPort(true);
		mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		mWebView.getSettings().setLoadWithOverviewMode(true);
		mWebView.getSettings().setAppCacheEnabled(true);
		mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
		mWebView.setAlwaysDrawnWithCacheEnabled(true);
		mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		// Loading starts last, once all listeners and settings are in place, so the first page
		// already uses them.
		mWebView.loadUrl(mEventEntity.getUrlDetail());
	}

	private void disableShowZoom(WebView webView) {
		try {
			// getMethod finds only public methods. Any lookup or invocation failure is caught and
			// printed, leaving the zoom buttons unchanged.
			Method mMethod = webView.getClass().getMethod("getZoomButtonsController");

			if (mMethod != null) {
				ZoomButtonsController localZoomButtonsController = (ZoomButtonsController) mMethod
						.invoke(webView, new Object[0]);

				if (localZoomButtonsController != null) {
					localZoomButtonsController.getContainer().setVisibility(View.GONE);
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

	// Replaces the WebView's private zoom controller with one whose controls are hidden
	public void setZoomControlGone(View view) {
		Class classType;
		Field field;
		try {
			classType = WebView.class;
			// getDeclaredField searches only WebView itself, and setAccessible allows the private
			// field to be overwritten.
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

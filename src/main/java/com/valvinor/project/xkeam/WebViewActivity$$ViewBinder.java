/*
 * Binds the web view, progress bar, back button and title text of a WebViewActivity to its fields,
 * and clears them again. bind finds each view by id through the ButterKnife Finder and casts it to
 * the field's type, and unbind resets all four fields to null.
 */
package com.valvinor.project.xkeam;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv_web_view, "field 'wvMydevice'");
    target.wvMydevice = finder.castView(view, R.id.wv_web_view, "field 'wvMydevice'");
    view = finder.findRequiredView(source, R.id.pbValue, "field 'pbValue'");
    target.pbValue = finder.castView(view, R.id.pbValue, "field 'pbValue'");
    view = finder.findRequiredView(source, R.id.ib_webview_back, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_webview_back, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_webview_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_webview_title, "field 'mTvTitle'");
  }

  /**
   * Once unbound, the activity's four view fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.wvMydevice = null;
    target.pbValue = null;
    target.mIbBack = null;
    target.mTvTitle = null;
  }
}

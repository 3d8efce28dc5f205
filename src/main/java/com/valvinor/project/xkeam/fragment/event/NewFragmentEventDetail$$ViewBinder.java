/*
 * Looks up the event detail layout's scroll view, web view and empty-state view and stores them in
 * the fragment's bound fields. The first two are cast to their declared types and the third is
 * kept as a plain View. unbind nulls all three.
 */
package com.valvinor.project.xkeam.fragment.event;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class NewFragmentEventDetail$$ViewBinder<T extends NewFragmentEventDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.webView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.layout_no_video, "field 'mEmptyLayout'");
    target.mEmptyLayout = view;
  }

  @Override public void unbind(T target) {
    target.mScrollView = null;
    target.mWebView = null;
    target.mEmptyLayout = null;
  }
}

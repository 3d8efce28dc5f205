/*
 * Copies the list and the refresh layout of a FragmentTrendingVideos layout into the fragment's
 * fields, each looked up as a required view and cast to its field type, and nulls both fields on
 * unbind.
 */
package com.valvinor.project.xkeam.fragment.video;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentTrendingVideos$$ViewBinder<T extends FragmentTrendingVideos> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.list, "field 'mVideoList'");
      target.mVideoList = finder.castView(view, R.id.list, "field 'mVideoList'");
      view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
      target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    }

    @Override public void unbind(T target) {
      target.mVideoList = null;
      target.mRefreshLayout = null;
    }
  }

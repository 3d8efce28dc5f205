/*
 * Copies the three views named in a FragmentHotVideos layout into the fragment's fields and clears
 * them again. bind looks up each id as a required view and casts it to the field's type, and the
 * quoted field name labels any lookup error.
 */
package com.valvinor.project.xkeam.fragment.video;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class FragmentHotVideos$$ViewBinder<T extends FragmentHotVideos> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.list, "field 'mVideoList'");
      target.mVideoList = finder.castView(view, R.id.list, "field 'mVideoList'");
      view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
      target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
      view = finder.findRequiredView(source, R.id.layout_search, "field 'relativeLayoutSearch'");
      target.relativeLayoutSearch = finder.castView(view, R.id.layout_search, "field 'relativeLayoutSearch'");
    }

    /**
     * Nulls the same three fields that bind set, so the fragment holds no views after unbinding.
     */
    @Override public void unbind(T target) {
      target.mVideoList = null;
      target.mRefreshLayout = null;
      target.relativeLayoutSearch = null;
    }
  }

/*
 * Binds six views of a TopVideoMostLikeActivity to its fields and clears them again. bind looks
 * each view up by its id through the ButterKnife Finder and casts it to the field's type, and
 * unbind sets the same six fields back to null.
 */
package com.valvinor.project.xkeam;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class TopVideoMostLikeActivity$$ViewBinder<T extends TopVideoMostLikeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the error ButterKnife raises when the id is not
    // found in the layout or the view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBackButton'");
    target.mBackButton = finder.castView(view, R.id.button_back, "field 'mBackButton'");
    view = finder.findRequiredView(source, R.id.list, "field 'mVideoList'");
    target.mVideoList = finder.castView(view, R.id.list, "field 'mVideoList'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.txt_title, "field 'txtTitle'");
    target.txtTitle = finder.castView(view, R.id.txt_title, "field 'txtTitle'");
    view = finder.findRequiredView(source, R.id.txt_page, "field 'txtPage'");
    target.txtPage = finder.castView(view, R.id.txt_page, "field 'txtPage'");
    view = finder.findRequiredView(source, R.id.btn_go, "field 'btnGO'");
    target.btnGO = finder.castView(view, R.id.btn_go, "field 'btnGO'");
  }

  /**
   * After unbind the activity's view fields are null, so nothing may touch them until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.mBackButton = null;
    target.mVideoList = null;
    target.mRefreshLayout = null;
    target.txtTitle = null;
    target.txtPage = null;
    target.btnGO = null;
  }
}

/*
 * Binds the six FanActivity view fields to their layout views and releases them again. bind looks
 * up each id in source through the Finder, which requires the view to exist, and casts it to the
 * field's type. The quoted field name describes the field in any lookup or cast error. unbind sets
 * the same six fields back to null so the activity stops holding the views.
 */
package com.valvinor.project.xkeam;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class FanActivity$$ViewBinder<T extends FanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_back, "field 'mBtnBack'");
    target.mBtnBack = finder.castView(view, R.id.button_back, "field 'mBtnBack'");
    view = finder.findRequiredView(source, R.id.tv_fan_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_fan_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.lv_fan_list, "field 'mList'");
    target.mList = finder.castView(view, R.id.lv_fan_list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.ll_fan_search, "field 'mLlFanSearch'");
    target.mLlFanSearch = finder.castView(view, R.id.ll_fan_search, "field 'mLlFanSearch'");
    view = finder.findRequiredView(source, R.id.ed_find_fan_search, "field 'mEdFanSearch'");
    target.mEdFanSearch = finder.castView(view, R.id.ed_find_fan_search, "field 'mEdFanSearch'");
    view = finder.findRequiredView(source, R.id.iv_find_fan_search, "field 'mIvFanSearch'");
    target.mIvFanSearch = finder.castView(view, R.id.iv_find_fan_search, "field 'mIvFanSearch'");
  }

  /**
   * Must null exactly the fields that bind sets; a field added to bind but not here would keep its
   * view reachable after unbind.
   */
  @Override public void unbind(T target) {
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mList = null;
    target.mLlFanSearch = null;
    target.mEdFanSearch = null;
    target.mIvFanSearch = null;
  }
}

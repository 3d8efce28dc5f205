/*
 * Fills a ListIdolAdapter ViewHolder with the avatar image, name text and follow button found by
 * id in the row view. Each lookup is required, so a row layout lacking one of them fails to bind.
 * unbind nulls all three fields.
 */
package com.valvinor.project.xkeam;

import android.view.View;

public class IdolNotifyActivity$ListIdolAdapter$ViewHolder$$ViewBinder<T extends IdolNotifyActivity.ListIdolAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_idol_avatar, "field 'mIvAvatar'");
    target.mIvAvatar = finder.castView(view, R.id.iv_idol_avatar, "field 'mIvAvatar'");
    view = finder.findRequiredView(source, R.id.tv_idol_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_idol_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.btn_idol_follow, "field 'mBtnFollow'");
    target.mBtnFollow = finder.castView(view, R.id.btn_idol_follow, "field 'mBtnFollow'");
  }

  @Override public void unbind(T target) {
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mBtnFollow = null;
  }
}

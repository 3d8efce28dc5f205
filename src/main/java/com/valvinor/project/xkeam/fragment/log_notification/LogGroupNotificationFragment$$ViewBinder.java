/*
 * Wires the views of the notification-list layout into the six bound fields of
 * LogGroupNotificationFragment, then clears them again. bind looks up each view by resource id in
 * the given source and casts it to the field's type. unbind sets the same six fields back to null.
 */
package com.valvinor.project.xkeam.fragment.log_notification;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.valvinor.project.xkeam.R;

public class LogGroupNotificationFragment$$ViewBinder<T extends LogGroupNotificationFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each field gets a required lookup followed by a cast. The quoted field name is passed along so
   * that a missing or wrongly typed view is reported against that field. Each pair stands alone,
   * so the order of the pairs does not matter.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = (View) finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");

    view = (View) finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = (ListView) finder.castView(view, R.id.list, "field 'mList'");
    view = (View) finder.findRequiredView(source, R.id.rl_fragment_notification_login, "field 'rlLogin'");
    target.rlLogin = (RelativeLayout) finder.castView(view, R.id.rl_fragment_notification_login, "field 'rlLogin'");
    view = (View) finder.findRequiredView(source, R.id.btn_fragment_notification_login, "field 'mBtnLogin'");
    target.mBtnLogin = (Button) finder.castView(view, R.id.btn_fragment_notification_login, "field 'mBtnLogin'");
    view = (View) finder.findRequiredView(source, R.id.rl_fragment_invite_friend, "field 'mLayoutInvite'");
    target.mLayoutInvite = (RelativeLayout) finder.castView(view, R.id.rl_fragment_invite_friend, "field 'mLayoutInvite'");
    view = (View) finder.findRequiredView(source, R.id.button_invite, "field 'mTvInvite'");
    target.mTvInvite = (TextView) finder.castView(view, R.id.button_invite, "field 'mTvInvite'");

  }

  /**
   * Drops the references taken in bind so the fragment no longer holds the view tree. Keep this
   * list in step with bind whenever a bound field is added.
   */
  @Override public void unbind(T target) {

    target.mRefreshLayout = null;
    target.mList = null;
    target.rlLogin = null;
    target.mBtnLogin = null;
    target.mLayoutInvite = null;
    target.mTvInvite = null;
  }
}

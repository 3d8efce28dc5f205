/*
 * Binds the six views of the notification fragment by looking each one up by its layout id and
 * casting it to the type of its field, then clears the same fields on unbind. ButterKnife calls
 * bind once the layout is inflated and unbind when those views are discarded. The quoted field
 * names are only used in the error ButterKnife raises when a required view is missing.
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

public class LogNotificationFragment$$ViewBinder<T extends LogNotificationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local view is reused for each lookup, and each cast result is written straight into a
    // package-visible field of the target, so those fields cannot be private.
    View view;
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.list, "field 'mList'");
    target.mList = finder.castView(view, R.id.list, "field 'mList'");
    view = finder.findRequiredView(source, R.id.rl_fragment_notification_login, "field 'rlLogin'");
    target.rlLogin = finder.castView(view, R.id.rl_fragment_notification_login, "field 'rlLogin'");
    view = finder.findRequiredView(source, R.id.btn_fragment_notification_login, "field 'mBtnLogin'");
    target.mBtnLogin = finder.castView(view, R.id.btn_fragment_notification_login, "field 'mBtnLogin'");
    view = finder.findRequiredView(source, R.id.rl_fragment_invite_friend, "field 'mLayoutInvite'");
    target.mLayoutInvite = finder.castView(view, R.id.rl_fragment_invite_friend, "field 'mLayoutInvite'");
    view = finder.findRequiredView(source, R.id.button_invite, "field 'mTvInvite'");
    target.mTvInvite = finder.castView(view, R.id.button_invite, "field 'mTvInvite'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the fragment drop its references to the views of a discarded layout.
    target.mRefreshLayout = null;
    target.mList = null;
    target.rlLogin = null;
    target.mBtnLogin = null;
    target.mLayoutInvite = null;
    target.mTvInvite = null;
  }
}
